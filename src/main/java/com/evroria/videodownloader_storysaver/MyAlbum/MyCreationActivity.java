/*
 * Shows one image full screen and lets the user share it. The path comes from the launching
 * intent's img extra and is loaded into the view with Glide. The share button passes the same path
 * to shareImage, which wraps the file in a FileProvider content URI and starts an ACTION_SEND
 * intent.
 */
package com.evroria.videodownloader_storysaver.MyAlbum;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.List;


public class MyCreationActivity extends AppCompatActivity {


    public ImageView mediaView, backButton;

    /**
     * imagePath must lie under a folder the provider is set up to serve, or getUriForFile throws.
     * The read-grant flag lets the receiving app open the content URI without its own storage
     * permission.
     */
    public static void shareImage(Context context, String imagePath) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        File imageFile = new File(imagePath);
        Uri contentUri = FileProvider.getUriForFile(context, "download.wapp.status.saver" + ".provider", imageFile);

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // On old devices, grant read access to every app that can handle the intent
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        // No chooser is shown here. If no app handles image sharing, the method returns without
        // any message; if several do, the system decides how to pick one.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(shareIntent);
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        backButton = (ImageView) findViewById(R.id.ic_back);
        mediaView = (ImageView) findViewById(R.id.vid_view);


        Intent intent = getIntent();
        int pos = intent.getIntExtra("pos", 0);
        // getStringExtra gives null when the extra is absent. The same value feeds both Glide and
        // the share button.
        String imagePath = intent.getStringExtra("img");


        Glide.with(this).asBitmap().load(imagePath).into(mediaView);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        findViewById(R.id.more_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImage(MyCreationActivity.this, imagePath);
            }
        });
    }
}
