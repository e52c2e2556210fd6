/*
 * Fragment that lists the files of DownloadHelper.downloadFolder in a two-column grid, newest
 * first. onCreateView wires the views and loads once. A tap opens a full-view activity with the
 * whole list and the tapped position, using the activity's static instance as context rather than
 * the fragment.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.FacebookModule.FacebookActivity_three;
import com.evroria.videodownloader_storysaver.FacebookModule.Fb_Fullview_Activity;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class FilesFragment extends Fragment implements FileActionListener {

    public FileAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<File> files;
    public LinearLayout noDataLayout;


    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fb__download_, container, false);
        recyclerView = view.findViewById(R.id.recyclerlist);
        noDataLayout = view.findViewById(R.id.No_dataLL);
        loadFiles();


        return view;
    }

    public final void loadFiles() {
        File folder = DownloadHelper.downloadFolder;
        files = new ArrayList<>();

        // listFiles returns null when the folder cannot be listed; a null and an empty result both
        // show the no-data layout.
        File[] dirFiles = folder.listFiles();

        if (dirFiles == null || dirFiles.length == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }

        // An empty array still builds an empty grid and adapter, while null leaves the list
        // without any adapter.
        if (dirFiles != null) {
            // Newest files first.
            Arrays.sort(dirFiles, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : dirFiles) {
                files.add(file);

            }

            // Each call builds a new layout manager and adapter over a fresh list instead of
            // updating the old ones.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(FacebookActivity_three.instance, 2, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);

            adapter = new FileAdapter(FacebookActivity_three.instance, files, this);
            recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position, File file) {
        Intent intent = new Intent(FacebookActivity_three.instance, Fb_Fullview_Activity.class);
        // The whole list goes along as a Serializable extra, so the full-view screen can move
        // between all files starting at the tapped position.
        intent.putExtra("ImageDataFile",files);
        intent.putExtra("Position", position);
        FacebookActivity_three.instance.startActivity(intent);
    }
}
