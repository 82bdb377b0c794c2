/*
 * Adapter that keeps its own copy of a tag list and draws each tag as a TextView chip built in
 * code, with padding, grey text and a rounded background. setData replaces the copy and redraws; a
 * chip click reports that chip's TagBean to whichever listener is set at that moment.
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
 * The interest tags of a profile as chips; a tap goes to the tag listener.
 */
public class TagChipAdapter extends RecyclerView.Adapter<TagChipAdapter.ChipHolder> {

    public interface OnTagClickListener {
        void onTagClick(TagBean tag);
    }

    public final Context context;
    public final List<TagBean> tags = new ArrayList<>();
    /**
     * May be null or set after binding; each click reads the current value, so a listener set
     * later still gets taps.
     */
    public OnTagClickListener tagClickListener;

    public TagChipAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter; null
     * just empties it.
     */
    public void setData(List<TagBean> list) {
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(context);
        // Converts dp to pixels and truncates, e.g. at density 2.0, 12 dp gives 24 px sideways and
        // 4 dp gives 8 px vertically.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        int v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        chip.setPadding(h, v, h, v);
        chip.setTextColor(Color.parseColor("#666666"));
        chip.setBackgroundResource(R.drawable.app_bg_f4f4f4_radius_13);
        return new ChipHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        TagBean tag = tags.get(position);
        holder.text.setText(tag.getName());
        // Each bind sets a new listener, replacing the one from the row this recycled view showed
        // before.
        holder.text.setOnClickListener(v -> {
            if (tagClickListener != null) {
                tagClickListener.onTagClick(tag);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public static class ChipHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ChipHolder(TextView view) {
            super(view);
            text = view;
        }
    }
}
