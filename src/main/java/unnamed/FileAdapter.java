/*
 * Binds a list of files to RecyclerView rows, each with a Glide thumbnail and open, share and
 * delete actions, and shows no more than the first three files. onCreateViewHolder inflates the
 * item_files layout through data binding and reuses one LayoutInflater. onBindViewHolder chooses
 * each row's click behavior from the file name, then wires share and delete. Deletion runs from
 * DeleteClickListener through ConfirmDeleteListener to deleteFile, all sharing the same files
 * list, which is the caller's list itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    public Context context;
    public ArrayList<File> files;
    public LayoutInflater inflater;
    /**
     * Receives taps on rows that take the non-video branch, with the bound position and file.
     */
    public FileActionListener listener;

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ItemFilesBinding binding;

        public FileViewHolder(ItemFilesBinding itemFilesBinding) {
            super(itemFilesBinding.getRoot());
            this.binding = itemFilesBinding;
        }
    }

    public FileAdapter(Context context, ArrayList<File> arrayList, FileActionListener fileActionListener) {
        this.context = context;
        this.files = arrayList;
        this.listener = fileActionListener;
    }

    /**
     * Static accessors that hand out the adapter's context and its live file list to code holding
     * an adapter reference.
     */
    public static Context getContext(FileAdapter adapter) {
        return adapter.context;
    }

    public static ArrayList getFiles(FileAdapter adapter) {
        return adapter.files;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final FileViewHolder holder, final int position) {
        final File file = files.get(position);
        if (file.getName().substring(file.getName().lastIndexOf(".")).equals("")) {
            holder.binding.videoIcon.setVisibility(View.VISIBLE);
            holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    File file2 = new File(file.getPath().toString());
                    // Opens the file in an external player through a content URI from this app's
                    // FileProvider authority. The read-grant flag lets the receiving app read that
                    // URI.
                    Uri uriForFile = FileProvider.getUriForFile(context, "download.wapp.status.saver.provider", file2);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uriForFile, "video/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.binding.videoIcon.setVisibility(View.GONE);
            holder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Uses the position and file captured at bind time, not a fresh lookup.
                    listener.onItemClick(position, file);
                }
            });
        }
        // Loads the thumbnail from the file path on every bind, replacing whatever image the
        // recycled view held before.
        Glide.with(context).load(file.getPath()).into(holder.binding.thumbnail);
        holder.binding.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (files.get(position).getName().contains("")) {
                    DownloadHelper.shareFile(context, files.get(position).getPath());
                    return;
                }
                MyUtilsFile.shareFile(context, MyUtilsFile.isVideoFile(context, files.get(position).getPath()), files.get(position).getPath());
            }
        });
        // A new listener per bind captures this adapter and the current position, so a recycled
        // view gets the right index.
        holder.binding.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FileViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Created lazily from the first parent's context and reused for every later row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(group.getContext());
        }
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new FileViewHolder(DataBindingUtil.inflate(this.inflater, R.layout.item_files, group, false));
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at three. For example, 10 files show 3 rows and 2 files show 2.
        // The rest stay in the list and move up after deletions.
        return Math.min(this.files.size(), 3);
    }

    /**
     * Drops only the list entry, since ConfirmDeleteListener has already deleted the file on disk.
     * notifyDataSetChanged rebinds every row so the positions captured by the listeners match the
     * new indices. For example, removing row 0 of 5 files shows the former rows 1 to 3.
     */
    public void deleteFile(int position) {
        this.files.remove(position);
        notifyDataSetChanged();
        DownloadHelper.showMessage(this.context, this.context.getResources().getString(R.string.file_deleted));
    }
}
