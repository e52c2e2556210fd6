/*
 * RecyclerView adapter over a list of reel items. Each bound row loads the item's first image
 * candidate with Glide. It also gets a click handler that picks a download URL and file name and
 * passes them to MyUtilsFile.startDownload with MyUtilsFile.maindtc.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.ItemModel;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.List;

/**
 * One user's reel items as thumbnails. A tap downloads the item into the Instagram folder: the
 * first video version of a video (media_type 2), otherwise the first image candidate.
 */
public class ReelAdapter extends RecyclerView.Adapter<ReelAdapter.ReelHolder> {
    public Activity activity;
    public List<ItemModel> items;

    public ReelAdapter(Activity activity, List<ItemModel> items) {
        this.activity = activity;
        this.items = items;
    }

    public static class ReelHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ReelHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.reel_thumb);
        }
    }

    @Override
    public ReelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReelHolder(LayoutInflater.from(activity).inflate(R.layout.item_insta_reel, parent, false));
    }

    @Override
    public void onBindViewHolder(ReelHolder holder, int position) {
        ItemModel item = items.get(position);
        // Each item needs at least one image candidate; an empty candidate list throws when the
        // row is bound.
        String imageUrl = item.getImage_versions2().getCandidates().get(0).getUrl();
        Glide.with(activity).load(imageUrl).into(holder.thumbnail);
        holder.itemView.setOnClickListener(view -> {
            // For media_type 2 the first video version is used, otherwise the thumbnail URL
            // computed above, so a photo downloads the same file its thumbnail shows.
            String url = item.getMedia_type() == 2 ? item.getVideo_versions().get(0).getUrl() : imageUrl;
            // The file name is the last segment of the URL's path, with the query dropped by
            // getPath; a path ending /a/b/clip.mp4 followed by a query gives clip.mp4.
            MyUtilsFile.startDownload(url, MyUtilsFile.maindtc, activity, new File(Uri.parse(url).getPath()).getName());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }
}
