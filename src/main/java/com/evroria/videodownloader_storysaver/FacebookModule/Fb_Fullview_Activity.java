/*
 * Shows a swipeable full-screen pager over a list of files passed in the intent, and lets the user
 * act on the file currently shown. onCreate reads the list from the "ImageDataFile" extra and the
 * start page from "Position", and only then calls setupPager, which needs both. The page listener
 * keeps the position field in step with the visible page, so the share button uses the right file.
 */
package com.evroria.videodownloader_storysaver.FacebookModule;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityFbFullViewBinding;
import unnamed.BaseClickListener;
import unnamed.DownloadHelper;
import unnamed.FullviewPagerAdapter;

public class Fb_Fullview_Activity extends AppCompatActivity {
    public ActivityFbFullViewBinding binding;
    /**
     * Starts empty so the pager has a list when the intent carries no extras; otherwise it is
     * replaced by the intent's list.
     */
    public ArrayList<File> MediaFiles;
    public FullviewPagerAdapter pagerAdapter;
    /**
     * Sets the starting page; the page-change listener keeps it on the page shown, which the share
     * button acts on.
     */
    public int position = 0;
    /**
     * Same object as this, set in onCreate before setupPager so the share click passes it to the
     * helper calls.
     */
    public Fb_Fullview_Activity activity;

    public void setupPager() {
        pagerAdapter = new FullviewPagerAdapter(this, MediaFiles, this);
        binding.content.viewPager.setAdapter(pagerAdapter);
        binding.content.viewPager.setCurrentItem(this.position);
        binding.content.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Fb_Fullview_Activity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.content.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check matches ".mp4" anywhere in the name, so "clip.mp4.jpg" also opens as a
                // video. Other files are shared with a flag from isVideoFile instead.
                if (MediaFiles.get(position).getName().contains(".mp4")) {
                    DownloadHelper.openVideo(activity, MediaFiles.get(position).getPath());
                } else {
                    String clickMessage = "onClick///: " + MediaFiles.get(position).getPath();
                    boolean avide = MyUtilsFile.isVideoFile(activity, MediaFiles.get(position).getPath());
                    MyUtilsFile.shareFile(activity, avide, MediaFiles.get(position).getPath());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Fb_Fullview_Activity.this, R.layout.activity_fb_full_view);
        MediaFiles = new ArrayList<>();
        TextView textView = findViewById(R.id.tv_title);
        textView.setText("Video Downloader");
        activity = Fb_Fullview_Activity.this;

        if (getIntent().getExtras() != null) {
            MediaFiles = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
            // A missing "Position" falls back to 0, the first file.
            position = getIntent().getIntExtra("Position", 0);
        }

        findViewById(R.id.back).setOnClickListener(new BaseClickListener() {
            @Override
            public void onClicked(View v) {

                onBackPressed();
            }
        });

        setupPager();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // For the home item, the activity is already finishing when the call still reaches super.
        return super.onOptionsItemSelected(item);
    }
}
