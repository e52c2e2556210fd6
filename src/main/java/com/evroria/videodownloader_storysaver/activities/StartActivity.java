/*
 * Home menu: two image buttons open HomeActivity or WebbrowserActivity, but only after the media
 * or storage read permissions for the running SDK level are granted. Without them the matching
 * request method asks again with request code 1002 or 1003, and onRequestPermissionsResult uses
 * that code to pick which screen to open once both are granted. Rate, share and privacy rows hand
 * off to helper calls. Back shows an exit dialog instead of finishing, and its exit button closes
 * the task's activities.
 */
package com.evroria.videodownloader_storysaver.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import basic.simple.code.BasicAppController;

import download.wapp.status.saver.R;

import unnamed.AdPreloader;
import unnamed.AppUtils;
import unnamed.ExitDialog;
import unnamed.PermissionHelper;

public class StartActivity extends AppCompatActivity {

    /**
     * Both are assigned in onCreate from the activity_start layout and stay null before it runs.
     */
    public ImageView videoDownloaderButton, webBrowserButton;

    /**
     * On API 33 (TIRAMISU) and above the granular image and video read permissions are asked for,
     * below it the storage read and write pair, and CAMERA is added in both. The array order
     * matters: onRequestPermissionsResult reads positions 0 and 1 as those two grants. Code 1002
     * is what makes a later grant open HomeActivity.
     */
    public void requestHomePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(StartActivity.this, PERMISSIONS,
                    1002);
        } else {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(StartActivity.this, PERMISSIONS,
                    1002);
        }
    }

    /**
     * Same permission sets as requestHomePermissions; only the code 1003 differs, and that code
     * alone makes a grant open WebbrowserActivity instead.
     */
    public void requestWebPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(StartActivity.this, PERMISSIONS,
                    1003);
        } else {
            String[] PERMISSIONS = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(StartActivity.this, PERMISSIONS,
                    1003);
        }
    }


    private void exitApp(View ma) {
        // Finishes this activity and those below it in the task that share its affinity, so back
        // does not land on an earlier screen.
        finishAffinity();
    }

    public void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this);

        // The layout must be set before the lookup below, otherwise findViewById finds nothing and
        // setting the listener would throw.
        exitDialog.setContentView(R.layout.layout_exit_dialog);

        TextView exit = exitDialog.findViewById(R.id.tv_exit);
        exitDialog.show();
        AppUtils.applyClickEffect(exit);

        exit.setOnClickListener(ma -> {
            exitApp(ma);
        });
        // The ad container is looked up in the dialog's own layout, so it only exists after
        // setContentView above.
        AdPreloader.loadNativeAd(this, exitDialog.findViewById(R.id.nativeContainerExit));
    }

    @Override
    public void onBackPressed() {
        // Replacing the default handler means back never finishes this screen by itself; leaving
        // goes through the dialog's exit button.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The extra defaults to false when absent, for example on a launch without it; screens
        // opened from here pass true.
        boolean showAd = getIntent().getBooleanExtra("my_boolean_key", false);
        if (showAd == true) {
            PermissionHelper.showAd(StartActivity.this);
        }

        AdPreloader.loadNativeAd(this, findViewById(R.id.nativeContainer));

        videoDownloaderButton = findViewById(R.id.video_downloader);
        webBrowserButton = findViewById(R.id.web_browser);

        AppUtils.applyClickEffect(videoDownloaderButton);
        AppUtils.applyClickEffect(webBrowserButton);

        videoDownloaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two read permissions are checked, not CAMERA, so a user who denied the
                // camera but granted media still goes straight through.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(StartActivity.this, HomeActivity.class).putExtra("my_boolean_key", true));
                    } else {
                        requestHomePermissions();
                    }
                } else {
                    // Below API 33 the storage pair is checked instead, matching the set
                    // requestHomePermissions asks for on those versions.
                    if (ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(StartActivity.this, HomeActivity.class).putExtra("my_boolean_key", true));
                    } else {
                        requestHomePermissions();
                    }
                }
            }
        });


        // Same gate as the video button, but a missing grant goes through requestWebPermissions so
        // the result opens the browser screen.
        webBrowserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    if (ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(StartActivity.this, WebbrowserActivity.class).putExtra("my_boolean_key", true));
                    } else {
                        requestWebPermissions();
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(StartActivity.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(StartActivity.this, WebbrowserActivity.class).putExtra("my_boolean_key", true));
                    } else {
                        requestWebPermissions();
                    }
                }
            }
        });

        findViewById(R.id.ll_rate_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.rateApp(StartActivity.this);
            }
        });

        findViewById(R.id.ll_share_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtils.shareApp(StartActivity.this);
            }
        });

        findViewById(R.id.ll_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from the policy_link string resource, so changing it needs no
                // code change.
                BasicAppController.openUrl(StartActivity.this, getResources().getString(R.string.policy_link));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code is the only link between the tapped button and the screen to open, so
        // the codes here must match those in the two request methods.
        switch (requestCode) {
            case 1002: {
                // An empty array means the request was interrupted before the user answered;
                // nothing is opened and the user stays here.
                if (grantResults.length > 0) {
                    boolean readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // Index 1 is WRITE_EXTERNAL_STORAGE below API 33 but READ_MEDIA_VIDEO on 33
                    // and above, so the variable names describe only the older case.
                    boolean writeExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readExternalFile && writeExternalFile) {
                        startActivity(new Intent(StartActivity.this, HomeActivity.class).putExtra("my_boolean_key", true));
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[readExternalFile ? 1 : 0])) {
                        // A denial asks again with the same code while the system still shows its
                        // dialog; after a permanent denial the user stays here and may tap again.
                        requestHomePermissions();
                        return;
                    }
                }
                return;
            }
            // This case has no braces; when neither branch returns, control falls into default,
            // which also returns.
            case 1003:
                if (grantResults.length > 0) {
                    boolean readExternalFile = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readExternalFile && writeExternalFile) {
                        startActivity(new Intent(StartActivity.this, WebbrowserActivity.class).putExtra("my_boolean_key", true));
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[readExternalFile ? 1 : 0])) {
                        requestWebPermissions();
                        return;
                    }
                }
            default:
                return;
        }
    }
}
