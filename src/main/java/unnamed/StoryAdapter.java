/*
 * RecyclerView adapter over the story tray. Each row shows its entry's username and loads the
 * profile picture with Glide. A tap passes the row's position and entry to the StoryClickListener
 * given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.Traypojo;

import download.wapp.status.saver.R;

import java.util.List;

/**
 * The story tray: each entry shows its user's picture and name. A tap hands the entry to the
 * listener, which loads that user's reel.
 */
public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.TrayHolder> {
    public Context context;
    public List<Traypojo> tray;
    public StoryClickListener listener;

    public StoryAdapter(Context context, List<Traypojo> tray, StoryClickListener listener) {
        this.context = context;
        this.tray = tray;
        this.listener = listener;
    }

    public static class TrayHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public TextView name;

        public TrayHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.tray_pic);
            name = view.findViewById(R.id.tray_name);
        }
    }

    @Override
    public TrayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrayHolder(LayoutInflater.from(context).inflate(R.layout.item_insta_tray, parent, false));
    }

    @Override
    public void onBindViewHolder(TrayHolder holder, int position) {
        // Each entry must carry a user, since both the name and the picture are read from it
        // without a null check.
        Traypojo entry = tray.get(position);
        holder.name.setText(entry.getUser().getUsername());
        Glide.with(context).load(entry.getUser().getProfile_pic_url()).into(holder.picture);
        // The position is read from the holder at tap time, so it reflects moves since binding and
        // can be -1 if the row was removed; the entry is the one captured at bind time.
        holder.itemView.setOnClickListener(view -> listener.onTrayUserClick(holder.getAdapterPosition(), entry));
    }

    @Override
    public int getItemCount() {
        // A null tray counts as empty instead of throwing.
        return tray == null ? 0 : tray.size();
    }
}
