/*
 * Shows the PNG images found under a DpFrame folder in the shared Pictures directory as a
 * two-column grid, and offers static helpers for sharing a file. onCreate binds the views and
 * calls loadImages, which clears the shared path list on the UI thread, walks the folder tree on a
 * background thread, then builds the grid back on the UI thread. All state lives in static fields,
 * so the static methods use the views and folder set by the last onCreate. Taps on the grid store
 * the touched view, position and path in those fields for other code to read.
 */
package com.evroria.videodownloader_storysaver.MyAlbum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdConfigurator;
import unnamed.AlbumAdapter;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;

public class AlbumActivity extends AppCompatActivity {
    /**
     * Path of the last tapped grid item, set by the touch listener in setupRecyclerView; it keeps
     * its previous value when a touch does not end in a single tap.
     */
    public static String selectedPath;
    public static View touchedView;
    public static int touchedPosition;
    public static TextView noMediaText;
    public static RecyclerView recyclerView;
    /**
     * Filled in place by collectPngFiles and handed to the adapter; loadImages clears it before
     * each scan, so a second scan replaces the list rather than doubling it.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public static AlbumAdapter albumAdapter;
    public static File albumDir;
    public ImageView backButton;

    public static final String albumFolderPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/DpFrame/";
    public static String tag;

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. It finishes only when PermissionHelper calls
        // onComplete.
        PermissionHelper.proceed(this, new PermissionCallback() {
            @Override
            public void onComplete() {
                AlbumActivity.this.finish();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        AdConfigurator.loadNativeAd(this, findViewById(R.id.nativeContainer));

        recyclerView = findViewById(R.id.recycler_view);
        noMediaText = findViewById(R.id.txt_nomedia);
        backButton = findViewById(R.id.ic_back);

        // Must be set before loadImages runs, because the background scan reads this static field
        // rather than taking the folder as an argument.
        albumDir = new File(albumFolderPath);
        String message = "Dirrr: *****" + albumDir.getAbsolutePath();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadImages(AlbumActivity.this);
    }

    /**
     * Clearing and grid building run on the main thread in onPreExecute and onPostExecute; only
     * the folder walk runs in doInBackground.
     */
    public static void loadImages(Context context) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                imagePaths.clear();
            }

            @Override
            public Void doInBackground(Void... voids) {
                // An exception ends the walk early, but paths collected before it stay in the list
                // and onPostExecute still shows them.
                try {
                    collectPngFiles(albumDir);
                } catch (Exception e) {
                    String logTag = tag;
                    String message = "doInBackground: " + e.toString();
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                String logTag = tag;
                String message = "VfileList@@@@" + imagePaths;
                setupRecyclerView(context);
            }
        }.execute();
    }

    public static void shareVideo(String videoPath, Context context) {
        startShareIntent(context, videoPath);
    }

    /**
     * Above API level M the file is passed as a content URI from the FileProvider authority, which
     * must match the provider declared for this package; on M and below a plain file URI is used.
     */
    public static void startShareIntent(Context context, String filepath) {
        Intent share = new Intent(Intent.ACTION_SEND);
        String message = "///////:@@@@@@**** " + filepath;
        share.setType("video/*");

        File file = new File(filepath);
        share.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? FileProvider.getUriForFile(context, "download.wapp.status.saver.provider", file) : Uri.fromFile(file));

        share.putExtra(Intent.EXTRA_TEXT, "" + getShareText(context, "" + context.getString(R.string.default_share_text)));
        share.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(com.wang.avi.R.string.app_name));
        context.startActivity(Intent.createChooser(share, "Share Video!"));
    }

    /**
     * Returns the share_text resource followed by a colon, a newline and a fixed store link.
     */
    public static String getShareText(Context context, String str) {
        String sb = context.getString(R.string.share_text) + ":\n" +
                "https://play.google.com/store/apps/details?id=com.example.app";
        return sb;
    }


    /**
     * Recursive depth-first walk that appends to the shared imagePaths list and returns that same
     * list, not a new one. A null listFiles result, as for a missing or unreadable folder, adds
     * nothing. The suffix test is case-sensitive: b.png is kept, while c.PNG and d.jpg are
     * skipped.
     */
    public static ArrayList<String> collectPngFiles(File dir) {
        String message = "filelength: //////" + dir;

        File[] files = dir.listFiles();
        message = "filelength: @@@" + (files == null ? "0" : files.length);
        if (files != null && files.length > 0) {
            message = "**********" + files.length;
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // The return value is not needed here because the nested call already appends
                    // to the same shared list.
                    collectPngFiles(files[i]);
                } else {
                    if (files[i].getName().endsWith(".png")) {
                        imagePaths.add(files[i].getAbsolutePath());
                    }
                }
                message = "VfileList: @@@" + imagePaths.size();
            }
        }
        return imagePaths;
    }

    @SuppressLint("WrongConstant")
    public static void setupRecyclerView(Context context) {
        String message = "setRecycleView: " + imagePaths.size();
        if (imagePaths.size() == 0) {
            noMediaText.setVisibility(View.VISIBLE);
        } else {
            noMediaText.setVisibility(View.GONE);
        }
        // Two columns, so five images fill rows of 2, 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);

        albumAdapter = new AlbumAdapter(context);
        albumAdapter.setImagePaths(imagePaths);
        recyclerView.setAdapter(albumAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            public GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                touchedView = childView;
                // The detector returns true only for the up event that completes a single tap, so
                // position and path are stored on taps and not on scrolls or long presses.
                if (childView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    touchedPosition = recyclerView.getChildAdapterPosition(childView);
                    selectedPath = imagePaths.get(touchedPosition);
                }
                // Returning false never claims the gesture, so item views and scrolling still get
                // every event.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean z) {

            }
        });
    }
}
