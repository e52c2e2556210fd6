/*
 * onCreateView inflates the layout, sets a three-column grid and calls loadFiles. loadFiles lists
 * the folder, sorts it, toggles the empty text and installs a fresh adapter over the shared files
 * list. A tap goes through openFile, which sends the whole list and the position to the viewer.
 * loadFiles uses recyclerView and noDataText, so it may run only after onCreateView has set them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evroria.videodownloader_storysaver.instastatus.InstaFullviewActivity;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The downloads tab: the files saved in the Instagram folder, newest first, as a grid of
 * thumbnails (or a no-files text). A tap opens InstaFullviewActivity on that file.
 */
public class DownloadTabFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView noDataText;
    /**
     * Reused across loads: loadFiles clears and refills it in place, and openFile sends it to the
     * viewer as a Serializable extra.
     */
    public ArrayList<File> files = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_tab, container, false);
        recyclerView = view.findViewById(R.id.downloadList);
        noDataText = view.findViewById(R.id.noDownloads);
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        loadFiles();
        return view;
    }

    public final void loadFiles() {
        // listFiles returns null when the folder is missing or unreadable. The list then stays
        // empty and the no-files text shows.
        File[] dirFiles = MyUtilsFile.viewInstagramDirectory.listFiles();
        files.clear();
        if (dirFiles != null) {
            // Sorts by last-modified time, descending. For example, times 100, 300 and 200 become
            // 300, 200, 100, so the newest file comes first.
            Arrays.sort(dirFiles, Comparator.comparingLong(File::lastModified).reversed());
            files.addAll(Arrays.asList(dirFiles));
        }
        noDataText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter on each call rebinds the whole grid instead of notifying single changes.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_tab, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView thumbnail = holder.itemView.findViewById(R.id.downloadThumb);
                Glide.with(DownloadTabFragment.this).load(files.get(position)).into(thumbnail);
                holder.itemView.setOnClickListener(v -> openFile(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
    }

    public void openFile(int position) {
        Intent intent = new Intent(requireActivity(), InstaFullviewActivity.class);
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        startActivity(intent);
    }
}
