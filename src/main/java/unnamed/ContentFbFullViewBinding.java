/*
 * Holds the pager and share button of an already inflated view. bind looks both up by id under the
 * given root. findViewById returns null for an absent id, so a root from another layout gives null
 * fields instead of an error.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import download.wapp.status.saver.R;

/**
 * Binding of layout content_fb_full_view, included as "content" in activity_fb_full_view.
 */
public class ContentFbFullViewBinding implements ViewBinding {
    public final View rootView;
    public final ViewPager viewPager;
    public final View shareButton;

    public ContentFbFullViewBinding(View rootView, ViewPager viewPager, View shareButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.shareButton = shareButton;
    }

    public static ContentFbFullViewBinding bind(View root) {
        return new ContentFbFullViewBinding(root, root.findViewById(R.id.view_pager), root.findViewById(R.id.share_button));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
