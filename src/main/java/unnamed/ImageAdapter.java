/*
 * Each row loads its frame's preview URL with Picasso, and a tap hands that same URL to the
 * listener. The list is held by reference, so the caller's changes show only after a notify call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.DpCreater.Image;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import download.wapp.status.saver.R;

/**
 * Horizontal strip of one category's frames. Tapping a frame hands its preview URL to the
 * listener.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    public interface OnImageClickListener {
        void onImageClick(String path);
    }

    public Context context;
    public ArrayList<Image> images;
    /**
     * Must be non-null, because every frame tap calls it without a check.
     */
    public OnImageClickListener listener;

    public ImageAdapter(Context context, ArrayList<Image> images, OnImageClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView preview;

        public ImageViewHolder(View view) {
            super(view);
            preview = view.findViewById(R.id.frame_preview);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dp_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        String path = images.get(position).getPreview();
        // Picasso cancels any earlier request on the same ImageView, so a slow load for an old
        // item cannot land in a recycled row.
        Picasso.get().load(path).into(holder.preview);
        // Captures the URL at bind time, so the tap reports the preview this row is showing.
        holder.itemView.setOnClickListener(view -> listener.onImageClick(path));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
