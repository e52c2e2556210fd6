/*
 * Fragment that shows the files of a status folder as a grid with spacer slots and
 * swipe-to-refresh. Loading runs in stages. A 700 ms delay leads to loadStatuses, which picks the
 * folder for the API level and starts a background thread. loadFiles lists and sorts the files
 * into statuses, then posts populateList to the main thread. populateList rebuilds statusList and
 * attaches a new adapter 500 ms later. The binding is set in onCreateView, and every UI step reads
 * it through getBinding.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.Status;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class StatusFragment extends Fragment {
    public FragmentGalleryBinding binding;
    /**
     * Every file found in the last load, newest first, with no spacers.
     */
    public ArrayList<Status> statuses;
    public StatusAdapter adapter;
    /**
     * The adapter's backing list: the statuses plus null entries as spacer slots. Being final, the
     * same list is handed to every new adapter.
     */
    public final ArrayList<Status> statusList = new ArrayList<>();
    public LoadStatusTask loadTask;
    /**
     * Passed to the task's post-execute step on each resume.
     */
    public Void taskResult;

    public StatusFragment() {
        new ArrayList<>();
    }

    /**
     * Both the pre-execute and post-execute steps call loadStatuses while the background step does
     * nothing, so one execute reaches loadStatuses twice.
     */
    public class LoadStatusTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onProgressUpdate(Void... params) {
        }

        @Override
        public void onPostExecute(Void result) {
            StatusFragment.this.loadStatuses();
        }

        @Override
        public void onPreExecute() {
            StatusFragment.this.loadStatuses();
        }

        public LoadStatusTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Creates a fresh adapter over the shared statusList on each call and attaches it to the grid.
     */
    private void setupAdapter() {
        this.adapter = new StatusAdapter(this.statusList);
        getBinding().recyclerView.setAdapter(this.adapter);
        RecyclerView.Adapter current = this.adapter;
        Intrinsics.checkNotNull(current);
        current.notifyDataSetChanged();
    }

    /**
     * Example: 8 statuses produce s0 to s5, null, s6 and s7, nine entries in all. It shares the
     * fragment's monitor with loadFiles, so it waits while a background load is filling statuses.
     */
    private synchronized void populateList() {
        int i = 0;
        int size = this.statuses.size();
        while (i < size) {
            // From the sixth item on, every sixth item gets an empty slot before it.
            if (i > 1 && i % 6 == 0) {
                try {
                    this.statusList.add(null);
                    this.statusList.add(this.statuses.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                this.statusList.add(this.statuses.get(i));
            }
            i++;
        }
        // Emptiness is judged from statuses, not from statusList.
        if (this.statuses.size() > 0) {
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getBinding().emptyText.setVisibility(View.GONE);
            getBinding().emptyText.setText("");
        } else {
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().emptyText.setVisibility(View.VISIBLE);
            getBinding().emptyText.setText(R.string.Download_favourite_image);
        }
        // The new adapter is attached 500 ms later, while the loading views and the refresh
        // spinner are cleared at once.
        new Handler().postDelayed(() -> setupAdapter(), 500L);
        getBinding().loadingView.setVisibility(View.GONE);
        getBinding().loadingText.setVisibility(View.GONE);
        getBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * Main-thread empty state posted by loadFiles when the folder lists nothing.
     */
    private void showEmpty() {
        Intrinsics.checkNotNullParameter(this, "");
        getBinding().loadingView.setVisibility(View.GONE);
        getBinding().loadingText.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.GONE);
        getBinding().emptyText.setVisibility(View.VISIBLE);
        getBinding().emptyText.setText(R.string.Download_favourite_image);
        getBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * Runs FolderLoadRunnable on the calling thread, not on a new one.
     */
    public static final void runLoader(StatusFragment this$0, File $wAFolder) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter($wAFolder, "$wAFolder");
        new FolderLoadRunnable(this$0, $wAFolder).run();
    }

    /**
     * Static form of loadFiles for the given folder; the calling thread does the listing.
     */
    public static final void loadFolder(StatusFragment this$0, File $wAFolder) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter($wAFolder, "$wAFolder");
        this$0.loadFiles($wAFolder);
    }

    /**
     * Static form of loadStatuses.
     */
    public static final void reload(StatusFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.loadStatuses();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding must be set first: every later step reads it through getBinding, which
        // throws while it is unset.
        setBinding(FragmentGalleryBinding.inflate(layoutInflater, viewGroup, false));
        getBinding().loadingText.setText(R.string.fatchGallery);
        this.statuses = new ArrayList<>();
        AppUtils.initialize();
        // The task is only created here, 700 ms after the view is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusFragment.this.loadTask = new LoadStatusTask();
                StatusFragment.this.loadTask.execute(new Void[0]);
            }
        }, 700L);
        setupGrid();
        setupRefresh();
        SwipeRefreshLayout root = (SwipeRefreshLayout) getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted after the creation runnable with the same delay, so on first show it runs after
        // loadTask is set. Calling the post-execute step directly re-runs loadStatuses on each
        // resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusFragment fragment = StatusFragment.this;
                fragment.loadTask.onPostExecute(fragment.taskResult);
            }
        }, 700L);
    }

    public final synchronized void loadFiles(File file) {
        File[] fileArr;
        // Proceeds when the folder exists or is readable; otherwise nothing changes and no UI
        // update is posted.
        if (file.exists() || file.canRead()) {
            try {
                fileArr = file.listFiles();
            } catch (Exception e) {
                String.valueOf(e.getMessage());
                fileArr = null;
            }
            // Cleared before the emptiness check, so an empty result also leaves statuses empty.
            this.statuses.clear();
            if (fileArr == null || fileArr.length == 0) {
                new Handler(Looper.getMainLooper()).post(() -> showEmpty());
                return;
            }
            // The loading views are shown on the main thread before the files are sorted and the
            // items built.
            new Handler(Looper.getMainLooper()).post(new LoadingStartRunnable(this));
            // Newest files first.
            Arrays.sort(fileArr, Comparator.comparingLong(File::lastModified).reversed());
            for (File file2 : fileArr) {
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                String absolutePath = file2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                // Each item carries the file, its name and its absolute path, with both flags
                // false.
                Status status = new Status(file2, name, absolutePath, false, false);
                this.statuses.add(status);
            }
            // The adapter's list is cleared and rebuilt on the main thread, where the grid reads it,
            // so overlapping loads neither add the files twice nor change it under the grid.
            ArrayList<Status> list = this.statusList;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (list != null) {
                    list.clear();
                }
                populateList();
            });
        }
    }

    public final void startLoadThread(File file) {
        // Each call starts a new thread; DeferredFileAction receives the fragment and the folder.
        new Thread(new DeferredFileAction(this, file)).start();
    }

    public final FragmentGalleryBinding getBinding() {
        FragmentGalleryBinding fragmentStatusBinding = this.binding;
        if (fragmentStatusBinding != null) {
            return fragmentStatusBinding;
        }
        // The helper throws, so the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @SuppressLint("WrongConstant")
    public final void loadStatuses() {
        // API level 29 and up reads the scoped folder and older levels read the legacy one. When
        // the chosen folder is missing, the empty state below is shown instead.
        if (Build.VERSION.SDK_INT >= 29) {
            if (AppUtils.getScopedStatusFolder().exists()) {
                getBinding().emptyText.setVisibility(View.GONE);
                startLoadThread(AppUtils.getScopedStatusFolder());
                return;
            }
        } else {
            if (AppUtils.getLegacyStatusFolder().exists()) {
                getBinding().emptyText.setVisibility(View.GONE);
                startLoadThread(AppUtils.getLegacyStatusFolder());
                return;
            }
        }
        getBinding().loadingView.setVisibility(View.GONE);
        getBinding().loadingText.setVisibility(View.GONE);
        getBinding().emptyText.setVisibility(View.VISIBLE);
        getBinding().emptyText.setText(R.string.Download_favourite_image);
        getBinding().swipeRefresh.setRefreshing(false);
    }

    public final void setBinding(FragmentGalleryBinding fragmentStatusBinding) {
        Intrinsics.checkNotNullParameter(fragmentStatusBinding, "<set-?>");
        this.binding = fragmentStatusBinding;
    }

    public final void setupGrid() {
        // The span count comes from AppUtils rather than a fixed number.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), AppUtils.getGridSpanCount()));
    }

    public final void setupRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefresh;
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.app_greeen));
        // Swipe refresh is handled by StatusRefreshListener, built with this fragment.
        swipeRefreshLayout.setOnRefreshListener(new StatusRefreshListener(this));
    }
}
