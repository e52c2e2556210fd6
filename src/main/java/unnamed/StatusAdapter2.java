/*
 * RecyclerView adapter that shows Status items as thumbnails, marks those whose title matches a
 * file already saved in the StatusSaver download folder, and copies a status into downloadPath
 * when its download button is pressed. The list of saved files is read once in the constructor.
 * The context used for image loading, saving and toasts is taken from the parent in
 * onCreateViewHolder. A thumbnail tap goes to a StatusClickListener built with the status, its
 * position and the whole list.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.SC_Status;
import com.evroria.videodownloader_storysaver.WhatsappNewModule.Status;
import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusSaverActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class StatusAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public final List<Status> statuses;
    public List<SC_Status> scStatusList = new ArrayList();
    /**
     * Built from ConfigInitializer.saveDirectory when the adapter is created; later changes to
     * that field, including any made by initialize() in the click handler, do not reach this path.
     */
    public String downloadPath = ConfigInitializer.saveDirectory + "/";

    public StatusAdapter2(List<Status> imagesList) {
        Intrinsics.checkNotNullParameter(imagesList, "imagesList");
        this.statuses = imagesList;
        this.scStatusList = new ArrayList();
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty; files saved after construction are not in it.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Whatsapp/").listFiles();
        this.scStatusList = new ArrayList();
        if (files != null && files.length > 0) {
            // Newest saved files first
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                this.scStatusList.add(new SC_Status(file, file.getName(), file.getAbsolutePath()));
            }
        }
    }

    public static Context contextOf(StatusAdapter2 adapter) {
        return adapter.context;
    }

    /**
     * Sets PermissionManager.launchMode to 1 before anything else; checkNotNull throws if no view
     * holder has been created yet, since context is set only in onCreateViewHolder.
     */
    public static final void onStatusClick(StatusAdapter2 statusAdapter2, Status status, int i, List<Status> list) {
        PermissionManager.launchMode = 1;
        Intrinsics.checkNotNullParameter(statusAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(status, "$status");
        PermissionManager.SaverConfigBuilder saverConfigBuilder = PermissionManager.configBuilder;
        Context context = statusAdapter2.context;
        Intrinsics.checkNotNull(context);
        saverConfigBuilder.openStatus(context, status, i, list);
    }

    @Override
    public int getItemCount() {
        // Null entries count too; they bind as placeholders.
        return this.statuses.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public final ItemStatusBinding binding;

        /**
         * The adapter is only null-checked, not stored.
         */
        public StatusViewHolder(StatusAdapter2 adapter, ItemStatusBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public static ItemStatusBinding bindingOf(StatusViewHolder holder) {
            return holder.binding;
        }

        public final ItemStatusBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder imageItemViewHolder, final int i) {
        Intrinsics.checkNotNullParameter(imageItemViewHolder, "imageItemViewHolder");
        StatusViewHolder statusViewHolder = (StatusViewHolder) imageItemViewHolder;
        final Status status = this.statuses.get(i);
        // A null entry shows only the placeholder layout and gets no click handlers.
        if (status == null) {
            statusViewHolder.getBinding().placeholderLayout.setVisibility(View.VISIBLE);
            statusViewHolder.getBinding().contentLayout.setVisibility(View.GONE);
            return;
        }
        statusViewHolder.getBinding().placeholderLayout.setVisibility(View.GONE);
        statusViewHolder.getBinding().contentLayout.setVisibility(View.VISIBLE);
        // Mark the status as already downloaded when a saved file has the same name
        int i2 = 0;
        while (true) {
            if (i2 >= this.scStatusList.size()) {
                break;
            }
            String fileName = status.getTitle();
            // Only a match changes the icons; with no match, they keep whatever the layout set.
            if (this.scStatusList.get(i2).getTitle().toString().equalsIgnoreCase(fileName)) {
                statusViewHolder.getBinding().downloadedIcon.setVisibility(View.VISIBLE);
                statusViewHolder.getBinding().downloadButton.setVisibility(View.GONE);
                break;
            }
            i2++;
        }
        Glide.with(this.context).load(status.getPath()).into(statusViewHolder.getBinding().thumbnail);
        statusViewHolder.getBinding().downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // On API 29 and above with no WhatsApp folder present, saving goes through
                // ShareHelper.saveStatus and the icons switch without a copy here; otherwise the
                // file is copied into downloadPath.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (!StatusSaverActivity.whatsappFolder.isDirectory()) {
                        ShareHelper.saveStatus(StatusAdapter2.contextOf(StatusAdapter2.this), status.getPath());
                        statusViewHolder.getBinding().downloadedIcon.setVisibility(View.VISIBLE);
                        statusViewHolder.getBinding().downloadButton.setVisibility(View.GONE);
                        return;
                    }
                }
                // Icons are switched before the copy, and back if the copy throws.
                statusViewHolder.getBinding().downloadButton.setVisibility(View.GONE);
                statusViewHolder.getBinding().downloadedIcon.setVisibility(View.VISIBLE);
                String filePath2 = status.getPath();
                ConfigInitializer.initialize();
                // The name is everything after the last slash, so "/a/b/x.jpg" gives "x.jpg", and
                // a path with no slash is used whole.
                final String fileName2 = filePath2.substring(filePath2.lastIndexOf("/") + 1);
                try {
                    // A failed copy is printed and ends the click, with no scan and no toast.
                    FileCopier.copyFileToDirectory(new File(filePath2), new File(StatusAdapter2.this.downloadPath));
                } catch (IOException e) {
                    e.printStackTrace();
                    statusViewHolder.getBinding().downloadButton.setVisibility(View.VISIBLE);
                    statusViewHolder.getBinding().downloadedIcon.setVisibility(View.GONE);
                    return;
                }
                MediaScannerConnection.scanFile(StatusAdapter2.contextOf(StatusAdapter2.this),
                        new String[]{new File(StatusAdapter2.this.downloadPath + fileName2).getAbsolutePath()},
                        new String[]{!status.getPath().toString().endsWith(".mp4") ? "image/*" : "video/*"},
                        new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
                    public void onMediaScannerConnected() {
                    }

                    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
                    public void onScanCompleted(String str, Uri uri) {
                    }
                });
                File file2 = new File(StatusAdapter2.this.downloadPath, fileName2);
                new File(StatusAdapter2.this.downloadPath, fileName2).renameTo(file2);
                Toast.makeText(StatusAdapter2.contextOf(StatusAdapter2.this), "Downloading Sucsses", Toast.LENGTH_LONG).show();
            }
        });
        // Keeps this holder out of the recycled-view pool, so the icon visibility set above is not
        // carried to another position.
        statusViewHolder.setIsRecyclable(false);
        statusViewHolder.getBinding().thumbnail.setOnClickListener(new StatusClickListener(this, status, i, this.statuses));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Overwritten with each parent's context; binding and clicks use whichever context was
        // stored last.
        this.context = parent.getContext();
        ItemStatusBinding itemStatusBinding = ItemStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemStatusBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StatusViewHolder(this, itemStatusBinding);
    }
}
