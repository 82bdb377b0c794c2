/*
 * Shows each TagBean's name as a padded, rounded grey chip in a RecyclerView. setTagList replaces
 * the whole list and redraws every row, and each holder keeps its chip TextView so binding only
 * sets text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only tag chips (the tag names) of a user's decode info.
 */
public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagHolder> {

    public final Context context;
    public final List<TagBean> tags = new ArrayList<>();

    public TagsAdapter(Context context) {
        this.context = context;
    }

    public void setTagList(List<TagBean> list) {
        // Clearing first makes the call a full replacement, not an append. Later changes to the
        // caller's list do not reach the adapter until setTagList is called again.
        tags.clear();
        tags.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(context);
        // 12dp horizontal and 4dp vertical padding are converted to pixels for the screen density
        // and truncated; at density 2.0 that gives 24px and 8px.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        int v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        chip.setPadding(h, v, h, v);
        chip.setTextColor(Color.parseColor("#666666"));
        chip.setBackgroundResource(R.drawable.app_bg_f4f4f4_radius_13);
        return new TagHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        holder.text.setText(tags.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public TagHolder(TextView view) {
            super(view);
            text = view;
        }
    }
}
