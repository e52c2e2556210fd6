/*
 * Shows video statuses from a chosen app folder in a grid and marks those already saved. A load
 * first resolves the source: a plain folder below API 30 when it exists, otherwise a document-tree
 * URI. It then fills videos from that source, newest first, and flags entries whose titles match
 * files in the save folder. After that, refreshAdapter copies videos into displayedItems with
 * empty slots and rebuilds the grid. Loading starts from onCreateView after a 700 ms delay and
 * runs again on pull-to-refresh, and onResume rebuilds the grid after the same delay. Work that
 * may run off the main thread posts its view changes to the main looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.Status;
import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusSaverActivity;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class VideoStatusFragment extends Fragment {
    public FragmentVideoBinding binding;

    /**
     * Loaded videos, newest first. Every load clears and refills this list, so Status objects from
     * an earlier load are dropped.
     */
    public ArrayList<Status> videos;
    /**
     * Files found in the save folder, used only for matching titles.
     */
    public final ArrayList<Status> downloadedStatuses = new ArrayList<>();

    public LoadStatusesTask loadTask;
    public StatusAdapter adapter;
    /**
     * Grid contents: the videos plus null entries for empty slots, so the adapter must accept null
     * items.
     */
    public final ArrayList<Status> displayedItems = new ArrayList<>();
    /**
     * Never assigned, and a Void can only hold null, so onResume always passes null to
     * onPostExecute.
     */
    public Void noResult;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentVideoBinding.inflate(getLayoutInflater(), container, false);
        // Values of appType other than 0 and 1 keep the layout's own loading text.
        if (StatusSaverActivity.appType == 0) {
            binding.loadingText.setText(R.string.fatchVideo);
        } else if (StatusSaverActivity.appType == 1) {
            binding.loadingText.setText(R.string.fatchVideo_bs);
        }
        // Created before any load runs, because the loaders clear this list rather than create it.
        videos = new ArrayList<>();
        setupRecyclerView();
        AppUtils.initialize();

        setupSwipeRefresh();
        // This Handler binds to the looper of the calling main thread, so the task is created and
        // started there after 700 ms, as AsyncTask requires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadTask = new LoadStatusesTask();
                loadTask.execute();
            }
        }, 700L);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            // Detach and re-attach this fragment to redraw it
            FragmentTransaction transaction = requireFragmentManager().beginTransaction();
            // Detaching destroys the view and attaching creates it again, so onCreateView runs
            // anew and starts another delayed load.
            transaction.detach(this);
            transaction.attach(this);
            transaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Calls onPostExecute directly, which only schedules refreshAdapter after another
                // 200 ms. The grid is rebuilt from whatever videos holds at that moment, with no
                // reload.
                loadTask.onPostExecute(noResult);
            }
        }, 700L);

    }

    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_greeen));
        binding.swipeRefresh.setOnRefreshListener(this::reloadStatuses);
    }

    /**
     * Pull-to-refresh path. Passing false lets the loader stop the spinner. Downloaded flags are
     * applied after loading because each load creates fresh Status objects; then the grid is
     * rebuilt.
     */
    private void reloadStatuses() {
        StatusSource source = resolveSource();
        if (source != null) {
            loadSource(source, false);
        }
        refreshDownloadedState();
        refreshAdapter();
    }

    /**
     * The loading itself happens in onPreExecute, which runs on the main thread. doInBackground
     * only resolves the source again, and onPostExecute rebuilds the grid 200 ms after that.
     */
    public class LoadStatusesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            StatusSource source = resolveSource();
            if (source != null) {
                loadSource(source, false);
            }
            refreshDownloadedState();
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }

        @Override
        public void onPostExecute(Void result) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshAdapter();
                }
            }, 200L);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The returned source is discarded, but the call can still post a "not found" message.
            resolveSource();
            return null;
        }
    }

    public final void loadVideosFromFile(File directory, boolean isRefresh) {
        // Cleared first, so an early return leaves the grid empty instead of showing the previous
        // load.
        videos.clear();
        if (!directory.exists() && !directory.canRead()) {
            return;
        }
        File[] allFiles = null;
        try {
            // listFiles gives null when the path is not a directory or cannot be read, and that
            // case is handled below like an empty folder.
            allFiles = directory.listFiles();
        } catch (Exception e) {
            e.getMessage();
        }

        if (allFiles == null || allFiles.length == 0) {
            // Posted to the main looper so it runs there whatever thread this is called on. An
            // empty folder shows the recent-status message and stops the spinner.
            new Handler(Looper.getMainLooper()).post(this::showEmptyState);
            return;
        }
        new Handler(Looper.getMainLooper()).post(this::hideLoading);

        // Newest first: files modified at times 300, 100 and 200 come out as 300, 200, 100.
        Arrays.sort(allFiles, Comparator.comparingLong(File::lastModified).reversed());

        for (File file : allFiles) {
            Status status = new Status(file, file.getName(), file.getAbsolutePath(),
                    file.getName().contains(".mp4"), false);
            if (status.getIsvideo()) {
                videos.add(status);
            }
        }

        if (!isRefresh) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Loads only the tree's direct children. Any document whose URI contains ".nomedia" is
     * skipped, and each remaining child is mapped to a File through uriToFile; a child that maps to
     * no File is skipped too.
     */
    public final void loadVideosFromTree(Uri treeUri, boolean isRefresh) {
        videos.clear();
        ContentResolver resolver = requireActivity().getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri, DocumentsContract.getDocumentId(treeUri)
        );

        ArrayList<Uri> uriList = new ArrayList<>();
        // Only the document id column is requested, and each id is turned back into a document URI
        // under the same tree.
        Cursor cursor = resolver.query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);

        while (cursor.moveToNext()) {
            uriList.add(
                    DocumentsContract.buildDocumentUriUsingTree(
                            treeUri, cursor.getString(0)
                    )
            );
            if (!DocumentsContract.buildDocumentUriUsingTree(
                            treeUri, cursor.getString(0)
                    )
                    .toString()
                    .contains(".nomedia")) {
                Uri dataUri = Uri.parse(DocumentsContract.buildDocumentUriUsingTree(
                        treeUri, cursor.getString(0)
                ).toString());
                File statusFile = uriToFile(dataUri);
                if (statusFile == null) {
                    continue;
                }

                // The third argument here is the URI string, where loadVideosFromFile passes the
                // absolute file path.
                Status status = new Status(statusFile, statusFile.getName(), dataUri.toString(), true, false);

                // The video flag is passed as true above, so the ".mp4" title check is what
                // actually filters here.
                if (status.getIsvideo() && status.getTitle().contains(".mp4")) {
                    videos.add(status);
                }

            }
        }
        cursor.close();
        // Newest first, as from a folder.
        videos.sort(Comparator.comparingLong((Status s) -> s.getFile().lastModified()).reversed());

        if (!isRefresh) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Maps a document URI to a File. Ids of the form "video:<n>" are looked up in MediaStore's
     * videos by _id; any other URI is queried for its DATA column. If no path comes back, "raw:"
     * and "primary:" paths are rewritten, and anything else gives null.
     */
    public final File uriToFile(Uri uri) {
        if (uri.getPath() == null) {
            return null;
        }

        Uri contentUri = null;
        String id = null;
        String filePath = "";
        String selection = null;
        String[] selectionArgs = null;
        if (uri.getPath().contains("/document/video:")) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            // For "video:42" the split gives "video" and "42", and 42 is matched against _id.
            final String docID = DocumentsContract.getDocumentId(uri);
            final String[] split = docID.split(":", -1);
            id = split[1];
            selection = "_id=?";
            selectionArgs = new String[]{id};
        } else {
            contentUri = uri;
        }
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            ContentResolver cr = getContext().getContentResolver();
            try {
                Cursor cursor = cr.query(contentUri, projection, selection, selectionArgs, null);
                // A null cursor, or one with no rows, leaves filePath empty, which leads to the
                // path rewrite below.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        filePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // When the query gave no path or threw, fall back to rewriting the path. For example,
            // "/document/primary:Foo/a.mp4" becomes "/storage/emulated/0/Foo/a.mp4".
            if (filePath != null && filePath.length() > 0) {
                return new File(filePath);
            } else {
                if (uri.getPath().contains("/document/raw:")) {
                    // For "/document/raw:/sdcard/x.mp4" only the prefix is removed, giving
                    // "/sdcard/x.mp4".
                    filePath = uri.getPath().replace("/document/raw:", "");
                } else if (uri.getPath().contains("/document/primary:")) {
                    filePath = uri.getPath().replace("/document/primary:", "/storage/emulated/0/");
                } else {
                    return null;
                }
                return new File(filePath);

            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Reached only after an exception outside the lookup, such as no attached context. The
        // File is built from whatever path had been read by then.
        return new File(filePath);
    }

    /**
     * Picks the source from the stored choice, or from detection when there is no store or no
     * stored choice. For each of the three known choices, the plain folder is used only below API
     * 30 and only when it exists; otherwise the tree URI is used if the alternate folder exists.
     * An unknown choice returns null and posts no message.
     */
    public final StatusSource resolveSource() {
        String selection = AppUtils.preferenceStore() == null ? null :
                AppUtils.preferenceStore().getString("selected_whatsapp");
        if (selection == null) {
            selection = AppUtils.detectWhatsapp(this.requireActivity());
        }

        switch (selection) {
            case "gb_whatsapp":
                // On API 30 and above this branch never applies, so the alternate-folder check
                // alone decides.
                if (AppUtils.getGbWhatsappDirectory().exists() && Build.VERSION.SDK_INT < 30) {
                    return new StatusSource(AppUtils.getGbWhatsappDirectory(), null, true);
                }
                if (AppUtils.getGbWhatsappAltDirectory().exists()) {
                    return new StatusSource(null, AppUtils.getGbWhatsappTreeUri(), false);
                }
                break;
            case "whatsapp":
                if (AppUtils.getWhatsappDirectory().exists() && Build.VERSION.SDK_INT < 30) {
                    return new StatusSource(AppUtils.getWhatsappDirectory(), null, true);
                }
                if (AppUtils.getWhatsappAltDirectory().exists()) {
                    return new StatusSource(null, AppUtils.getWhatsappTreeUri(), false);
                }

                break;
            case "bs_whatsapp":
                if (AppUtils.getBsWhatsappDirectory().exists() && Build.VERSION.SDK_INT < 30) {
                    return new StatusSource(AppUtils.getBsWhatsappDirectory(), null, true);
                }
                if (AppUtils.getBsWhatsappAltDirectory().exists()) {
                    return new StatusSource(null, AppUtils.getBsWhatsappTreeUri(), false);
                }

                break;
            default:
                return null;

        }

        // Reached only for a known choice whose folders are all missing: it shows a "not found"
        // message and stops the spinner, on the main thread since the task also calls this.
        new Handler(Looper.getMainLooper()).post(() -> {
            binding.loadingIndicator.setVisibility(View.GONE);
            binding.loadingText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(AppUtils.getSelectedAppName() + " directory not found");
            binding.swipeRefresh.setRefreshing(false);
        });
        return null;


    }

    @SuppressLint("WrongConstant")
    private void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.placeholderView.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(R.string.View_recent_status);
        binding.swipeRefresh.setRefreshing(false);
    }

    private void hideLoading() {
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.loadingText.setVisibility(View.GONE);
    }

    public final void loadSource(StatusSource source, boolean isRefresh) {
        // Both loaders clear videos first, so either path replaces the previous list.
        if (source.isFileSource()) {
            loadVideosFromFile(source.getFile(), isRefresh);
        } else {
            loadVideosFromTree(source.getUri(), isRefresh);
        }
    }

    public final void loadDownloadedFiles(File directory) {
        File[] savedFiles = null;
        try {
            savedFiles = directory.listFiles();
        } catch (Exception e) {
            e.getMessage();
        }

        // Cleared only after listing, so an unreadable or empty folder leaves no saved entries
        // from before.
        downloadedStatuses.clear();
        if (savedFiles == null || savedFiles.length == 0) {
            return;
        }
        Arrays.sort(savedFiles, Comparator.comparingLong(File::lastModified).reversed());

        for (File file : savedFiles) {
            Status status = new Status(file, file.getName(), file.getAbsolutePath(),
                    file.getName().contains(".mp4"), false);
            if (status.getIsvideo()) {
                downloadedStatuses.add(status);
            }
        }
    }

    public final void refreshDownloadedState() {
        // On API 29 and above the scoped folder is used unless baseFolder is already a directory;
        // below API 29 the legacy folder is always used.
        File downloadedDir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !AppUtils.baseFolder.isDirectory()
                ? AppUtils.getScopedStatusFolder()
                : AppUtils.getLegacyStatusFolder();
        loadDownloadedFiles(downloadedDir);

        for (int i = 0; i < downloadedStatuses.size(); i++) {
            String downloadedName = downloadedStatuses.get(i).getTitle();
            for (int j = 0; j < videos.size(); j++) {
                // Matching is by exact title: a saved "a.mp4" marks every loaded video titled
                // "a.mp4". Flags are only set here, never cleared.
                if (downloadedName.equals(videos.get(j).getTitle())) {
                    videos.get(j).setDownloaded(true);
                }
            }
        }
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        int spanCount = AppUtils.getGridSpanCount();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
    }

    @SuppressLint("WrongConstant")
    public final void refreshAdapter() {
        if (this.displayedItems != null) {
            displayedItems.clear();
        }

        if (videos.size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.VISIBLE);
            // A "directory not found" message from the load stays.
            if (binding.messageText.getText().length() == 0) {
                binding.messageText.setText(R.string.View_recent_status);
            }
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.placeholderView.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.GONE);
            binding.messageText.setText("");
        }
        if (videos.size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.VISIBLE);
            // A "directory not found" message from the load stays.
            if (binding.messageText.getText().length() == 0) {
                binding.messageText.setText(R.string.View_recent_status);
            }
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.messageText.setVisibility(View.GONE);
            binding.messageText.setText("");
        }
        // Every sixth item (after the first two) is preceded by an empty slot
        int index = 0;
        // index always equals i, so each video is added exactly once. With 8 videos the list
        // becomes v0 to v5, null, v6, v7: a null goes before positions 6, 12, 18 and so on, but
        // never before 0.
        for (int i = 0; i < videos.size(); i++) {
            if (i > 1 && i % 6 == 0) {
                try {
                    displayedItems.add(null);
                    displayedItems.add(videos.get(index++));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                displayedItems.add(videos.get(index++));
            }
        }
        for (int i = 0; i < displayedItems.size(); i++) {
            if (displayedItems.get(i) != null) {
                displayedItems.get(i).getTitle();
            }

        }
        // A new adapter is made on every rebuild, so nothing from the previous adapter carries
        // over.
        adapter = new StatusAdapter(displayedItems);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The loading views are hidden here whether or not any video was found.
        binding.loadingIndicator.setVisibility(View.GONE);
        binding.loadingText.setVisibility(View.GONE);
    }

}
