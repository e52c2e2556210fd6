/*
 * Each row's name is bound from the list, which is held by reference, so the caller's changes show
 * after a notify call. A tap sends the whole list as a Serializable extra. Every Data element must
 * therefore be serializable, or starting the detail screen fails.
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
import com.evroria.videodownloader_storysaver.hashtag.HashtagDetailActivity;

import java.util.ArrayList;

import download.wapp.status.saver.R;

/**
 * Grid of hashtag categories. Tapping one opens HashtagDetailActivity with the whole list ("list")
 * and the tapped position ("pos").
 */
public class HashtagGridAdapter extends RecyclerView.Adapter<HashtagGridAdapter.CategoryViewHolder> {

    public Activity activity;
    public ArrayList<Data> list;

    public HashtagGridAdapter(Activity activity, ArrayList<Data> list) {
        this.activity = activity;
        this.list = list;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.hashtag_name);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hashtag_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        // The position is read at tap time, not captured at bind time, so it stays correct after
        // rows shift. It is -1 (NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener(view -> activity.startActivity(new Intent(activity, HashtagDetailActivity.class)
                .putExtra("list", list)
                .putExtra("pos", holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
