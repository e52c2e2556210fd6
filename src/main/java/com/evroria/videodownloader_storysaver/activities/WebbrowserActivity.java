/*
 * Menu of site shortcuts. onCreate inflates the layout through data binding, loads a native ad,
 * calls PermissionHelper.showAd, then wires each bound tile to start ShowWebActivity with a fixed
 * web address in the "link" extra. Back, whether from the system or from the on-screen back view,
 * goes through PermissionHelper.proceed, and the screen finishes only when that call's callback
 * reports completion. StartActivity opens this screen only once the media or storage read
 * permissions are granted.
 */
package com.evroria.videodownloader_storysaver.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import download.wapp.status.saver.R;

import unnamed.AdPreloader;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.WebbrowserBinding;

public class WebbrowserActivity extends AppCompatActivity {

    /**
     * Generated from activity_webbrowser; its fields are the views with ids in that layout.
     * Assigned in onCreate, so it is null before that.
     */
    public WebbrowserBinding binding;

    /**
     * Finishing waits for the callback from proceed, so the screen stays open until that call
     * reports completion.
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
        // This both sets the content view and returns the binding, so it must run before any
        // binding field is read and before the findViewById on the next line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webbrowser);
        // The container is found by id rather than through the binding; the id is looked up in
        // this activity's own layout.
        AdPreloader.loadNativeAd(this, findViewById(R.id.nativeContainer));
        // Called on every creation; unlike StartActivity, this screen does not read the
        // "my_boolean_key" extra its caller passes.
        PermissionHelper.showAd(this);

        // Each tile follows the same pattern: a fresh Intent per tap with the address under the
        // "link" key. Adding a site means a new view id in the layout and one more block like
        // this; renaming the key here alone changes what the opened screen is given.
        binding.twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://twitter.com"));
            }
        });
        binding.instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.instagram.com/"));
            }
        });

        binding.linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.linkedin.com/"));
            }
        });
        binding.facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address carries a path, so the page opens at that section rather than at the
                // site's front page.
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.facebook.com/watch"));
            }
        });
        binding.sharechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://sharechat.com/"));
            }
        });
        binding.dailymotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This address also includes a path segment after the host, so the opened page is
                // that section and not the root.
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.dailymotion.com/pk"));
            }
        });

        binding.pinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path points inside the site, which fixes where browsing starts for this
                // tile.
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.pinterest.com/business/hub/"));
            }
        });

        binding.imdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.imdb.com/"));
            }
        });

        binding.bittube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.bittube.com/"));
            }
        });

        binding.tumblr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.tumblr.com/"));
            }
        });

        binding.twitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.twitch.tv/"));
            }
        });

        binding.bitchute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.bitchute.com/"));
            }
        });
        binding.metacafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each address is a hard-coded literal; none of them is read from resources, so
                // changing one means editing this listener.
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "http://metacafe.com/"));
            }
        });
        binding.fansubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://fansubs.com/"));
            }
        });
        binding.flickr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://flickr.com/"));
            }
        });

        binding.ifunny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.ifunny.com/"));
            }
        });

        binding.reddit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.reddit.com/"));
            }
        });

        binding.rumble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://rumble.com/"));
            }
        });
        binding.imgur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://imgur.com/"));
            }
        });
        binding.izlesene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.izlesene.com/"));
            }
        });
        binding.onetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://www.onetv.ca/"));
            }
        });
        binding.vlipsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WebbrowserActivity.this, ShowWebActivity.class).putExtra("link", "https://vlipsy.com/"));
            }
        });
        // The on-screen back view reuses onBackPressed, so both exits share the
        // proceed-then-finish path.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish here instead would skip PermissionHelper.proceed and close the
                // screen without waiting for its callback.
                onBackPressed();
            }
        });
    }
}
