/*
 * Positions below items.size() show items, and the one past the end, when present, is the add
 * cell. getItemCount and onBindViewHolder share that split through maxCount. The listener may be
 * set after binding, because each click reads the field when it fires.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.quasanix.common.bean.PublishType;
import com.quasanix.md51schoollife.R;

import java.util.List;

/**
 * The picked images (or the one video) of a moment being written, then an "add" cell while more
 * may be picked: up to 9 images or 1 video. Taps go to the PublishImageActionListener: on an item (its
 * ImageView), on an item's delete icon, on the add cell.
 */
public class PublishImageAdapter extends RecyclerView.Adapter<PublishImageAdapter.ItemHolder> {

    public final Context context;
    public final List<ImageItem> items;
    public final PublishType publishType;
    /**
     * May stay null; every click handler checks it before calling.
     */
    public PublishImageActionListener publishListener;

    public PublishImageAdapter(Context context, List<ImageItem> items, PublishType publishType) {
        this.context = context;
        this.items = items;
        this.publishType = publishType;
    }

    public void setPublishListener(PublishImageActionListener publishListener) {
        this.publishListener = publishListener;
    }

    public int maxCount() {
        return publishType == PublishType.VIDEO ? 1 : 9;
    }

    @Override
    public int getItemCount() {
        // Example: 3 images of a limit of 9 give 4 cells, the last being the add cell; 9 images
        // give 9 cells and no add cell; one video gives 1 cell.
        return items.size() < maxCount() ? items.size() + 1 : items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_publish_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Holders are recycled, so the add cell must clear any earlier Glide load and hide the
        // delete icon that an item cell may have left visible.
        if (position >= items.size()) {
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> {
                if (publishListener != null) {
                    publishListener.onPublish(publishType);
                }
            });
            return;
        }
        ImageItem item = items.get(position);
        Glide.with(context).load(item.path).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.image.setOnClickListener(v -> {
            if (publishListener != null) {
                // The position is read from the holder at click time, not taken from the bind
                // call, so it stays current after items are inserted or removed without a rebind.
                publishListener.onPublishItemView(publishType, holder.getAdapterPosition(), v);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (publishListener != null) {
                publishListener.onPublishAt(publishType, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Caches the two image views of one cell, so binding does not search the layout again.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView delete;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_publish_image);
            delete = itemView.findViewById(R.id.iv_publish_delete);
        }
    }
}
