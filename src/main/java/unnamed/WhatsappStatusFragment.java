/*
 * Lists image statuses (titles containing ".jpg") for the app key chosen in preferences or
 * detected from the activity, and shows them in a grid. Loading starts from a delayed task after
 * onCreateView, or from a swipe refresh. loadStatuses clears allStatuses, routes on the key, and
 * fills the list either by listing a folder directly or by walking a document tree URI, turning
 * each child into a File through uriToFile. setupAdapter, posted after onResume or called right
 * after a refresh load, copies allStatuses into displayStatuses with null placeholder entries,
 * installs a new StatusAdapter and switches between the grid and the empty text. The binding must
 * be set in onCreateView before any other method touches views, and all loading and view work runs
 * on the main thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.Status;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each load clears allStatuses and fills it again. displayStatuses is rebuilt from allStatuses in
 * setupAdapter.
 */
public final class WhatsappStatusFragment extends Fragment {
    /**
     * A new StatusAdapter is created and attached on every setupAdapter call, so this holds only
     * the latest one.
     */
    public StatusAdapter adapter;
    /**
     * Set in onCreateView through setBinding; until then getBinding throws, so no view method may
     * run earlier.
     */
    public FragmentImagesStatusBinding binding;
    /**
     * Filled by loadStatusesFromDirectory or loadStatusesFromTree and cleared at the start of each
     * loadStatuses; removeDuplicates also shrinks it in place.
     */
    public final ArrayList<Status> allStatuses = new ArrayList<>();
    /**
     * Holds the same Status objects as allStatuses plus null entries; the adapter is given this
     * list itself.
     */
    public final ArrayList<Status> displayStatuses = new ArrayList<>();
    /**
     * After removeDuplicates this refers to the very list that was passed in, not to a copy.
     */
    public ArrayList<Status> uniqueStatuses = new ArrayList<>();
    /**
     * Replaced with a fresh task each time the delayed runnable from onCreateView fires.
     */
    public LoadStatusTask loadTask;

    /**
     * An AsyncTask instance can be executed only once, which is why each load creates a new one.
     * All loading happens in onPreExecute, which runs on the main thread inside execute;
     * doInBackground does no work.
     */
    public class LoadStatusTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            loadStatuses();
        }

        @Override
        public Void doInBackground(Void... input) {
            return null;
        }

        @Override
        public void onProgressUpdate(Void... input) {
        }

        @Override
        public void onPostExecute(Void result) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                }
            }, 200);
        }
    }

    /**
     * Sets the binding first because every later step reads views through getBinding; loading and
     * adapter setup are scheduled on delayed handlers rather than run here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentImagesStatusBinding inflated = FragmentImagesStatusBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater,container,false)");
        setBinding(inflated);
        getBinding().loadingText.setText(R.string.fatchImages);
        getBinding().recyclerView.setHasFixedSize(true);
        // The load task starts 700 ms after the view is created, and setupAdapter is posted 900 ms
        // after onResume. The adapter only shows statuses that were loaded before it runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                WhatsappStatusFragment.this.loadTask = new LoadStatusTask();
                WhatsappStatusFragment.this.loadTask.execute(new Void[0]);
            }
        }, 700);
        setupLayoutManager();
        AppUtils.initialize();
        setupSwipeRefresh();
        return getBinding().getRoot();
    }

    /**
     * Detaching and re-attaching destroys and recreates the view, so onCreateView runs again and
     * schedules another load 700 ms later; each visible hint repeats this.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Detach and re-attach the fragment so its view is rebuilt
            FragmentTransaction ft = requireFragmentManager().beginTransaction();
            ft.detach(WhatsappStatusFragment.this);
            ft.attach(WhatsappStatusFragment.this);
            ft.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                WhatsappStatusFragment.this.setupAdapter();
            }
        }, 900);
    }

    /**
     * Walks the children of the document tree one by one, resolves each to a File through
     * uriToFile and appends matching images to allStatuses; it does not clear the list itself,
     * loadStatuses does.
     */
    public final void loadStatusesFromTree(Uri treeUri) {
        ContentResolver resolver = getActivity().getContentResolver();
        // Builds the URI that lists the tree root's children; the query asks only for the
        // document_id column, read back as column 0.
        Uri dirUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
        List<Uri> childItems = new ArrayList<>();
        Cursor cursor = resolver.query(dirUri, new String[]{"document_id"}, null, null, null);
        while (true) {
            Cursor cursor2 = cursor;
            // The query result is asserted non-null. A child that uriToFile maps to no File is
            // skipped.
            Intrinsics.checkNotNull(cursor2);
            if (cursor2.moveToNext()) {
                childItems.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor2.getString(0)));
                String childUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor2.getString(0)).toString();
                Intrinsics.checkNotNullExpressionValue(childUri, "buildDocumentUriUsingTre\u2026              .toString()");
                StringBuilder sb = new StringBuilder();
                sb.append("execute: ");
                sb.append(childUri.toString());
                // Any child whose URI string contains ".nomedia" is skipped; the check is
                // case-sensitive because callers of containsText pass the mask 2, which forces
                // ignoreCase to false.
                if (!containsText((CharSequence) childUri, (CharSequence) ".nomedia", false, 2, (Object) null)) {
                    Uri data1 = Uri.parse(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor2.getString(0)).toString());
                    Intrinsics.checkNotNullExpressionValue(data1, "data");
                    File file = uriToFile(data1);
                    // A null File skips the child without stopping the loop; cursor is unchanged,
                    // so the next moveToNext continues the walk.
                    if (file == null) {
                        continue;
                    }
                    ArrayList arrayList3 = allStatuses;
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    String uri = data1.toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "data.toString()");
                    Status whatsStatus = new Status(file, name, uri, false, false);
                    if (!whatsStatus.getIsvideo()) {
                        // Only titles containing ".jpg" in lower case are kept, so for example
                        // "a.jpg" is added while "a.JPG" or "a.mp4" is not.
                        if (containsText((CharSequence) whatsStatus.getTitle(), (CharSequence) ".jpg", false, 2, (Object) null)) {
                            arrayList3.add(whatsStatus);
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("--");
                            sb2.append(allStatuses.size());
                        }
                    }
                }
                cursor = cursor2;
            } else {
                // Newest first, as from a directory
                allStatuses.sort(Comparator.comparingLong((Status s) -> s.getFile().lastModified()).reversed());
                cursor2.close();
                FragmentImagesStatusBinding statusBinding = getBinding();
                statusBinding.swipeRefresh.setRefreshing(false);
                return;
            }
        }
    }

    /**
     * Lists a folder directly with File APIs, sorts it and appends matching images to allStatuses;
     * loadStatuses calls it only below API 30.
     */
    @SuppressLint("WrongConstant")
    public final void loadStatusesFromDirectory(File dirPath) {
        // The folder is read when it either exists or is readable; otherwise the method returns
        // without touching the views.
        if (dirPath.exists() || dirPath.canRead()) {
            File[] files = null;
            try {
                files = dirPath.listFiles();
            } catch (Exception e) {
                String.valueOf(e.getMessage());
            }
            // listFiles yields null when the path cannot be listed, and a thrown exception leaves
            // files null as well, so both show the recent-status text in place of the grid.
            if (files != null) {
                // An empty directory stops the spinner and returns; setupAdapter shows the empty text.
                if (files.length == 0) {
                    getBinding().swipeRefresh.setRefreshing(false);
                    return;
                }
                // 0 is View.VISIBLE and 8 is View.GONE throughout this class; these raw values are
                // what the WrongConstant suppressions cover.
                getBinding().loadingIndicator.setVisibility(0);
                getBinding().loadingText.setVisibility(0);
                // Newest files first
                Arrays.sort(files, Collections.reverseOrder(Comparator.comparingLong(File::lastModified)));
                for (File file : files) {
                    String message = "execute: " + file.getName();
                    ArrayList arrayList = allStatuses;
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                    Status s = new Status(file, name, absolutePath, false, false);
                    // Same case-sensitive ".jpg" filter as the tree path, keyed on the file name.
                    if (!s.getIsvideo() && containsText((CharSequence) s.getTitle(), (CharSequence) ".jpg", false, 2, (Object) null)) {
                        arrayList.add(s);
                        String validate = "execute: " + displayStatuses.size();
                    }
                }
            } else {
                getBinding().recyclerView.setVisibility(8);
                getBinding().emptyText.setVisibility(0);
                getBinding().emptyText.setText(R.string.View_recent_status);
            }
            // Reached both for a listed folder and for an unlistable one, so the refresh spinner
            // stops either way.
            getBinding().swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Returns the binding, or throws Kotlin's UninitializedPropertyAccessException when
     * onCreateView has not set it yet; the throw null after that call is never reached and only
     * satisfies Java's return rule.
     */
    public final FragmentImagesStatusBinding getBinding() {
        FragmentImagesStatusBinding fragmentStatusBinding = this.binding;
        if (fragmentStatusBinding != null) {
            return fragmentStatusBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Turns a document URI into a File in three steps: a MediaStore lookup of the _data column,
     * then rewriting of known document path prefixes, then null.
     */
    public final File uriToFile(Uri uri) {
        String[] selectionArgs;
        String selection;
        Uri oriUri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (uri.getPath() == null) {
            return null;
        }
        String filePath = "";
        String uriPath = uri.getPath();
        Intrinsics.checkNotNull(uriPath);
        Intrinsics.checkNotNullExpressionValue(uriPath, "uri.path!!");
        // Image documents are looked up in the external images table by row id: for a document id
        // "image:42", splitting on ":" gives ["image", "42"] and the selection becomes _id=? with
        // "42". An id without ":" makes get(1) throw out of this method.
        if (containsText((CharSequence) uriPath, (CharSequence) "/document/image:", false, 2, (Object) null)) {
            oriUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(oriUri, "EXTERNAL_CONTENT_URI");
            String docId = DocumentsContract.getDocumentId(uri);
            Intrinsics.checkNotNullExpressionValue(docId, "getDocumentId(uri)");
            selection = "_id=?";
            selectionArgs = new String[] {(String) split(docId, new String[] {":"}, false, 0, 6, null).get(1)};
        } else {
            // Any other URI is queried as it is, with no selection.
            oriUri = uri;
            selectionArgs = null;
            selection = null;
        }

        try {
            String[] projection = {"_data"};
            Context context = getContext();
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            if (contentResolver != null) {
                try {
                    Cursor cursor = contentResolver.query(oriUri, projection, selection, selectionArgs, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow("_data");
                            String string = cursor.getString(columnIndex);
                            // A null _data value fails this check; the exception is caught below,
                            // filePath stays empty and the prefix fallbacks run.
                            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(columnIndex)");
                            filePath = string;
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    String.valueOf(e.getMessage());
                }

                // A non-empty _data path wins over the fallbacks.
                if (filePath.length() > 0) {
                    return new File(filePath);
                }
                // When the lookup gave no path or threw, derive the file path from the document path
                String path1 = uri.getPath();
                Intrinsics.checkNotNull(path1);
                Intrinsics.checkNotNullExpressionValue(path1, "uri.path!!");
                if (containsText((CharSequence) path1, (CharSequence) "/document/raw:", false, 2, (Object) null)) {
                    String path = uri.getPath();
                    Intrinsics.checkNotNull(path);
                    Intrinsics.checkNotNullExpressionValue(path, "uri.path!!");
                    // For example "/document/raw:/storage/x/a.jpg" becomes "/storage/x/a.jpg".
                    return new File(replaceText(path, "/document/raw:", "", false, 4, (Object) null));
                }
                String path2 = uri.getPath();
                Intrinsics.checkNotNull(path2);
                Intrinsics.checkNotNullExpressionValue(path2, "uri.path!!");
                if (containsText((CharSequence) path2, (CharSequence) "/document/primary:", false, 2, (Object) null)) {
                    String path3 = uri.getPath();
                    Intrinsics.checkNotNull(path3);
                    Intrinsics.checkNotNullExpressionValue(path3, "uri.path!!");
                    // For example "/document/primary:Pictures/a.jpg" becomes
                    // "/storage/emulated/0/Pictures/a.jpg".
                    return new File(replaceText(path3, "/document/primary:", "/storage/emulated/0/", false, 4, (Object) null));
                }
                // This return and the null-path check at the top are the only null results, and
                // null makes loadStatusesFromTree skip the child.
                return null;
            }
        } catch (Exception e2) {
            // Exceptions raised outside the inner query, such as from the path checks, also fall
            // through to the final return.
            String.valueOf(e2.getMessage());
        }
        // This is reached when no context is attached.
        filePath.length();
        return new File(filePath);
    }

    /**
     * Clears allStatuses, chooses the app key and fills the list from a folder or a document tree;
     * it does not build the adapter, so callers must run setupAdapter afterwards to show the
     * result.
     */
    @SuppressLint("WrongConstant")
    public final void loadStatuses() {
        allStatuses.clear();
        PreferenceStore preferences = AppUtils.preferenceStore();
        // A missing preference store and an unset key both fall back to detection from the
        // activity.
        String selectedApp = preferences == null ? null : preferences.getString("selected_whatsapp");
        if (selectedApp == null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            selectedApp = AppUtils.detectWhatsapp(activity);
        }
        // Match on the hash code first, then confirm with equals
        int hashCode = selectedApp.hashCode();
        // Hash values only route the branches; only the strings "whatsapp" and "bs_whatsapp" reach
        // a loader, and any other key returns with allStatuses left empty and the views unchanged.
        if (hashCode != -455551882) {
            if (hashCode != 893508032) {
                if (hashCode != 1934780818 || !selectedApp.equals("whatsapp")) {
                    return;
                }
                // Direct folder listing is used only below API 30; from API 30 on, or when that
                // folder is missing, the alternate folder's existence decides whether the tree URI
                // is walked.
                if (AppUtils.getWhatsappDirectory().exists() && Build.VERSION.SDK_INT < 30) {
                    loadStatusesFromDirectory(AppUtils.getWhatsappDirectory());
                    return;
                }
                if (AppUtils.getWhatsappAltDirectory().exists()) {
                    Uri statusUri = AppUtils.getWhatsappTreeUri();
                    Intrinsics.checkNotNullExpressionValue(statusUri, "AppUtils.wa_status_uri");
                    loadStatusesFromTree(statusUri);
                    return;
                }
            } else {
                // Hash 893508032 routes here; equals confirms the key before this branch's folder
                // and tree checks, which mirror the branch above.
                if (!selectedApp.equals("bs_whatsapp")) {
                    return;
                }
                if (AppUtils.getBsWhatsappDirectory().exists() && Build.VERSION.SDK_INT < 30) {
                    loadStatusesFromDirectory(AppUtils.getBsWhatsappDirectory());
                    return;
                }
                if (AppUtils.getBsWhatsappAltDirectory().exists()) {
                    Uri statusUri = AppUtils.getBsWhatsappTreeUri();
                    Intrinsics.checkNotNullExpressionValue(statusUri, "AppUtils.w4b_status_uri");
                    loadStatusesFromTree(statusUri);
                    return;
                }
            }
            // Reached when the key matched but neither its folder nor its alternate folder
            // applies; the message set here survives setupAdapter's empty check.
            getBinding().loadingIndicator.setVisibility(8);
            getBinding().loadingText.setVisibility(8);
            getBinding().recyclerView.setVisibility(8);
            getBinding().emptyText.setVisibility(0);
            getBinding().emptyText.setText(Intrinsics.stringPlus(AppUtils.getSelectedAppName(), " directory not found"));
            getBinding().swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Removes later entries whose path equals an earlier one, keeping the first of each, and works
     * on the passed list itself. Example with paths a, b, a, c, b: i=0 removes index 2, giving a,
     * b, c, b with size 4; i=1 removes index 3, giving a, b, c.
     */
    public final ArrayList<Status> removeDuplicates(ArrayList<Status> arrayitem) {
        int size = arrayitem.size();
        uniqueStatuses = arrayitem;
        int i = 0;
        while (i < size) {
            int i2 = i + 1;
            int j = i2;
            while (j < size) {
                if (uniqueStatuses.get(i).getPath().equals(uniqueStatuses.get(j).getPath())) {
                    uniqueStatuses.remove(j);
                    size--;
                    // Decrementing j and size after a removal rechecks the element that shifted
                    // into index j and keeps the bound in step with the shrunken list.
                    j--;
                }
                j++;
            }
            i = i2;
        }
        String message = "removeDuplicates: " + uniqueStatuses.size();
        return uniqueStatuses;
    }

    public final void setBinding(FragmentImagesStatusBinding fragmentStatusBinding) {
        Intrinsics.checkNotNullParameter(fragmentStatusBinding, "<set-?>");
        this.binding = fragmentStatusBinding;
    }

    public final void setupLayoutManager() {
        // The grid's column count comes from AppUtils.getGridSpanCount.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), AppUtils.getGridSpanCount()));
    }

    public final void setupSwipeRefresh() {
        getBinding().swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.app_greeen));
        // The listener is given this fragment so that a pull can reload and redisplay.
        getBinding().swipeRefresh.setOnRefreshListener(new StatusRefreshListener(WhatsappStatusFragment.this));
    }

    /**
     * Sets empty-text or grid visibility from allStatuses, rebuilds displayStatuses, installs a
     * new adapter over it and hides the loading views.
     */
    @SuppressLint("WrongConstant")
    public final void setupAdapter() {
        if (allStatuses.size() <= 0) {
            getBinding().recyclerView.setVisibility(8);
            getBinding().emptyText.setVisibility(0);
            // A "directory not found" message from the load stays.
            if (getBinding().emptyText.getText().length() == 0) {
                getBinding().emptyText.setText(R.string.View_recent_status);
            }
        } else {
            getBinding().recyclerView.setVisibility(0);
            getBinding().emptyText.setVisibility(8);
            getBinding().emptyText.setText("");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("setupwhatsappAdapter:111 ===");
        sb.append(displayStatuses.size());
        // Clearing before the rebuild keeps repeated calls from appending onto the previous list.
        if (displayStatuses.size() != 0) {
            displayStatuses.clear();
        }
        // Every sixth item (after the first two) is preceded by a null placeholder entry
        for (int i = 0; i < allStatuses.size(); i++) {
            // Because i > 1 excludes only i = 0, placeholders come before indices 6, 12, 18 and so
            // on. With 14 statuses the list grows to 16: item 6 moves to position 7 after a null
            // at 6, and item 12 moves to position 14 after a null at 13.
            if (i > 1 && i % 6 == 0) {
                try {
                    displayStatuses.add(null);
                    displayStatuses.add(allStatuses.get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                displayStatuses.add(allStatuses.get(i));
            }
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("setupwhatsappAdapter: 22222===");
        sb2.append(displayStatuses.size());
        for (int i2 = 0; i2 < displayStatuses.size(); i2++) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("");
            sb3.append(i2);
            if (displayStatuses.get(i2) != null) {
                displayStatuses.get(i2).getTitle();
            } else {
                StringBuilder sb4 = new StringBuilder();
                sb4.append("AD");
                sb4.append(displayStatuses);
            }
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append("getsizewe");
        sb5.append(displayStatuses.size());
        // The adapter holds displayStatuses itself, so later changes to that list show after a
        // notify.
        adapter = new StatusAdapter(displayStatuses);
        getBinding().recyclerView.setAdapter(adapter);
        // This runs after displayStatuses is built, so it shortens allStatuses only; entries it
        // removes stay in the adapter's list until setupAdapter runs again.
        removeDuplicates(allStatuses);
        adapter.notifyDataSetChanged();
        getBinding().loadingIndicator.setVisibility(8);
        getBinding().loadingText.setVisibility(8);
    }

    /**
     * Reloads without rebuilding the adapter, so the grid shows the new list only after a later
     * setupAdapter.
     */
    public static void reloadStatuses(WhatsappStatusFragment whatsappStatusFragment) {
        whatsappStatusFragment.loadStatuses();
    }

    /**
     * Mirrors a Kotlin default-argument bridge: when bit 2 of i is set, ignoreCase takes its
     * default false and z is ignored; every caller here passes 2.
     */
    public static boolean containsText(CharSequence charSequence, CharSequence charSequence2, boolean z, int i, Object obj) {
        return StringsKt.contains(charSequence, charSequence2, (i & 2) != 0 ? false : z);
    }

    /**
     * Loads and then builds the adapter at once on the same thread, so the adapter is built from
     * the list that was just loaded.
     */
    public static final void onSwipeRefresh(WhatsappStatusFragment whatsappStatusFragment) {
        Intrinsics.checkNotNullParameter(whatsappStatusFragment, "this$0");
        whatsappStatusFragment.loadStatuses();
        whatsappStatusFragment.setupAdapter();
    }

    /**
     * When bit 4 of i is set, ignoreCase takes its default false; callers pass 4, giving a
     * case-sensitive replace of every occurrence.
     */
    public static String replaceText(String str, String str2, String str3, boolean z, int i, Object obj) {
        return StringsKt.replace(str, str2, str3, (i & 4) != 0 ? false : z);
    }

    /**
     * Bit 2 of i2 defaults ignoreCase to false and bit 4 defaults the limit to 0, which means no
     * limit; uriToFile passes 6, so both defaults apply.
     */
    public static List split(CharSequence charSequence, String[] strArr, boolean z, int i, int i2, Object obj) {
        return StringsKt.split(charSequence, strArr, (i2 & 2) != 0 ? false : z, (i2 & 4) != 0 ? 0 : i);
    }
}
