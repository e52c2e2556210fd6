/*
 * RecyclerView adapter that shows a list of image paths, loading each one into an item_album cell
 * with Glide. setImagePaths replaces the whole list and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evroria.videodownloader_storysaver.MyAlbum.MyCreationActivity;

import java.util.ArrayList;

import download.wapp.status.saver.R;

/**
 * Grid of the created images. Tapping one opens MyCreationActivity with its path ("img") and
 * position ("pos").
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    public Context context;
    /**
     * Starts empty, so getItemCount returns zero until setImagePaths is called.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept rather than copied, so the caller's later edits to it appear only
     * after another notify call.
     */
    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public AlbumViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.album_image);
        }
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new AlbumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        String path = imagePaths.get(position);
        Glide.with(context).load(path).into(holder.image);
        // The path is captured at bind time, but the position is read when the tap happens, so it
        // reflects moves since binding. It is RecyclerView.NO_POSITION (-1) if the row has been
        // removed and layout is still pending.
        holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, MyCreationActivity.class)
                .putExtra("img", path)
                .putExtra("pos", holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }
}
