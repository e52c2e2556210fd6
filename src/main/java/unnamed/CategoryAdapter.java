/*
 * Rows come straight from the static DpGenerateActivity.categories list, not from a copy, so the
 * item count and each bound name follow whatever that list holds when the RecyclerView asks.
 * Changes to that list need a notify call on this adapter before they show. Each row shows
 * getCat_name, and a tap reports the holder's current adapter position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.DpCreater.DpGenerateActivity;

import download.wapp.status.saver.R;

/**
 * Horizontal strip of the frame categories loaded by DpGenerateActivity. Tapping a name hands its
 * position to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    public Context context;
    /**
     * Must be non-null, because every row tap calls it without a check.
     */
    public OnCategoryClickListener listener;

    public CategoryAdapter(Context context, OnCategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.category_name);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dp_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.name.setText(DpGenerateActivity.categories.get(position).getCat_name());
        // The position is read when the row is tapped, not captured at bind time, so it stays
        // right after rows shift. It is -1 (NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener(view -> listener.onCategoryClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return DpGenerateActivity.categories.size();
    }
}
