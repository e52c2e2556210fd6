/*
 * Reads the serialized status list and the tapped position from the launching intent, removes the
 * null entries and shows the rest in a ViewPager. Each page comes from StatusPagerAdapter, which
 * inflates one page binding per status. The tapped status is looked up again in the filtered list,
 * so the pager opens on it even though filtering shifted the indexes. A status whose title ends in
 * .mp4 plays in a VideoView with a MediaController. Any other status is loaded into the page image
 * by Glide.
 */
package com.evroria.videodownloader_storysaver.WhatsappNewModule;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import download.wapp.status.saver.R;
import unnamed.WassFullViewBinding;
import unnamed.WassSlidingimagesLayoutBinding;

/**
 * The full view that PermissionManager.SaverConfigBuilder.openStatus opens: the statuses of the
 * list in a pager, opened on the tapped one.
 */
public class StatusViewerActivity extends AppCompatActivity {
    WassFullViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wass_full_view);
        // Both extras are expected: "statuses" holds the full grid list, and "position" indexes
        // that unfiltered list, so it can point at a null ad slot.
        List<Status> list = (List<Status>) getIntent().getSerializableExtra("statuses");
        Status opened = list.get(getIntent().getIntExtra("position", 0));
        // The grid's list holds empty ad slots; the pager shows the statuses only.
        List<Status> statuses = new ArrayList<>();
        for (Status status : list) {
            if (status != null) {
                statuses.add(status);
            }
        }
        binding.viewPager.setAdapter(new StatusPagerAdapter(statuses));
        // indexOf compares by equals, and Status does not override it, so this is an identity
        // match on the same deserialized objects. For example, the list [A, null, B] with position
        // 2 gives the filtered list [A, B], and the pager opens at 1.
        binding.viewPager.setCurrentItem(statuses.indexOf(opened));
        binding.backButton.setOnClickListener(v -> finish());
    }

    /** One page per status: an image, or a video with its controls. */
    class StatusPagerAdapter extends PagerAdapter {
        private final List<Status> statuses;

        StatusPagerAdapter(List<Status> statuses) {
            this.statuses = statuses;
        }

        @Override
        public int getCount() {
            return statuses.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is keyed by its root view, which instantiateItem both adds to the
            // container and returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The root is not attached during inflation because it is added to the container
            // explicitly below.
            WassSlidingimagesLayoutBinding page = WassSlidingimagesLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            Status status = statuses.get(position);
            // Video or image is decided by the title suffix alone, and endsWith is case-sensitive;
            // every other title goes to Glide.
            if (status.getTitle().endsWith(".mp4")) {
                page.image.setVisibility(View.GONE);
                page.videoView.setVisibility(View.VISIBLE);
                page.videoView.setMediaController(new MediaController(StatusViewerActivity.this));
                // The path may be a file path or a content URI string, and Uri.parse accepts both.
                page.videoView.setVideoURI(Uri.parse(status.getPath()));
            } else {
                Glide.with(StatusViewerActivity.this).load(status.getPath()).into(page.image);
            }
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the root view returned by instantiateItem for this position.
            container.removeView((View) object);
        }
    }
}
