/*
 * Fetches hashtag categories through Retrofit and shows them in a three-column grid. onCreate sets
 * up the views and starts loadHashtags once. Its asynchronous callback hides the progress bar and
 * fills the RecyclerView. A missing body or data list goes down the same failure path, which hides
 * the spinner and shows a toast. Both the back image and system back go through
 * PermissionHelper.proceed and finish only when its callback fires.
 */
package com.evroria.videodownloader_storysaver.hashtag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import download.wapp.status.saver.R;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AdConfigurator;
import unnamed.ApiService;
import unnamed.HashtagGridAdapter;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.RetrofitClient;

public class HashtagInstaActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public ProgressBar progressBar;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hashtag_insta);
        AdConfigurator.loadNativeAd(this, findViewById(R.id.nativeContainer));
        recyclerView = findViewById(R.id.Rv_hash);
        backButton = findViewById(R.id.back);
        progressBar = findViewById(R.id.progressbar);
        loadHashtags();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public final void loadHashtags() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);

        Call<HashTagModel> call = apiService.getHashtags(
                "instore/hashtag",
                "abcdefgh"
        );

        // Retrofit on Android delivers these callbacks on the main thread, which is why views are
        // changed directly inside them.
        call.enqueue(new Callback<HashTagModel>() {
            @Override
            public void onResponse(Call<HashTagModel> call, Response<HashTagModel> response) {
                // Retrofit gives a null body for non-2xx responses, so HTTP errors land here too.
                // For a 500 reply, onFailure is called with the message "HTTP 500 without data".
                if (response.body() == null || response.body().getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code() + " without data"));
                    return;
                }
                // The spinner stays up until data arrives or the request fails.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }

                // With 25 entries this keeps indices 0–15 and 21–24, 20 in all. With 16 or fewer
                // entries nothing is dropped.
                ArrayList<Data> filteredList = new ArrayList<>();
                // skip the entries at positions 16 to 20
                for (int i = 0; i < response.body().getData().size(); i++)
                    if (i != 16 && i != 17 && i != 18 && i != 19 && i != 20)
                        filteredList.add(response.body().getData().get(i));

                HashtagGridAdapter adapter = new HashtagGridAdapter(HashtagInstaActivity.this, filteredList);

                // The span count of 3 sets the number of grid columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(HashtagInstaActivity.this, 3);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(gridLayoutManager);
            }

            @Override
            public void onFailure(Call<HashTagModel> call, Throwable t) {
                t.printStackTrace();
                progressBar.setVisibility(View.GONE);
                Toast.makeText(HashtagInstaActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        PermissionHelper.proceed(this, new PermissionCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }
}
