/*
 * Hosts two tabs that share one fragment container: an InstagramFragment and a
 * DownloadTabFragment. Switching tabs swaps the two tabs' backgrounds and text colors, so the
 * selected tab gets btn_social and pink text. onCreate shows the Instagram tab first. Each tap
 * creates a fresh fragment and replaces the container, adding a back-stack entry each time. A
 * separate button opens Instagram, preferring the app and falling back to the website. Back goes
 * through PermissionHelper before finishing.
 */
package com.evroria.videodownloader_storysaver.instastatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import download.wapp.status.saver.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import unnamed.DownloadTabFragment;
import unnamed.InstagramFragment;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;

public class DownloadInstagramVidActivity extends AppCompatActivity {

    public ImageView backButton, goInstaButton;
    public TextView instaTab, downloadTab;

    /**
     * Assigned in onCreate to the latest created instance; nothing in this class resets it.
     */
    public static DownloadInstagramVidActivity instance;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.insta_activity);
        instance = this;

        backButton = findViewById(R.id.backImg);
        instaTab = findViewById(R.id.tv_insta);
        downloadTab = findViewById(R.id.tv_download);
        backButton = findViewById(R.id.backImg);
        goInstaButton = findViewById(R.id.go_insta);

        goInstaButton.setOnClickListener(view -> {

            Uri uri = Uri.parse("http://instagram.com");

            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

            // With a package set, the VIEW intent can only go to the Instagram app. If that app is
            // absent, ActivityNotFoundException is thrown and the same URL is opened without a
            // package, so any browser can handle it.
            likeIng.setPackage("com.instagram.android");

            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com")));
            }
        });

        backButton.setOnClickListener(view -> onBackPressed());

        InstagramFragment instagramFragment = new InstagramFragment();

        // Every tab switch adds a back-stack entry. The overridden onBackPressed never calls
        // super, so back finishes the activity instead of popping these entries.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fm, instagramFragment);
        transaction.addToBackStack(null);
        transaction.commit();

        // This initial styling matches what tapping instaTab sets, so the Instagram tab appears
        // selected at start.
        instaTab.setBackground(getResources().getDrawable(R.drawable.btn_social));
        downloadTab.setBackground(getResources().getDrawable(R.drawable.btn_dwld));

        instaTab.setTextColor(getResources().getColor(R.color.pinkcolor));
        downloadTab.setTextColor(getResources().getColor(R.color.black));

        // Mirrors the instaTab listener with the roles swapped. The tab being shown always gets
        // btn_social and pink, the other btn_dwld and black.
        downloadTab.setOnClickListener(view -> {
            downloadTab.setBackground(getResources().getDrawable(R.drawable.btn_social));
            instaTab.setBackground(getResources().getDrawable(R.drawable.btn_dwld));

            downloadTab.setTextColor(getResources().getColor(R.color.pinkcolor));
            instaTab.setTextColor(getResources().getColor(R.color.black));

            DownloadTabFragment downloadTabFragment = new DownloadTabFragment();

            FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
            transaction1.replace(R.id.fm, downloadTabFragment);
            transaction1.addToBackStack(null);
            transaction1.commit();
        });

        instaTab.setOnClickListener(view -> {
            instaTab.setBackground(getResources().getDrawable(R.drawable.btn_social));
            downloadTab.setBackground(getResources().getDrawable(R.drawable.btn_dwld));

            instaTab.setTextColor(getResources().getColor(R.color.pinkcolor));
            downloadTab.setTextColor(getResources().getColor(R.color.black));

            InstagramFragment instagramFragment1 = new InstagramFragment();

            FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
            transaction2.replace(R.id.fm, instagramFragment1);
            transaction2.addToBackStack(null);
            transaction2.commit();
        });
    }

    @Override
    public void onBackPressed() {
        // finish runs only once PermissionHelper reports completion, the same as the hashtag grid
        // screen.
        PermissionHelper.proceed(this, new PermissionCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }
}
