/*
 * Drives the Twitter screen: a header with back and open-app buttons, and two tab buttons that
 * swap a TwitterFragment or a DownloadFragment into frame_layout. Each tab click restyles both
 * buttons, giving the chosen one the btn_fb1 background and fb_color text and the other btn_dwld
 * and black. It then replaces the fragment and pushes the transaction onto the back stack. The
 * static instance lets the open-Twitter click pass the activity to DownloadHelper.openApp, and
 * onDestroy clears it.
 */
package com.evroria.videodownloader_storysaver.TwitterModule;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import download.wapp.status.saver.R;

import unnamed.ActivityTwitterBinding;
import unnamed.DownloadFragment;
import unnamed.DownloadHelper;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.TwitterFragment;

/**
 * Hosts two tabs in frame_layout: a TwitterFragment and a DownloadFragment.
 */
public class TwitterActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used by the open-Twitter click, so it holds the most recently created
     * activity; cleared when that activity is destroyed.
     */
    public static TwitterActivity instance;
    /**
     * Generated from activity_twitter. Views are reached through it instead of findViewById, and
     * it is usable only after setContentView in onCreate.
     */
    public ActivityTwitterBinding binding;

    /**
     * super is never called, so the back key does not pop fragment back-stack entries. The
     * activity finishes only after onComplete.
     */
    @Override
    public void onBackPressed() {
        PermissionHelper.proceed(this, new PermissionCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twitter);
        instance = this;
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.openTwitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static field rather than this; both are the same activity unless a
                // newer TwitterActivity has been created since.
                DownloadHelper.openApp(TwitterActivity.instance, "com.twitter.android");
            }
        });
        // The screen opens on the TwitterFragment tab, and the styling below marks that tab as
        // active. Keep it the same as the fbTabButton click handler.
        TwitterFragment twitterFragment = new TwitterFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_layout, twitterFragment);
        // Every tab switch, including this first one, adds a back-stack entry, so five later taps
        // leave six entries held by the fragment manager.
        ft.addToBackStack(null);
        ft.commit();

        binding.fbTabButton.setBackground(getResources().getDrawable(R.drawable.btn_fb1));
        binding.downloadTabButton.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
        binding.fbTabButton.setTextColor(getResources().getColor(R.color.fb_color));
        binding.downloadTabButton.setTextColor(getResources().getColor(R.color.black));

        binding.fbTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fbTabButton.setBackground(getResources().getDrawable(R.drawable.btn_fb1));
                binding.downloadTabButton.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
                binding.fbTabButton.setTextColor(getResources().getColor(R.color.fb_color));
                binding.downloadTabButton.setTextColor(getResources().getColor(R.color.black));
                TwitterFragment twitterFragment = new TwitterFragment();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame_layout, twitterFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        binding.downloadTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fbTabButton styling with the roles swapped, so after any click exactly one
                // tab has the active look.
                binding.downloadTabButton.setBackground(getResources().getDrawable(R.drawable.btn_fb1));
                binding.fbTabButton.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
                binding.downloadTabButton.setTextColor(getResources().getColor(R.color.fb_color));
                binding.fbTabButton.setTextColor(getResources().getColor(R.color.black));

                DownloadFragment downloadFragment = new DownloadFragment();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.frame_layout, downloadFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check stops an older activity that is destroyed after a newer one's onCreate from
        // clearing the newer reference.
        if (instance == this) {
            instance = null;
        }
    }
}
