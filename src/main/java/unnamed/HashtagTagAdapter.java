/*
 * Binds each tag set's name and detail text from the list, which is held by reference, so the
 * caller's changes show only after a notify call. A tap sends two plain strings rather than the
 * set itself: the detail text as "hashtxt" and the name as "tag".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.hashtag.Data;
import com.evroria.videodownloader_storysaver.hashtag.ShowHashtagActivity;

import java.util.ArrayList;

import download.wapp.status.saver.R;

/**
 * One row per tag set of a category: its name and its tags. Tapping a row opens
 * ShowHashtagActivity with the tags ("hashtxt") and the set's name ("tag").
 */
public class HashtagTagAdapter extends RecyclerView.Adapter<HashtagTagAdapter.TagViewHolder> {

    public Activity activity;
    public ArrayList<Data.HashTag> tags;

    public HashtagTagAdapter(Activity activity, ArrayList<Data.HashTag> tags) {
        this.activity = activity;
        this.tags = tags;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView name, detail;

        public TagViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tag_name);
            detail = view.findViewById(R.id.tag_detail);
        }
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hashtag_set, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Data.HashTag tag = tags.get(position);
        holder.name.setText(tag.getTag_name());
        holder.detail.setText(tag.getTag_name_detail());
        // Captures the bound tag object rather than its position. A tap therefore opens the set
        // the row showed when it was bound, even if the list changed since without a rebind.
        holder.itemView.setOnClickListener(view -> activity.startActivity(new Intent(activity, ShowHashtagActivity.class)
                .putExtra("hashtxt", tag.getTag_name_detail())
                .putExtra("tag", tag.getTag_name())));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
