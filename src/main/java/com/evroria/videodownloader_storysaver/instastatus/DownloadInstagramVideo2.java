/*
 * Lets a logged-in user browse story trays and reels, and downloads the media of a post. onCreate
 * binds the views and gets the shared InstaApiClient, then initViews reads the stored login flag
 * and either loads the story tray or shows the login panel. Each request sends a cookie header
 * built from the user id and session id in SessionPrefs, and its answer lands in one of four
 * DisposableObserver fields. Tapping a tray user requests that user's reel, and reelObserver fills
 * a three-column grid. postObserver reads an "items" response into imageModels; on any failure it
 * asks again for the cleaned inputUrl through storyObserver, which downloads every image or video
 * it finds.
 */
package com.evroria.videodownloader_storysaver.instastatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.ImageDownloadModel;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.Traypojo;
import com.evroria.videodownloader_storysaver.instastatus.storymodel.DisplayResource;
import com.evroria.videodownloader_storysaver.instastatus.storymodel.Edge;
import com.evroria.videodownloader_storysaver.instastatus.storymodel.FullDetailpojo;
import com.evroria.videodownloader_storysaver.instastatus.storymodel.ResponseModel;
import com.evroria.videodownloader_storysaver.instastatus.storymodel.Storypojo;
import com.evroria.videodownloader_storysaver.instastatus.storymodel.EdgeSidecarToChildren;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import download.wapp.status.saver.R;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ImageClickListener;
import unnamed.InstaApiClient;
import unnamed.AdConfigurator;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.ReelAdapter;
import unnamed.SessionPrefs;
import unnamed.StoryAdapter;
import unnamed.StoryClickListener;

/**
 * Implements both click interfaces so the adapters can call back into this activity: a tray click
 * loads that user's reel, and an image click does nothing.
 */
public class DownloadInstagramVideo2 extends AppCompatActivity implements StoryClickListener, ImageClickListener {
    /**
     * Set in onCreate; every request method checks it for null and quietly skips the request when
     * it is missing.
     */
    public InstaApiClient webApi;
    public ImageView backButton;
    public LinearLayout loginStatusView;
    public RecyclerView trayList;
    public RecyclerView reelList;
    public TextView storiesTitle;
    public StoryAdapter trayAdapter;
    public ProgressBar progressBar;
    public Switch loginSwitch;
    public LinearLayout storyView;
    public LinearLayout loginLayout;
    /**
     * Holds a video URL only for the length of one startDownload2 call and is reset to "" right
     * after.
     */
    public String videoUrl;
    public ReelAdapter reelAdapter;
    /**
     * Same role as videoUrl, for image downloads.
     */
    public String imageUrl;
    /**
     * Self-reference used as the Context inside observers and click callbacks; set in onCreate
     * before anything reads it, and again in onResume.
     */
    public DownloadInstagramVideo2 activity;

    public ImageView picImage;
    public View dimView;


    /**
     * Handles a media response whose JSON has an "items" array, turning every size variant of each
     * item into an ImageDownloadModel.
     */
    public DisposableObserver<JsonObject> postObserver = new DisposableObserver<JsonObject>() {
        @SuppressLint("WrongConstant")
        @Override
        public void onNext(JsonObject model) {
            // Hides the progress first, so every path, including the fallback that may show it
            // again, starts with no spinner left over.
            MyUtilsFile.progressHide(activity);
            try {
                // Cleared so that variants from an earlier response never mix with this one.
                imageModels.clear();
                model.toString();
                JSONObject jo = new JSONObject(model.toString());
                JSONArray ja = jo.getJSONArray("items");

                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo2 = ja.getJSONObject(i);
                    // Type 1 is read from image_versions2.candidates and type 2 from
                    // video_versions; any other value shows a toast and adds no entries for that
                    // item.
                    int media_type = jo2.getInt("media_type");
                    String media_type1 = media_type + "";
                    String ja_user = jo2.getJSONObject("user").getString("username");
                    if (media_type == 1) {

                        JSONArray imageVersions2=jo2.getJSONObject("image_versions2").getJSONArray("candidates");
                        for (int q=0;q<imageVersions2.length();q++){
                            JSONObject obj = imageVersions2.getJSONObject(q);
                            int width = obj.getInt("width");
                            int height = obj.getInt("height");
                            String urlStr = obj.getString("url");
                            ImageDownloadModel imageDownloadModel = new ImageDownloadModel();
                            imageDownloadModel.setWidth(width);
                            imageDownloadModel.setHight(height);
                            imageDownloadModel.setUrl(urlStr);
                            // Only the first variant of each item is flagged; three candidates
                            // give true, false, false, and two items in one response give two
                            // flagged entries.
                            if (q == 0) {
                                imageDownloadModel.setFlag(true);
                            } else {
                                imageDownloadModel.setFlag(false);
                            }
                            imageModels.add(imageDownloadModel);
                            String width1 = width + "";
                            String height1 = height + "";
                            String reurl1 = urlStr + "";
                        }
                        String media_type2 = media_type + "";

                    } else if (media_type == 2) {

                        JSONArray jArray = jo2.getJSONArray("video_versions");
                        for (int i2 = 0; i2 < jArray.length(); i2++) {
                            JSONObject obj = jArray.getJSONObject(i2);
                            int width = obj.getInt("width");
                            int height = obj.getInt("height");
                            String urlStr = obj.getString("url");
                            ImageDownloadModel imageDownloadModel = new ImageDownloadModel();
                            imageDownloadModel.setWidth(width);
                            imageDownloadModel.setHight(height);
                            imageDownloadModel.setUrl(urlStr);
                            if (i2 == 0) {
                                imageDownloadModel.setFlag(true);
                            } else {
                                imageDownloadModel.setFlag(false);
                            }
                            imageModels.add(imageDownloadModel);
                            String width1 = width + "";
                            String height1 = height + "";
                            String reurl1 = urlStr + "";
                        }
                        String media_type2 = media_type + "";

                    } else {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }

                    // Overwritten for each item, so after the loop it holds the username of the
                    // last item.
                    userName = ja_user;
                }
                // Previews the first collected URL; if nothing was collected, get(0) throws and
                // the catch below runs the fallback request.
                Glide.with(getApplicationContext()).load(imageModels.get(0).getUrl()).into(picImage);
            } catch (Exception e) {
                e.printStackTrace();
                String path = cleanUrl(inputUrl) + "?__a=1&__d=dis";
                try {
                    if (!new MyUtilsFile(activity).isNetworkAvailable()) {
                        MyUtilsFile.viewToast(activity, getResources().getString(R.string.no_net_conn));
                    } else {
                        if (webApi != null) {
                            MyUtilsFile.viewProgress(activity);
                            // Cookie header has the form "ds_user_id=<id>; sessionid=<session>",
                            // and the answer is handled by storyObserver rather than this
                            // observer.
                            webApi.requestMedia(storyObserver, path, "ds_user_id=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_USER_ID) + "; " + "sessionid=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_SESSION_ID));
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please open instagram....", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(Throwable error) {
            MyUtilsFile.progressHide(activity);
            error.printStackTrace();
            // A failed request takes the same fallback as a response that could not be parsed,
            // with the same cookie header.
            String path = cleanUrl(inputUrl) + "?__a=1&__d=dis";
            try {
                if (!new MyUtilsFile(activity).isNetworkAvailable()) {
                    MyUtilsFile.viewToast(activity, getResources().getString(R.string.no_net_conn));
                } else {
                    if (webApi != null) {
                        MyUtilsFile.viewProgress(activity);
                        webApi.requestMedia(storyObserver, path, "ds_user_id=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_USER_ID) + "; " + "sessionid=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_SESSION_ID));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Your Url is invalid or something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onComplete() {
            MyUtilsFile.progressHide(activity);
        }
    };

    /**
     * Maps the response with Gson onto ResponseModel and downloads from graphql.shortcode_media;
     * any missing link in that chain throws and ends in the toast below.
     */
    public DisposableObserver<JsonObject> storyObserver = new DisposableObserver<JsonObject>() {
        @SuppressLint("WrongConstant")
        @Override
        public void onNext(JsonObject model) {
            MyUtilsFile.progressHide(activity);
            try {
                model.toString();
                Gson jsonConverter = new Gson();
                ResponseModel rm = jsonConverter.fromJson(model.toString(), new TypeToken<ResponseModel>() {
                }.getType());
                EdgeSidecarToChildren sidecarChildren = rm.getGraphql().getShortcode_media().getEdge_sidecar_to_children();
                // A sidecar means a post with several children: each child is downloaded on its
                // own, and without it the single shortcode_media entry is downloaded.
                if (sidecarChildren != null) {
                    List<Edge> edges = sidecarChildren.getEdges();
                    for (int p = 0; p < edges.size(); p++) {

                        if (edges.get(p).getNode().isIs_video()) {
                            videoUrl = edges.get(p).getNode().getVideo_url();
                            // The file name is taken from the last path segment of the URL, and
                            // the target folder is MyUtilsFile.maindtc.
                            MyUtilsFile.startDownload2(videoUrl, MyUtilsFile.maindtc, activity, getVideoFileName(videoUrl));
                            videoUrl = "";
                        } else {
                            // Takes the last entry of display_resources, so a list of three gives
                            // index 2; an empty list gives index -1, which throws and shows the
                            // toast.
                            imageUrl = ((DisplayResource) edges.get(p).getNode().getDisplay_resources().get(edges.get(p).getNode().getDisplay_resources().size() - 1)).getSrc();
                            MyUtilsFile.startDownload2(imageUrl, MyUtilsFile.maindtc, activity, getImageFileName(imageUrl));
                            imageUrl = "";
                        }
                    }
                } else {
                    if (rm.getGraphql().getShortcode_media().isIs_video()) {
                        videoUrl = rm.getGraphql().getShortcode_media().getVideo_url();
                        MyUtilsFile.startDownload2(videoUrl, MyUtilsFile.maindtc, activity, getVideoFileName(videoUrl));
                        videoUrl = "";
                    } else {
                        // Same last-entry rule as for sidecar children, applied to the single
                        // media item.
                        imageUrl = ((DisplayResource) rm.getGraphql().getShortcode_media().getDisplay_resources().get(rm.getGraphql().getShortcode_media().getDisplay_resources().size() - 1)).getSrc();
                        MyUtilsFile.startDownload2(imageUrl, MyUtilsFile.maindtc, activity, getImageFileName(imageUrl));
                        imageUrl = "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please open instagram", Toast.LENGTH_SHORT).show();
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(Throwable error) {
            MyUtilsFile.progressHide(activity);
            Toast.makeText(getApplicationContext(), "Please open instagram", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            MyUtilsFile.progressHide(activity);
        }
    };
    /**
     * Filled by postObserver, one entry per size variant, in response order.
     */
    public ArrayList<ImageDownloadModel> imageModels = new ArrayList<>();
    public String userName;
    /**
     * Checks the network, shows the progress bar and asks for the tray; trayObserver hides the bar
     * again. Errors are only logged.
     */
    public final void loadStoryTray() {
        try {
            if (!new MyUtilsFile(activity).isNetworkAvailable()) {
                MyUtilsFile.viewToast(activity, activity.getResources().getString(R.string.no_net_conn));
            } else {
                if (webApi != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    webApi.requestStoryTray(trayObserver, "ds_user_id=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_USER_ID) + "; " + "sessionid=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_SESSION_ID));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is the numeric pk of the tapped tray user, turned into a string by onTrayUserClick;
     * the answer goes to reelObserver.
     */
    public final void loadReels(String id) {
        try {
            if (!new MyUtilsFile(activity).isNetworkAvailable()) {
                MyUtilsFile.viewToast(activity, activity.getResources().getString(R.string.no_net_conn));
            } else {
                if (webApi != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    webApi.requestUserReel(reelObserver, id, "ds_user_id=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_USER_ID) + "; " + "sessionid=" + SessionPrefs.getInstance(activity).getString(SessionPrefs.KEY_SESSION_ID));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public final void initViews() {
        ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ImageView closeDialogView = (ImageView) findViewById(R.id.closeDownload);
        RecyclerView downloadedVideosRecyclerView = (RecyclerView) findViewById(R.id.videoList);
        backButton = (ImageView) findViewById(R.id.backImg);
        loginStatusView = (LinearLayout) findViewById(R.id.loginStstusView);
        trayList = findViewById(R.id.reverseList);
        reelList = findViewById(R.id.reverseStory);
        storiesTitle = (TextView) findViewById(R.id.txtprivatedata);
        loginSwitch = findViewById(R.id.loginstatus);
        progressBar = (ProgressBar) findViewById(R.id.loadingBar);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A one-span grid turned horizontal acts as a single scrolling row for the tray.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        trayList.setLayoutManager(linearLayoutManager);
        trayList.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The stored login flag decides which panel is visible; storyView and loginLayout must
        // already be bound, which onCreate does before calling this method.
        if (SessionPrefs.getInstance(activity).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
            showStoriesTitle();
            loadStoryTray();
            loginSwitch.setChecked(true);
            storyView.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        } else {
            storyView.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            loginSwitch.setChecked(false);
        }
        loginStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SessionPrefs.getInstance(activity).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
                    // Request code 100 is the one onActivityResult checks for when the login
                    // screen returns.
                    startActivityForResult(new Intent(activity, LoginInsta.class), 100);
                } else {
                    // Logged in: ask before logging out and clearing the stored session
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Logging out clears the flag and every stored profile and
                                    // session field, so later cookie headers carry empty values.
                                    SessionPrefs.getInstance(activity).putBoolean(SessionPrefs.KEY_LOGGED_IN, Boolean.FALSE);
                                    SessionPrefs.getInstance(activity).putString(SessionPrefs.KEY_PROFILE, "");
                                    SessionPrefs.getInstance(activity).putString(SessionPrefs.KEY_EMAIL, "");
                                    SessionPrefs.getInstance(activity).putString(SessionPrefs.KEY_SESSION_ID, "");
                                    SessionPrefs.getInstance(activity).putString(SessionPrefs.KEY_USER_ID, "");
                                    // Reads back the flag just written as false, so the else
                                    // branch runs and the login panel comes back.
                                    if (SessionPrefs.getInstance(activity).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
                                        loginSwitch.setChecked(true);
                                    } else {
                                        loginSwitch.setChecked(false);
                                        storyView.setVisibility(View.GONE);
                                        loginLayout.setVisibility(View.VISIBLE);
                                        storiesTitle.setText(activity.getResources().getText(R.string.view_stories));
                                    }
                                    dialog.cancel();
                                }
                            });
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.setTitle(getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
                    alertDialog.show();
                }
            }
        });
        // Reels are shown three per row, scrolling vertically.
        LinearLayoutManager reelLayout = new GridLayoutManager(getApplicationContext(), 3);
        reelList.setLayoutManager(reelLayout);
        reelList.setNestedScrollingEnabled(false);
        reelLayout.setOrientation(LinearLayoutManager.VERTICAL);
    }
    public String getImageFileName(String imgUrl) {
        String imageName = System.currentTimeMillis() + ".png";
        try {
            URL downloadURL = new URL(imgUrl);
            File downFile = new File(downloadURL.getPath().toString());
            imageName = downFile.getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return imageName;
    }
    /**
     * Source of the fallback path built in postObserver; it starts as "".
     */
    public String inputUrl = "";
    // Rebuilds the URL without its query string
    public final String cleanUrl(String uri) {
        try {
            URI rawUri = new URI(uri);
            String outStr =
                    new URI(rawUri.getScheme(), rawUri.getAuthority(), rawUri.getPath(), null, rawUri.getFragment()).toString();
            return outStr;
        } catch (Exception e) {
            e.printStackTrace();
            MyUtilsFile.viewToast(activity, getResources().getString(R.string.enter_valid_url));
        }
        return "";
    }
    /**
     * Same rule as getImageFileName, with ".mp4" as the fallback extension.
     */
    public String getVideoFileName(String videoUrl) {
        String videoName = System.currentTimeMillis() + ".mp4";
        try {
            URL downloadURL = new URL(videoUrl);
            File downFile = new File(downloadURL.getPath().toString());
            videoName = downFile.getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return videoName;
    }

    /**
     * Each reel response builds a new ReelAdapter, replacing any previous grid instead of adding
     * to it.
     */
    public DisposableObserver<FullDetailpojo> reelObserver = new DisposableObserver<FullDetailpojo>() {
        @Override
        public void onNext(FullDetailpojo model) {
            // The story panel is shown before parsing, so it stays visible even when reading the
            // items throws.
            storyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            try {
                reelAdapter = new ReelAdapter(activity, model.getReel_feed().getItems());
                reelList.setAdapter(reelAdapter);
                reelAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable error) {
            progressBar.setVisibility(View.GONE);
            error.printStackTrace();
        }

        @Override
        public void onComplete() {
            progressBar.setVisibility(View.GONE);
        }
    };

    /**
     * The adapter receives the activity as its listener, which is how taps reach onTrayUserClick.
     */
    public DisposableObserver<Storypojo> trayObserver = new DisposableObserver<Storypojo>() {
        @SuppressLint("WrongConstant")
        @Override
        public void onNext(Storypojo model) {
            storyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            try {
                trayAdapter = new StoryAdapter(activity, model.getTray(), activity);
                trayList.setAdapter(trayAdapter);
                trayAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onError(Throwable error) {
            progressBar.setVisibility(View.GONE);
            error.printStackTrace();
        }

        @Override
        public void onComplete() {
            progressBar.setVisibility(View.GONE);
        }
    };

    public void showStoriesTitle() {
        storiesTitle.setText(activity.getResources().getString(R.string.stories));
    }

    @Override
    public void onTrayUserClick(int position, Traypojo trayPojo) {
        loadReels(String.valueOf(trayPojo.getUser().getPk()));
    }
    @Override
    public void onImageClick(int position, ImageDownloadModel url) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                data.getStringExtra("key");
                // The stored login flag, not the returned intent, decides whether the tray is
                // loaded and the story panel shown.
                if (SessionPrefs.getInstance(activity).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
                    loginSwitch.setChecked(true);
                    showStoriesTitle();
                    loadStoryTray();
                    storyView.setVisibility(View.VISIBLE);
                    loginLayout.setVisibility(View.GONE);
                } else {
                    loginSwitch.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity finishes once PermissionHelper calls back.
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
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.insta_activity2);

        ViewGroup nativeContainer = (ViewGroup) findViewById(R.id.nativeContainer);
        AdConfigurator.loadNativeAd(this, nativeContainer);

        // Assigned before webApi and initViews use it as their Context.
        activity = this;
        dimView = (FrameLayout) findViewById(R.id.dim);
        LinearLayout layout = (LinearLayout) findViewById(R.id.slideView);
        storyView = (LinearLayout) findViewById(R.id.viewStory);
        loginLayout = (LinearLayout) findViewById(R.id.loginInsta);
        picImage = findViewById(R.id.picImg);
        String s = getIntent().getStringExtra("flag");
        webApi = InstaApiClient.getInstance(activity);

        MyUtilsFile.folderStatsus();
        MyUtilsFile.folderStatsus();

        // Runs last, because it reads storyView, loginLayout and webApi, which are set above.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The media, tray and reel observers are disposed, so no answer reaches a closed screen.
        if (postObserver != null) {
            postObserver.dispose();
        }
        if (storyObserver != null) {
            storyObserver.dispose();
        }
        if (trayObserver != null) {
            trayObserver.dispose();
        }
        if (reelObserver != null) {
            reelObserver.dispose();
        }
    }
    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();
        // Refreshes the self-reference each time the screen comes back to the front.
        activity = this;
        ClipboardManager myClipboard = (ClipboardManager) getSystemService((Context.CLIPBOARD_SERVICE));
    }
}
