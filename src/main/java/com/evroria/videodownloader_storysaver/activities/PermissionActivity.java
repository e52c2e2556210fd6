/*
 * Gates the app on storage access: the photo and video media permissions from API 33, and legacy
 * read and write storage below it. When access is already granted, onCreate forwards to
 * StartActivity with the incoming my_boolean_key. Otherwise the grant card calls
 * requestStoragePermissions, and onRequestPermissionsResult either forwards with true, shows a
 * dialog that cannot be cancelled and whose Allow asks again, or finishes on an empty result.
 * openStartActivity finishes this screen, and back shows an exit dialog whose exit text ends the
 * task's activities.
 */
package com.evroria.videodownloader_storysaver.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import download.wapp.status.saver.R;

import unnamed.AppUtils;
import unnamed.PermissionHelper;
import unnamed.AdPreloader;
import unnamed.ExitDialog;

public class PermissionActivity extends AppCompatActivity {

    public CardView grantPermissionCard;


    private void onGrantClick(View view){
        requestStoragePermissions();
    }

    private void onPermissionDialogAllow(DialogInterface dialog, int which) {
        requestStoragePermissions();
    }


    /**
     * finishAffinity closes this activity and every activity below it in the task that shares its
     * affinity.
     */
    private void onExitDialogAllow(View view) {
        finishAffinity();
    }

    /**
     * API 33 and later ask for the media image and video permissions in place of the legacy storage
     * pair, which is never granted there. If any one is not granted, the whole set is requested
     * under code 101. Otherwise the screen moves straight on.
     */
    public void requestStoragePermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED) {


                requestPermissions(new String[]{
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                }, 101);

            } else {

                openStartActivity(true);
            }
        } else {


            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    ||
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                }, 101);

            } else {
                openStartActivity(true);
            }
        }
    }


    /**
     * Puts showNativeAd under my_boolean_key and finishes, so back from StartActivity does not
     * return to this screen.
     */
    public final void openStartActivity(boolean showNativeAd) {
        Intent intent = new Intent(PermissionActivity.this, com.evroria.videodownloader_storysaver.activities.StartActivity.class);
        intent.putExtra("my_boolean_key", showNativeAd);
        startActivity(intent);
        finish();
    }


    /**
     * Inflates layout_exit_dialog and shows it; only tv_exit gets a click listener, and the native
     * ad is loaded into nativeContainerExit after the dialog is showing.
     */
    public void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.setContentView(R.layout.layout_exit_dialog);
        TextView exitTextView = (TextView) exitDialog.findViewById(R.id.tv_exit);

        exitDialog.show();

        AppUtils.applyClickEffect(exitTextView);

        exitTextView.setOnClickListener(view -> onExitDialogAllow(view));

        AdPreloader.loadNativeAd(this, exitDialog.findViewById(R.id.nativeContainerExit));
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        // Moves straight on only when the two check results add up to zero (the media pair from
        // API 33, as in requestStoragePermissions). The incoming flag is then passed through
        // unchanged. The view setup below still runs, because finish() does not end onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") + ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0
                : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") + ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0){
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so one denial gives -1 and two
            // give -2; only two grants sum to 0.
            openStartActivity(getIntent().getBooleanExtra("my_boolean_key", false));
        } else {
            // Not yet granted: the ad runs only if the launcher set the flag, and the native ad is
            // loaded into this screen.
            if (getIntent().getBooleanExtra("my_boolean_key", false)) PermissionHelper.showAd(this);
            AdPreloader.loadNativeAd(this, findViewById(R.id.nativeContainer));
        }

        grantPermissionCard = (CardView) findViewById(R.id.cv_grant_permission);
        AppUtils.applyClickEffect(grantPermissionCard);
        grantPermissionCard.setOnClickListener(view -> onGrantClick(view));
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101: {
                // Android delivers empty result arrays when the request is cancelled, for example
                // if it is interrupted; this screen then closes.
                if (grantResults.length > 0) {
                    boolean isAllPermissionGranted = true;
                    for (int grantResult : grantResults) {
                        // A single denial marks the whole set as not granted and stops the loop.
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            isAllPermissionGranted = false;
                            break;
                        }
                    }
                    if (isAllPermissionGranted) {
                        openStartActivity(true);
                    } else {
                        // The dialog cannot be cancelled, so the user must press Allow, which
                        // calls requestStoragePermissions again.
                        new AlertDialog.Builder(this)
                                .setTitle("Permissions required")
                                .setMessage("You must allow permission. Otherwise app will not work properly.\n\nGo to \"App Info - Permissions\" and allow permission you have denied.")
                                .setPositiveButton("Allow", (dialog, which) -> onPermissionDialogAllow(dialog, which))
                                .setCancelable(false)
                                .create().show();
                    }
                } else {
                    finish();
                }
                return;
            }
        }
    }
}
