/*
 * Shows the tags of one hashtag category in a vertical list. onCreate reads the whole category
 * list and a chosen index from the launching Intent. It titles the screen with that category's
 * name and hands its HashTag list to a HashtagTagAdapter.
 */
package com.evroria.videodownloader_storysaver.hashtag;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import download.wapp.status.saver.R;

import java.util.ArrayList;

import unnamed.AdConfigurator;
import unnamed.HashtagTagAdapter;

public class HashtagDetailActivity extends AppCompatActivity {

    public ArrayList<Data> hashtags = new ArrayList<>();

    public ImageView backButton;
    public TextView titleView;
    public int position;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hashtag_detail);
        AdConfigurator.loadNativeAd(this, findViewById(R.id.nativeContainer));

        backButton = findViewById(R.id.ic_back);
        titleView = findViewById(R.id.title);

        // Expects an ArrayList<Data> under "list". If the extra is missing this is null, and the
        // title lookup below throws.
        hashtags = (ArrayList<Data>) getIntent().getSerializableExtra("list");
        // Defaults to 0, the first category. The value must be a valid index into the list, or
        // both get calls throw.
        position = getIntent().getIntExtra("pos", 0);

        titleView.setText(hashtags.get(position).getName());

        RecyclerView recyclerView = findViewById(R.id.linear_layout_tags);

        HashtagTagAdapter adapter = new HashtagTagAdapter(this, hashtags.get(position).getHashtag());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Back here finishes directly, without going through PermissionHelper as the other screens
        // do.
        backButton.setOnClickListener(view -> finish());
    }
}
