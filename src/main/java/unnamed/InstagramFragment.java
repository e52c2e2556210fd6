/*
 * Takes a post link from the clipboard or the text field, requests the post's JSON through
 * InstaApiClient with a cookie built from the saved user id and session id, and offers the media
 * candidates in a quality dialog for download. imageObserver parses the "items" form of the
 * response; if that parse or the request fails, the same cleaned URL is requested again with
 * videoObserver, which reads the graphql form and downloads at once. When SessionPrefs reports a
 * login, storyObserver fills a horizontal tray, and tapping an entry loads that user's reel
 * through reelObserver into a three-column grid. currentUrl, imageModels and selectedIndex are
 * shared by the fetch, the parsers, the quality dialog and the adapters' click callbacks, so
 * fetchPost must set currentUrl before either fallback reads it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.instastatus.DownloadInstagramVidActivity;
import com.evroria.videodownloader_storysaver.instastatus.LoginInsta;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.ImageDownloadModel;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.Traypojo;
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

/**
 * Adapters call back into this fragment: StoryAdapter reports tray taps through onTrayUserClick
 * and VideoQualityAdapter reports the chosen candidate through onImageClick.
 */
public class InstagramFragment extends Fragment implements StoryClickListener, ImageClickListener {

    public RecyclerView videoList;
    public TextView downloadImageButton;
    public TextView pasteLinkButton;
    public TextView downloadVideoButton;
    public EditText urlInput;
    public ImageView openInstaButton;
    public ImageView picImage;
    public LinearLayout storyLayout;
    public LinearLayout loginLayout;
    public View rootView;
    public String ownerName;

    public LinearLayout loginStatusView;
    public RecyclerView reelList;
    public RecyclerView storyList;
    public TextView privateDataText;
    public Switch loginSwitch;
    public ProgressBar loadingBar;
    public View dim;
    public InstaApiClient apiClient;
    public StoryAdapter storyAdapter;
    public ReelAdapter reelAdapter;
    /**
     * Index into imageModels of the candidate the dialog's download button uses; reset to 0 on
     * every parse so it stays within the new list, and moved by onImageClick.
     */
    public int selectedIndex = 0;

    public DisposableObserver<JsonObject> imageObserver = new DisposableObserver<JsonObject>() {
        @SuppressLint({"WrongConstant", "SetTextI18n", "ResourceAsColor"})
        @Override
        public void onNext(JsonObject instaResponse) {
            // Hides the progress view that fetchPost showed before the request.
            MyUtilsFile.progressHide(InstagramFragment.this.requireActivity());
            try {

                // Clearing first keeps candidates of an earlier post out of the dialog, because
                // VideoQualityAdapter and the download button read this same list.
                imageModels.clear();
                selectedIndex = 0;
                // The Gson tree is turned into text and parsed again with org.json; a response
                // without an "items" array throws JSONException, which lands in the catch below
                // and starts the graphql fallback.
                JSONArray jsonArray = new JSONObject(instaResponse.toString())
                        .getJSONArray("items");
                // Candidates of every item are appended to one flat list, and each item's first
                // candidate is flagged. For two items with three candidates each, the list holds 6
                // models and indexes 0 and 3 are flagged.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    int mediaType = jsonObject.getInt("media_type");
                    String username = jsonObject.getJSONObject("user")
                            .getString("username");

                    // Type 1 reads image_versions2.candidates and type 2 reads video_versions; any
                    // other type adds nothing and only shows a toast, and the loop goes on.
                    if (mediaType == 1) {
                        JSONArray candidates = jsonObject.getJSONObject("image_versions2")
                                .getJSONArray("candidates");
                        for (int j = 0; j < candidates.length(); j++) {
                            JSONObject candidate = candidates.getJSONObject(j);

                            int width = candidate.getInt("width");
                            int height = candidate.getInt("height");
                            String imgUrl = candidate.getString("url");
                            ImageDownloadModel downloadModel = new ImageDownloadModel();
                            downloadModel.setWidth(width);
                            downloadModel.setHight(height);
                            downloadModel.setUrl(imgUrl);

                            // The first candidate is selected by default
                            if (j == 0) {
                                downloadModel.setFlag(true);
                            } else {
                                downloadModel.setFlag(false);
                            }

                            imageModels.add(downloadModel);
                        }
                    } else if (mediaType == 2) {
                        JSONArray candidates = jsonObject.getJSONArray("video_versions");
                        for (int j = 0; j < candidates.length(); j++) {
                            JSONObject candidate = candidates.getJSONObject(j);
                            int width = candidate.getInt("width");
                            int height = candidate.getInt("height");
                            String imgUrl = candidate.getString("url");
                            ImageDownloadModel downloadModel = new ImageDownloadModel();
                            downloadModel.setWidth(width);
                            downloadModel.setHight(height);
                            downloadModel.setUrl(imgUrl);
                            if (j == 0) {
                                downloadModel.setFlag(true);
                            } else {
                                downloadModel.setFlag(false);
                            }

                            imageModels.add(downloadModel);
                        }
                    } else {
                        Toast.makeText(InstagramFragment.this.requireActivity().getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                    // Set for every item, so ownerName ends as the username of the last item in
                    // the array.
                    ownerName = username;
                }

                // Must come before setAdapter, because showQualityDialog is what assigns videoList
                // from the new dialog's layout; in the other order the adapter would go to the
                // previous dialog's list, or to null on the first run.
                showQualityDialog();
                VideoQualityAdapter adapter = new VideoQualityAdapter(InstagramFragment.this.requireActivity().getApplicationContext(), imageModels, InstagramFragment.this);
                videoList.setAdapter(adapter);
                // The preview shows the first candidate. If no item produced a candidate, get(0)
                // throws IndexOutOfBoundsException and the catch below starts the fallback
                // request, even though the dialog is already showing.
                Glide.with(InstagramFragment.this.requireActivity().getApplicationContext())
                        .load(imageModels.get(0).getUrl())
                        .into(picImage);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                // Retry the same post through the graphql response parser
                String cleanUrlOfCurrent = InstagramFragment.this.cleanUrl(InstagramFragment.this.currentUrl) + "?__a=1&__d=dis";
                try {
                    // The retry runs only with a network connection and an apiClient; without a
                    // connection it shows the no-connection message and stops.
                    MyUtilsFile instaUtils = new MyUtilsFile(InstagramFragment.this.requireActivity());
                    if (!instaUtils.isNetworkAvailable()) {
                        MyUtilsFile.viewToast(InstagramFragment.this.requireActivity(), InstagramFragment.this.getResources().getString(R.string.no_net_conn));
                    } else if (InstagramFragment.this.apiClient != null) {
                        MyUtilsFile.viewProgress(InstagramFragment.this.requireActivity());
                        // The cookie header reads "ds_user_id=<id>; sessionid=<sid>"; after a
                        // logout both stored values are empty strings, so it becomes "ds_user_id=;
                        // sessionid=".
                        InstagramFragment.this.apiClient.requestMedia(InstagramFragment.this.videoObserver, cleanUrlOfCurrent, "ds_user_id=" + SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).getString(SessionPrefs.KEY_USER_ID) + "; sessionid=" + SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).getString(SessionPrefs.KEY_SESSION_ID));
                    }
                } catch (Exception e22) {
                    e22.printStackTrace();
                    Toast.makeText(InstagramFragment.this.requireActivity().getApplicationContext(), "Please open instagram....", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            // A failed request takes the same retry path as a failed parse in onNext, so both ways
            // of failing end at videoObserver with the cleaned currentUrl.
            MyUtilsFile.progressHide(InstagramFragment.this.requireActivity());
            e.printStackTrace();
            String cleanUrlOfCurrent = cleanUrl(currentUrl) + "?__a=1&__d=dis";
            try {
                MyUtilsFile instaUtils = new MyUtilsFile(InstagramFragment.this.requireActivity());
                if (!instaUtils.isNetworkAvailable()) {
                    MyUtilsFile.viewToast(InstagramFragment.this.requireActivity(),InstagramFragment.this.getResources().getString(R.string.no_net_conn));
                } else if (apiClient != null) {
                    MyUtilsFile.viewProgress(InstagramFragment.this.requireActivity());

                    apiClient.requestMedia(videoObserver, cleanUrlOfCurrent,
                            "ds_user_id=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_USER_ID) + "; sessionid=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_SESSION_ID));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                Toast.makeText(InstagramFragment.this.requireActivity().getApplicationContext(), "Your Url is invalid or something went wrong please try again", Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onComplete() {
            // onNext has already hidden the progress view; hiding it here too covers a stream that
            // completes without emitting.
            MyUtilsFile.progressHide(InstagramFragment.this.requireActivity());
        }
    };


    /**
     * Second parser, used only as a fallback. It reads graphql.shortcode_media and starts
     * downloads directly, without the quality dialog. A sidecar downloads every child; otherwise
     * the single video or photo is downloaded. Progress and downloads go through
     * DownloadInstagramVidActivity.instance rather than requireActivity().
     */
    public DisposableObserver<JsonObject> videoObserver = new DisposableObserver<JsonObject>() {
        @Override
        public void onNext(JsonObject instaResponse) {
            // Progress, downloads and toasts here use the static
            // DownloadInstagramVidActivity.instance, so this path does not depend on the fragment
            // still being attached.
            MyUtilsFile.progressHide(DownloadInstagramVidActivity.instance);
            try {
                Gson jsonMapper = new Gson();
                // If the response has no graphql object, getGraphql() returns null and the chained
                // calls throw NullPointerException, which the catch turns into a toast.
                ResponseModel responseModel = jsonMapper.fromJson(instaResponse.toString(), new TypeToken<ResponseModel>() {
                }.getType());
                EdgeSidecarToChildren sidecar = responseModel.getGraphql().getShortcode_media().getEdge_sidecar_to_children();
                if (sidecar != null) {
                    List<Edge> edges = sidecar.getEdges();
                    // Children download one after another. videoUrl and photoUrl hold the current
                    // URL only between the lookup and startDownload, and are reset to an empty
                    // string after each download.
                    for (int i = 0; i < edges.size(); i++) {
                        if (edges.get(i).getNode().isIs_video()) {
                            videoUrl = edges.get(i).getNode().getVideo_url();
                            // The file name is the last segment of the URL path, so a query string
                            // never ends up in the saved name.
                            MyUtilsFile.startDownload(videoUrl, MyUtilsFile.maindtc, DownloadInstagramVidActivity.instance, getVideoFileName(videoUrl));
                            // The input field is cleared after each started download, so a sidecar
                            // clears it once per child.
                            urlInput.setText("");
                            videoUrl = "";
                        } else {
                            // The last display resource is the largest one
                            photoUrl = edges.get(i).getNode().getDisplay_resources().get(edges.get(i).getNode().getDisplay_resources().size() - 1).getSrc();
                            MyUtilsFile.startDownload(photoUrl, MyUtilsFile.maindtc, DownloadInstagramVidActivity.instance, getImageFileName(photoUrl));
                            photoUrl = "";
                            urlInput.setText("");
                        }
                    }
                } else if (responseModel.getGraphql().getShortcode_media().isIs_video()) {
                    videoUrl = responseModel.getGraphql().getShortcode_media().getVideo_url();
                    MyUtilsFile.startDownload(videoUrl, MyUtilsFile.maindtc, DownloadInstagramVidActivity.instance, getVideoFileName(videoUrl));
                    videoUrl = "";
                    urlInput.setText("");
                } else {
                    // Takes the last display resource, as in the sidecar branch; an empty list
                    // gives get(-1), which throws and ends in the toast.
                    photoUrl = responseModel.getGraphql().getShortcode_media().getDisplay_resources().get(responseModel.getGraphql().getShortcode_media().getDisplay_resources().size() - 1).getSrc();
                    MyUtilsFile.startDownload(photoUrl, MyUtilsFile.maindtc, DownloadInstagramVidActivity.instance, getImageFileName(photoUrl));
                    photoUrl = "";
                    urlInput.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(DownloadInstagramVidActivity.instance.getApplicationContext(), "Please open instagram", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            MyUtilsFile.progressHide(DownloadInstagramVidActivity.instance);
            // Any request failure on the fallback only shows this message; there is no further
            // retry after this observer.
            Toast.makeText(DownloadInstagramVidActivity.instance.getApplicationContext(), "Please open instagram", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onComplete() {
            MyUtilsFile.progressHide(DownloadInstagramVidActivity.instance);

        }
    };
    /**
     * photoUrl and videoUrl are working fields for videoObserver and are reset to an empty string
     * after each download.
     */
    public String photoUrl;
    public String videoUrl;
    /**
     * VideoQualityAdapter gets this same list (not a copy) and the download button indexes into it
     * with selectedIndex, so clearing it in imageObserver affects both.
     */
    public ArrayList<ImageDownloadModel> imageModels = new ArrayList<>();

    /**
     * Fills storyList, the three-column grid, with the items of the reel that was tapped; a new
     * ReelAdapter is built for every response.
     */
    public DisposableObserver<FullDetailpojo> reelObserver = new DisposableObserver<FullDetailpojo>() {
        @Override
        public void onNext(FullDetailpojo fullDeatilPojo) {
            // The layout is shown before parsing, so it stays visible even if building the adapter
            // fails.
            storyLayout.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            try {
                // The cast needs the host activity to be DownloadInstagramVidActivity; any other
                // host throws ClassCastException, which is only printed.
                reelAdapter = new ReelAdapter((DownloadInstagramVidActivity) InstagramFragment.this.requireActivity(), fullDeatilPojo.getReel_feed().getItems());

                storyList.setAdapter(reelAdapter);
                reelAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide the loading bar; the user gets no message and the grid keeps its
            // previous content.
            loadingBar.setVisibility(View.GONE);

            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            loadingBar.setVisibility(View.GONE);
        }
    };
    /**
     * Fills reelList with the story tray. Tapping a tray entry calls onTrayUserClick, which loads that user's
     * reel by pk.
     */
    public DisposableObserver<Storypojo> storyObserver = new DisposableObserver<Storypojo>() {
        @SuppressLint("WrongConstant")
        @Override
        public void onNext(Storypojo storypojo) {
            storyLayout.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            try {
                // The fragment is passed as the StoryClickListener, which is how a tap on a tray
                // entry reaches onTrayUserClick.
                storyAdapter = new StoryAdapter(InstagramFragment.this.requireActivity(), storypojo.getTray(), InstagramFragment.this);
                reelList.setAdapter(storyAdapter);
                storyAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            loadingBar.setVisibility(View.GONE);
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            loadingBar.setVisibility(View.GONE);
        }
    };
    /**
     * Replaced by a new Dialog each time showQualityDialog runs.
     */
    public Dialog qualityDialog;
    /**
     * The URL as entered, query included; fetchPost sets it so the fallback in imageObserver can
     * clean it and request it again.
     */
    public String currentUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // storyLayout and loginLayout are looked up here, before initViews, which switches their
        // visibility depending on the login state.
        rootView = inflater.inflate(R.layout.fragment__insta, container, false);
        dim = (FrameLayout) rootView.findViewById(R.id.dim);
        LinearLayout slideView = (LinearLayout) rootView.findViewById(R.id.slideView);
        storyLayout = (LinearLayout) rootView.findViewById(R.id.viewStory);
        loginLayout = (LinearLayout) rootView.findViewById(R.id.loginInsta);
        openInstaButton = (ImageView) rootView.findViewById(R.id.openInsta);
        picImage = rootView.findViewById(R.id.picImg);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.RLEdittextLayout);
        // Loads a native ad into the nativeContainer view of this layout.
        AdConfigurator.loadNativeAd(requireActivity(), rootView.findViewById(R.id.nativeContainer));
        openInstaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult checks after the login screen
                // returns.
                InstagramFragment.this.startActivityForResult(new Intent(InstagramFragment.this.requireActivity(), LoginInsta.class), 100);
            }
        });
        // Must be set before initViews, because initViews may call fetchStories, which skips the
        // request when apiClient is null.
        apiClient = InstaApiClient.getInstance(requireActivity());
        MyUtilsFile.folderStatsus();
        MyUtilsFile.folderStatsus();
        initViews();

        // Starting state of the two tab-like buttons: download highlighted in pinkcolor and paste
        // plain; the click listeners in initViews swap the same pair.
        downloadVideoButton.setBackground(getResources().getDrawable(R.drawable.btn_social));
        pasteLinkButton.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
        downloadVideoButton.setTextColor(getResources().getColor(R.color.pinkcolor));
        pasteLinkButton.setTextColor(getResources().getColor(R.color.black));
        return rootView;
    }




    /**
     * Disposes the post, tray and reel observers, so a response still in flight is not delivered
     * to this fragment's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.imageObserver != null) {
            this.imageObserver.dispose();
        }
        if (this.videoObserver != null) {
            this.videoObserver.dispose();
        }
        if (this.storyObserver != null) {
            this.storyObserver.dispose();
        }
        if (this.reelObserver != null) {
            this.reelObserver.dispose();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // On every resume the field is replaced with the clipboard's first item, so text typed by
        // hand is lost when the user comes back; an empty clipboard leaves the field empty.
        pasteFromClipboard();
    }

    public final void validateAndSubmit() {
        try {
            MyUtilsFile.folderStatsus();
            if (new URL(this.urlInput.getText().toString()).getHost().equals("www.instagram.com")) {
                fetchPost(this.urlInput.getText().toString());
            } else {
                MyUtilsFile.viewToast(requireActivity(), getResources().getString(R.string.enter_valid_url));
            }
            return;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchPost(String responseFetch) {
        // Stored before the request so the fallback in imageObserver can rebuild the same URL.
        currentUrl = responseFetch;
        // Strip the query and ask for the post's JSON form
        responseFetch = cleanUrl(responseFetch) + "?__a=1&__d=dis";
        try {
            MyUtilsFile instaUtils = new MyUtilsFile(requireActivity());
            if (!instaUtils.isNetworkAvailable()) {
                MyUtilsFile.viewToast(requireActivity(), getResources().getString(R.string.no_net_conn));
            } else if (apiClient != null) {
                // The progress view is hidden by imageObserver, or by videoObserver if the
                // fallback runs.
                MyUtilsFile.viewProgress(requireActivity());
                apiClient.requestMedia(imageObserver, responseFetch,
                        "ds_user_id=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_USER_ID) + "; sessionid=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_SESSION_ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fetchStories() {
        try {
            MyUtilsFile mInstaUtils = new MyUtilsFile(requireActivity());
            if (!mInstaUtils.isNetworkAvailable()) {
                MyUtilsFile.viewToast(requireActivity(), requireActivity().getResources().getString(R.string.no_net_conn));
            } else if (apiClient != null) {
                // Tray loading shows the inline loadingBar, which storyObserver hides, and not the
                // progress dialog used for posts.
                loadingBar.setVisibility(View.VISIBLE);
                apiClient.requestStoryTray(storyObserver, "ds_user_id=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_USER_ID) + "; sessionid=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_SESSION_ID));
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * reel is the user's pk as text, passed from onTrayUserClick.
     */
    public final void fetchReels(String reel) {
        try {
            MyUtilsFile mInstaUtils = new MyUtilsFile(requireActivity());
            if (!mInstaUtils.isNetworkAvailable()) {
                MyUtilsFile.viewToast(requireActivity(), requireActivity().getResources().getString(R.string.no_net_conn));
            } else if (apiClient != null) {
                loadingBar.setVisibility(View.VISIBLE);
                // Same cookie header as the other requests; reelObserver handles the response.
                apiClient.requestUserReel(reelObserver, reel, "ds_user_id=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_USER_ID) + "; sessionid=" + SessionPrefs.getInstance(requireActivity()).getString(SessionPrefs.KEY_SESSION_ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public final void initViews() {
        urlInput = (EditText) this.rootView.findViewById(R.id.edtUrl);
        pasteLinkButton = (TextView) this.rootView.findViewById(R.id.pastlink);
        downloadVideoButton = (TextView) this.rootView.findViewById(R.id.downloadVideo);
        loginStatusView = (LinearLayout) rootView.findViewById(R.id.loginStstusView);
        reelList = (RecyclerView) rootView.findViewById(R.id.reverseList);
        storyList = (RecyclerView) rootView.findViewById(R.id.reverseStory);
        privateDataText = (TextView) rootView.findViewById(R.id.txtprivatedata);
        loginSwitch = (Switch) rootView.findViewById(R.id.loginstatus);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.loadingBar);
        // The highlight swap and onDownloadClicked run only inside PermissionHelper's onComplete
        // callback, so nothing happens for this button until that callback fires.
        this.downloadVideoButton.setOnClickListener(a -> {
            PermissionHelper.proceed(requireActivity(), new PermissionCallback() {
                @Override
                public void onComplete() {
                    downloadVideoButton.setBackground(getResources().getDrawable(R.drawable.btn_social));
                    pasteLinkButton.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
                    downloadVideoButton.setTextColor(getResources().getColor(R.color.pinkcolor));
                    pasteLinkButton.setTextColor(getResources().getColor(R.color.black));
                    onDownloadClicked(a);
                }
            });


        });
        // Swaps the highlight to the paste button and refills the field from the clipboard; no
        // request is made.
        this.pasteLinkButton.setOnClickListener(a -> {
            pasteLinkButton.setBackground(getResources().getDrawable(R.drawable.btn_social));
            downloadVideoButton.setBackground(getResources().getDrawable(R.drawable.btn_dwld));
            pasteLinkButton.setTextColor(getResources().getColor(R.color.pinkcolor));
            downloadVideoButton.setTextColor(getResources().getColor(R.color.black));
            onPasteLinkClicked(a);
        });

        // A span count of 1 with horizontal orientation lays the tray out as a single scrolling
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 1);
        reelList.setLayoutManager(layoutManager);
        reelList.setNestedScrollingEnabled(false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // The stored login flag decides whether the story area or the login prompt is shown; when
        // logged in, the tray request starts right away.
        if (SessionPrefs.getInstance(requireActivity()).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
            showStoriesLabel();
            fetchStories();
            loginSwitch.setChecked(true);
            storyLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
        } else {
            storyLayout.setVisibility(View.GONE);
           loginLayout.setVisibility(View.VISIBLE);
            loginSwitch.setChecked(false);
        }
        loginStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SessionPrefs.getInstance(requireActivity()).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
                    // Ask before logging out and clearing the saved session
                    AlertDialog.Builder logoutDialogBuilder = new AlertDialog.Builder(requireActivity());
                    logoutDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Logging out clears the flag and the four stored session strings, so
                            // later cookie headers carry empty ids.
                            SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).putBoolean(SessionPrefs.KEY_LOGGED_IN, Boolean.valueOf(false));
                            SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).putString(SessionPrefs.COOKIES, "");
                            SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).putString(SessionPrefs.CSRF_TOKEN, "");
                            SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).putString(SessionPrefs.KEY_SESSION_ID, "");
                            SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).putString(SessionPrefs.KEY_USER_ID, "");
                            // The UI follows the flag as read back from SessionPrefs rather than
                            // the value just written.
                            if (SessionPrefs.getInstance(InstagramFragment.this.requireActivity()).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
                                loginSwitch.setChecked(true);
                            } else {
                                loginSwitch.setChecked(false);
                                storyLayout.setVisibility(View.GONE);
                                loginLayout.setVisibility(View.VISIBLE);
                                privateDataText.setText(InstagramFragment.this.requireActivity().getResources().getText(R.string.view_stories));
                            }
                            dialog.cancel();
                        }
                    });
                    logoutDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog logoutDialog = logoutDialogBuilder.create();
                    logoutDialog.setTitle(getResources().getString(R.string.do_u_want_to_download_media_from_pvt));
                    logoutDialog.show();
                } else {
                    // Not logged in: the switch row opens the login screen with the same request
                    // code 100 as the open button.
                    InstagramFragment.this.startActivityForResult(new Intent(InstagramFragment.this.requireActivity(), LoginInsta.class), 100);
                }
            }
        });

        // Reel items are shown in a vertical grid of three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity().getApplicationContext(), 3);
        storyList.setLayoutManager(gridLayoutManager);
        storyList.setNestedScrollingEnabled(false);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
    }



    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        try {
            super.onActivityResult(requestCode, responseCode, data);
            // Only a result for request 100 with RESULT_OK is handled. The login state is read
            // from SessionPrefs, not from the returned intent; a null intent makes getStringExtra
            // throw, which is caught and printed.
            if (requestCode == 100 && responseCode == Activity.RESULT_OK) {
                String setStorystatus = data.getStringExtra("key");
                if (SessionPrefs.getInstance(requireActivity()).getBoolean(SessionPrefs.KEY_LOGGED_IN)) {
                    loginSwitch.setChecked(true);
                    showStoriesLabel();
                    fetchStories();
                    storyLayout.setVisibility(View.VISIBLE);
                    loginLayout.setVisibility(View.GONE);

                } else {
                    loginSwitch.setChecked(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last path segment, e.g. a path of "/v/t51/abc_n.jpg" gives "abc_n.jpg"; a
     * malformed URL falls back to the current time in milliseconds plus ".png".
     */
    public String getImageFileName(String imgUrl) {
        try {
            URL myUrl = new URL(imgUrl);
            return new File(myUrl.getPath().toString()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "" + System.currentTimeMillis() + ".png";
    }

    @Override
    public void onTrayUserClick(int position, Traypojo user) {
        // The user's pk is sent as text, which is the form fetchReels takes.
        fetchReels(String.valueOf(user.getUser().getPk()));
    }

    public final String cleanUrl(String fullUrl) {
        try {
            URI uri = new URI(fullUrl);
            String newUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment())
                    .toString();
            return newUri;
        } catch (Exception e) {
            e.printStackTrace();
            MyUtilsFile.viewToast(requireActivity(), getResources().getString(R.string.enter_valid_url));
        }
        return "";
    }

    /**
     * Same naming as getImageFileName, with ".mp4" for the timestamp fallback; the quality dialog
     * uses it for photo candidates too, so only the fallback extension differs.
     */
    public String getVideoFileName(String imgUrl) {
        try {
            URL myUrl = new URL(imgUrl);
            return new File(myUrl.getPath().toString()).getName();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "" + System.currentTimeMillis() + ".mp4";
    }

    public void onDownloadClicked(View v) {
        String url = this.urlInput.getText().toString();
        // An empty field gets the enter-URL message, text that Patterns.WEB_URL rejects gets the
        // invalid-URL message, and only a match goes on to the host check in validateAndSubmit.
        if (url.equals("")) {
            MyUtilsFile.viewToast(requireActivity(), getResources().getString(R.string.enter_url));
        } else if (Patterns.WEB_URL.matcher(url).matches()) {
            validateAndSubmit();
        } else {
            MyUtilsFile.viewToast(requireActivity(), getResources().getString(R.string.enter_valid_url));
        }
    }

    @Override
    public void onImageClick(int position, ImageDownloadModel image) {
        // VideoQualityAdapter reports the tapped position; that position is in the flat
        // imageModels list.
        selectedIndex = position;
    }

    public void onPasteLinkClicked(View v) {
        pasteFromClipboard();
    }

    public void showStoriesLabel() {
        privateDataText.setText(this.requireActivity().getResources().getString(R.string.stories));
    }

    public void showQualityDialog() {

        // A new dialog is built for each post, and videoList is reassigned to the RecyclerView in
        // the new layout.
        qualityDialog = new Dialog(requireActivity());
        qualityDialog.setCancelable(true);
        View view = requireActivity().getLayoutInflater().inflate(R.layout.instvideo_qulity,null);
        qualityDialog.setContentView(view);
        ImageView closeButton = view.findViewById(R.id.closeDownload);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qualityDialog.dismiss();
            }
        });
        videoList = (RecyclerView) view.findViewById(R.id.videoList);
        videoList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        downloadImageButton = (TextView) view.findViewById(R.id.downloadImage);
        downloadImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                // An empty list means the parse produced no candidates, so there is no entry to
                // download.
                if (imageModels.size() == 0) {
                    Toast.makeText(requireActivity(), "Something went wrong! Please try again", Toast.LENGTH_SHORT).show();
                } else {
                    qualityDialog.dismiss();
                    // Downloads the candidate at selectedIndex, which is 0 unless the user tapped
                    // another one; the cast needs the host to be DownloadInstagramVidActivity.
                    MyUtilsFile.startDownload(imageModels.get(selectedIndex).getUrl(), MyUtilsFile.maindtc, (DownloadInstagramVidActivity) requireActivity(), getVideoFileName(imageModels.get(selectedIndex).getUrl()));

                }
            }
        });
        qualityDialog.show();
    }

    public final void pasteFromClipboard() {
        try {
            // The field is cleared first, so it stays empty when the clipboard has no item.
            urlInput.setText("");
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemCount() > 0) {
                ClipData.Item clip = clipboard.getPrimaryClip().getItemAt(0);
                // A clip item without text makes getText() return null, and toString() throws; the
                // catch leaves the field empty.
                urlInput.setText(clip.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
