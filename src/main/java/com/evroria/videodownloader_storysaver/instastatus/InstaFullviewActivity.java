/*
 * Shows a list of files in a swipeable ViewPager, starting at a chosen index. A name label and an
 * "n/total" counter follow the current page, and a share button acts on the current file. onCreate
 * reads the file list and start position from the Intent. setupPager then builds the
 * FullviewPagerAdapter and keeps the position field in step through a page listener, and the share
 * button reads that field. Back, the toolbar home item and the back image all open
 * DownloadInstagramVidActivity and finish this screen.
 */
package com.evroria.videodownloader_storysaver.instastatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.FullviewPagerAdapter;

public class InstaFullviewActivity extends AppCompatActivity {

    public TextView nameView, counterView;
    public ViewPager viewPager;
    public ImageView backButton, shareButton;
    public ArrayList<File> files;
    public FullviewPagerAdapter pagerAdapter;
    public int position = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_full_video);
        LinearLayout adView = (LinearLayout) findViewById(R.id.ad_view_container);
        nameView = (TextView) findViewById(R.id.imagename);
        counterView = (TextView) findViewById(R.id.counterImage);

        // Both extras are read only when the Intent has any; Position defaults to 0. Opening at
        // index 2 of 5 files shows "3/5".
        if (getIntent().getExtras() != null) {
            files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
            position = getIntent().getIntExtra("Position", 0);
            nameView.setText(files.get(position).getName() + "");
            counterView.setText((position + 1) + "/" + files.size());
        }

        ((ImageView) findViewById(R.id.backImg)).setOnClickListener(view -> onBackPressed());

        setupPager();
    }

    public void setupPager() {
        pagerAdapter = new FullviewPagerAdapter(this, files, this);
        viewPager = (ViewPager) findViewById(R.id.ViewPager);
        backButton = (ImageView) findViewById(R.id.backImg);
        shareButton = (ImageView) findViewById(R.id.shareImg);

        viewPager.setAdapter(pagerAdapter);
        // Set after setAdapter so the pager has pages to move to. Otherwise it would stay on the
        // first page.
        viewPager.setCurrentItem(position);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // The share button reads this field at click time, so it must be updated on every
                // swipe.
                position = i;
                nameView.setText(files.get(i).getName() + "");
                counterView.setText((i + 1) + "/" + files.size());
                String positionText = "" + position;
            }
        });

        // files and position are read when clicked, so the file shared is the page currently
        // showing.
        shareButton.setOnClickListener(view -> MyUtilsFile.shareFile(InstaFullviewActivity.this, MyUtilsFile.isVideoFile(InstaFullviewActivity.this, files.get(position).getPath()), files.get(position).getPath()));

        backButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back always starts a new DownloadInstagramVidActivity rather than returning to whichever
        // screen launched this one.
        startActivity(new Intent(getApplicationContext(), DownloadInstagramVidActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // After onBackPressed has run, the call still falls through to the superclass handler
        // below.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
