/*
 * RecyclerView adapter that shows statuses as thumbnails and lets each one be saved with a
 * download button. At construction it lists the files already in the saved-status folder, and
 * binding compares each status title against that snapshot to show the downloaded icon. The
 * context captured in onCreateViewHolder is shared by binding, the click handlers and
 * onStatusClicked, so those only work after a holder has been created. Saving copies the source
 * file into savePath, asks the media scanner to index it and shows a toast, with the button
 * visibility rolled back when the copy fails.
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

public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {
    /**
     * Read from ConfigInitializer.saveDirectory once, when the adapter is built; the trailing
     * slash lets file names be appended directly.
     */
    public String savePath = ConfigInitializer.saveDirectory + "/";
    public List<Status> statusList;
    public Context context;
    /**
     * Snapshot taken only in the constructor; files saved later are not added, so the click
     * handlers set the downloaded icon themselves.
     */
    public List<SC_Status> savedStatuses = new ArrayList<>();

    public StatusAdapter(List<Status> videoList) {
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        statusList = videoList;
        savedStatuses = new ArrayList<>();
        // listFiles returns null when this folder is missing or not a directory, which leaves
        // savedStatuses empty.
        File photoFolder = new File("" + Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Whatsapp/");
        File[] saveFile = photoFolder.listFiles();
        savedStatuses = new ArrayList<>();
        if (saveFile != null && saveFile.length > 0) {
            // Newest first by modification time; title matching in onBindViewHolder does not
            // depend on this order.
            Arrays.sort(saveFile, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : saveFile) {
                savedStatuses.add(new SC_Status(file, file.getName(), file.getAbsolutePath()));
            }
        }
    }

    /**
     * Marks the launch mode and the shared config builder as opened from the list, then opens the
     * status with the full list and its position.
     */
    public static final void onStatusClicked(final StatusAdapter adapter, Status status, int position, List<Status> statuses) {
        PermissionManager.launchMode = 1;
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(status, "$status");
        PermissionManager.SaverConfigBuilder builder = PermissionManager.configBuilder;
        builder.setOpenedFromList(true);
        Context adapterContext = adapter.context;
        // Throws if no view holder has been created yet, because context is only set in
        // onCreateViewHolder.
        Intrinsics.checkNotNull(adapterContext);
        builder.openStatus(adapterContext, status, position, statuses);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Stores the parent's context for later use by binding, the click handlers and getContext.
        context = parent.getContext();
        ItemStatusBinding binding = ItemStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…nt.context),parent,false)");
        return new ViewHolder(this, binding);
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Status status = statusList.get(position);
        // A null entry shows the placeholder layout and gets no thumbnail or click listeners.
        if (status == null) {
            holder.getBinding().placeholderLayout.setVisibility(View.VISIBLE);
            holder.getBinding().contentLayout.setVisibility(View.GONE);
        } else {
            holder.getBinding().placeholderLayout.setVisibility(View.GONE);
            holder.getBinding().contentLayout.setVisibility(View.VISIBLE);
            // From API 29 the thumbnail loads from the path string, on older versions from the
            // File object.
            if (Build.VERSION.SDK_INT >= 29) {
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                Glide.with(context)
                        .asBitmap()
                        .load(status.getPath())
                        .into(holder.getBinding().thumbnail);

            } else {
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                Glide.with(context)
                        .asBitmap()
                        .load(status.getFile())
                        .into(holder.getBinding().thumbnail);

            }
            holder.getBinding().videoIcon.setVisibility(View.VISIBLE);
            // Non-recyclable holders keep the download and downloaded icon states set for this
            // position from reappearing on another item.
            holder.setIsRecyclable(false);
            holder.getBinding().downloadButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // On API 29 and later, a copy is made only when the folder held by
                    // StatusSaverActivity is a directory; otherwise saving goes through
                    // ShareHelper.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (StatusSaverActivity.whatsappFolder.isDirectory()) {
                            // The button is swapped for the downloaded icon before copying, and
                            // the catch block below restores it if the copy fails.
                            ViewHolder.bindingOf(holder).downloadButton.setVisibility(View.GONE);
                            ViewHolder.bindingOf(holder).downloadedIcon.setVisibility(View.VISIBLE);

                            String sourcePath = status.getPath();
                            ConfigInitializer.initialize();
                            // For "/storage/Status/abc.mp4", lastIndexOf gives the last slash, so
                            // fileName is "abc.mp4"; a path without a slash gives -1 + 1 = 0,
                            // keeping the whole string.
                            int slashIndex = sourcePath.lastIndexOf("/");
                            String fileName = sourcePath.substring(slashIndex + 1);

                            try {
                                FileCopier.copyFileToDirectory(new File(sourcePath), new File(savePath));
                            } catch (IOException e) {
                                e.printStackTrace();
                                ViewHolder.bindingOf(holder).downloadButton.setVisibility(View.VISIBLE);
                                ViewHolder.bindingOf(holder).downloadedIcon.setVisibility(View.GONE);
                                return;
                            }

                            MediaScannerConnection.scanFile(StatusAdapter.getContext(StatusAdapter.this), new String[]{(new File(savePath + fileName)).getAbsolutePath()}, new String[]{!status.getPath().toString().endsWith("") ? "image/*" : "video/*"}, new MediaScannerConnection.MediaScannerConnectionClient() {
                                @Override
                                public void onMediaScannerConnected() {
                                }

                                @Override
                                public void onScanCompleted(String s, Uri uri) {
                                }
                            });

                            File savedFile = new File(savePath, fileName);
                            File targetFile = new File(savePath, fileName);
                            savedFile.renameTo(targetFile);


                        } else {

                            // This path returns early, so the success toast below is not shown for
                            // it.
                            ShareHelper.saveStatus(StatusAdapter.getContext(StatusAdapter.this), status.getPath());
                            holder.getBinding().downloadedIcon.setVisibility(View.VISIBLE);
                            holder.getBinding().downloadButton.setVisibility(View.GONE);
                            return;

                        }

                    } else {
                        // Below API 29 the same copy, scan and rollback steps run with no folder
                        // check.
                        ViewHolder.bindingOf(holder).downloadButton.setVisibility(View.GONE);
                        ViewHolder.bindingOf(holder).downloadedIcon.setVisibility(View.VISIBLE);

                        String sourcePath = status.getPath();
                        ConfigInitializer.initialize();
                        int slashIndex = sourcePath.lastIndexOf("/");
                        String fileName = sourcePath.substring(slashIndex + 1);

                        try {
                            FileCopier.copyFileToDirectory(new File(sourcePath), new File(savePath));
                        } catch (IOException e) {
                            e.printStackTrace();
                            ViewHolder.bindingOf(holder).downloadButton.setVisibility(View.VISIBLE);
                            ViewHolder.bindingOf(holder).downloadedIcon.setVisibility(View.GONE);
                            return;
                        }

                        MediaScannerConnection.scanFile(StatusAdapter.getContext(StatusAdapter.this), new String[]{(new File(savePath + fileName)).getAbsolutePath()}, new String[]{!status.getPath().toString().endsWith("") ? "image/*" : "video/*"}, new MediaScannerConnection.MediaScannerConnectionClient() {
                            @Override
                            public void onMediaScannerConnected() {
                            }

                            @Override
                            public void onScanCompleted(String s, Uri uri) {
                            }
                        });

                        File savedFile = new File(savePath, fileName);
                        File targetFile = new File(savePath, fileName);
                        savedFile.renameTo(targetFile);

                    }
                    // Reached only after a copy that threw no IOException.
                    Toast.makeText(StatusAdapter.getContext(StatusAdapter.this), "Downloading Sucsses", Toast.LENGTH_LONG).show();
                }
            });

            // Case-insensitive match of the status title against saved file names marks items
            // already on disk as downloaded.
            for (int i = 0; i < savedStatuses.size(); i++) {
                final String statusFileName = status.getTitle();
                if (savedStatuses.get(i).getTitle().toString().equalsIgnoreCase(statusFileName)) {
                    holder.getBinding().downloadedIcon.setVisibility(View.VISIBLE);
                    holder.getBinding().downloadButton.setVisibility(View.GONE);
                }
            }
            ItemStatusBinding binding = holder.getBinding();
            // Tapping the thumbnail gets the status, its position and the full list.
            ItemClickListener itemClickListener = new ItemClickListener(this, status, position, statusList);
            binding.thumbnail.setOnClickListener(itemClickListener);

        }

    }

    /**
     * Static accessor the anonymous click handlers use to reach the captured context.
     */
    public static final Context getContext(StatusAdapter statusAdapter) {
        return statusAdapter.context;
    }

    /**
     * Holds the inflated item binding; the adapter argument is only null-checked.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemStatusBinding binding;

        public ViewHolder(StatusAdapter statusAdapter, ItemStatusBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(statusAdapter, "");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Static form of getBinding, used inside the click handler.
         */
        public static final ItemStatusBinding bindingOf(ViewHolder viewHolder) {
            return viewHolder.binding;
        }

        public final ItemStatusBinding getBinding() {
            return this.binding;
        }
    }
}
