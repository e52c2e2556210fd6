/*
 * Fragment that inflates fragment_twitter through DataBindingUtil and keeps the binding in a
 * public field.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import download.wapp.status.saver.R;

/**
 * TwitterActivity's first tab: the fragment_twitter page.
 */
public class TwitterFragment extends Fragment {
    public FragmentTwitterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_twitter, container, false);
        return binding.getRoot();
    }
}
