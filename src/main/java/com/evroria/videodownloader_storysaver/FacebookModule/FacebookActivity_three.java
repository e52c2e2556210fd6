/*
 * Hosts a two-tab screen whose shared frame shows either DownloadFragment or FilesFragment. Each
 * tab click restyles both tabs, then replaces the frame's contents. The chosen tab gets the
 * btn_fb1 background and fb_color text, and the other gets btn_dwld and black. onCreate starts in
 * the same state the first tab sets up. Leaving goes through onBackPressed, which leaves finishing
 * to PermissionHelper.proceed, and the live activity is exposed through the static instance field.
 */
package com.evroria.videodownloader_storysaver.FacebookModule;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import download.wapp.status.saver.R;

import unnamed.BaseClickListener;
import unnamed.DownloadFragment;
import unnamed.DownloadHelper;
import unnamed.FilesFragment;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.ScreenSetup;

public class FacebookActivity_three extends AppCompatActivity {

    public TextView fbTextView;
    public TextView downloadTextView;

    /**
     * Set to the most recently created instance in onCreate and cleared when it is destroyed.
     */
    public static FacebookActivity_three instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb);

        instance = this;
        TextView textView=findViewById(R.id.tvTitle);
        ImageView icon = findViewById(R.id.icon);
                fbTextView = findViewById(R.id.tv_fb);
        downloadTextView = findViewById(R.id.tv_download);
        // The title string is parsed as HTML, so markup in the resource is shown as styling.
        textView.setText(Html.fromHtml(getResources().getString(R.string.facebook)));

        ScreenSetup.apply(instance);

        DownloadHelper.prepare();

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the separate app with this package name rather than anything inside this
                // screen.
                DownloadHelper.openApp(FacebookActivity_three.this,"com.facebook.katana");
            }
        });
        findViewById(R.id.back).setOnClickListener(new BaseClickListener() {
            @Override
            public void onClicked(View v) {

                onBackPressed();
            }
        });

        DownloadFragment downloadFragment = new DownloadFragment();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.frame_layout, downloadFragment);
        // Each tab switch adds a back stack entry. Because onBackPressed does not call super, back
        // never pops these entries; it asks PermissionHelper and then finishes instead.
        fragmentManager.addToBackStack(null);
        fragmentManager.commit();


        fbTextView.setBackground(getResources().getDrawable(R.drawable.btn_fb1));
        downloadTextView.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
        fbTextView.setTextColor(getResources().getColor(R.color.fb_color));
        downloadTextView.setTextColor(getResources().getColor(R.color.black));

        // Re-applies the startup styling and puts a fresh DownloadFragment in the frame, even when
        // that tab is already selected.
        fbTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fbTextView.setBackground(getResources().getDrawable(R.drawable.btn_fb1));
                downloadTextView.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
                fbTextView.setTextColor(getResources().getColor(R.color.fb_color));
                downloadTextView.setTextColor(getResources().getColor(R.color.black));
                DownloadFragment downloadFragment = new DownloadFragment();
                FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.frame_layout, downloadFragment);
                fragmentManager.addToBackStack(null);
                fragmentManager.commit();
            }
        });

        // Mirrors the first tab with the two styles swapped and FilesFragment placed in the frame.
        downloadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadTextView.setBackground(getResources().getDrawable(R.drawable.btn_fb1));
                fbTextView.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
                downloadTextView.setTextColor(getResources().getColor(R.color.fb_color));
                fbTextView.setTextColor(getResources().getColor(R.color.black));
                FilesFragment filesFragment = new FilesFragment();
                FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.frame_layout, filesFragment);
                fragmentManager.addToBackStack(null);
                fragmentManager.commit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen only if PermissionHelper calls onComplete; otherwise the screen
        // stays open.
        PermissionHelper.proceed(FacebookActivity_three.this, new PermissionCallback() {
            @Override
            public void onComplete() {

                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If another instance was created before this one is destroyed, the check keeps the
        // reference to the newer one instead of clearing it.
        if (instance == this) {
            instance = null;
        }
    }
}
