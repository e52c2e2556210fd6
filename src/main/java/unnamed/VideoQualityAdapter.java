/*
 * RecyclerView adapter over a post's quality candidates. Each row shows the size text and a
 * background picked by the candidate's flag. A tap rewrites the flags on the shared models,
 * redraws all rows and then reports the choice to the ImageClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.ImageDownloadModel;

import download.wapp.status.saver.R;

import java.util.ArrayList;

/**
 * The quality candidates of a post as "width x height"; the flagged one is highlighted. A tap
 * flags the tapped candidate alone and tells the listener.
 */
public class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.QualityHolder> {
    public Context context;
    public ArrayList<ImageDownloadModel> models;
    public ImageClickListener listener;

    public VideoQualityAdapter(Context context, ArrayList<ImageDownloadModel> models, ImageClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    public static class QualityHolder extends RecyclerView.ViewHolder {
        public TextView size;

        public QualityHolder(View view) {
            super(view);
            size = view.findViewById(R.id.quality_text);
        }
    }

    @Override
    public QualityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityHolder(LayoutInflater.from(context).inflate(R.layout.item_video_quality, parent, false));
    }

    @Override
    public void onBindViewHolder(QualityHolder holder, int position) {
        ImageDownloadModel model = models.get(position);
        // The label joins width and height; for example 1080 and 1350 show as 1080 x 1350.
        holder.size.setText(model.getWidth() + " x " + model.getHight());
        // btn_social marks the flagged candidate, btn_dwld all others.
        holder.size.setBackgroundResource(model.isFlag() ? R.drawable.btn_social : R.drawable.btn_dwld);
        holder.itemView.setOnClickListener(view -> {
            // Clears every flag first, so only one candidate is flagged at a time; tapping row 2
            // after row 0 unflags row 0.
            for (ImageDownloadModel other : models) {
                other.setFlag(false);
            }
            model.setFlag(true);
            // Rebinds every row because two rows changed: the old highlight must go and the new
            // one must appear.
            notifyDataSetChanged();
            // The listener is told after the flags and redraw, with the position captured at bind
            // time.
            listener.onImageClick(position, model);
        });
    }

    @Override
    public int getItemCount() {
        // models must not be null here, unlike the lists of the reel and tray adapters.
        return models.size();
    }
}
