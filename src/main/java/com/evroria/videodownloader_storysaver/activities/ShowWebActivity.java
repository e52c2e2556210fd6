/*
 * Loads the address passed in the "link" intent extra into b.t and keeps b.s visible until the
 * WebViewClient's onPageFinished callback hides it. A click on b.r finishes the activity.
 */
package com.evroria.videodownloader_storysaver.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import download.wapp.status.saver.R;

import unnamed.ActivityShowWebBinding;
import unnamed.PermissionHelper;

public class ShowWebActivity extends AppCompatActivity {
    ActivityShowWebBinding b;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_show_web);

        // The ad call runs before the extra is read and the page starts loading.
        PermissionHelper.showAd(this);

        // getStringExtra returns null when the intent has no "link" extra, and that value is
        // passed to loadUrl as it is.
        String url = getIntent().getStringExtra("link");

        // b.s is made visible before the client is attached and loading starts, so it stays up
        // until the first onPageFinished call.
        b.s.setVisibility(View.VISIBLE);
        b.t.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                try {
                    b.s.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        b.t.loadUrl(url);

        b.r.setOnClickListener(view -> {
            finish();
        });

    }
}
