/*
 * Drives a RecyclerView photo grid of up to MAX_COUNT photos plus a trailing add tile.
 * getItemCount and getItemViewType together decide whether the add tile exists. onCreateViewHolder
 * inflates a PhotoViewHolder or an AddViewHolder for that type, and onBindViewHolder fills it and
 * attaches click listeners built from this adapter and the holder. The photos list is the single
 * source for counts, positions and bound data. The three listener fields hold the host's callbacks
 * for delete, add and image clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PhotoWallBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty holder with no members, created once as a static field.
     */
    public static final Companion Companion = new Companion();

    @NotNull
    public Context context;
    /**
     * Has a setter but no instance getter; the static getDeleteListener returns it.
     */
    public OnPhotoDeleteListener deleteListener;
    @Nullable
    public OnAddClickListener addClickListener;
    @Nullable
    public OnImageClickListener imageClickListener;
    @NotNull
    public ArrayList<PhotoWallBean> photos;

    /**
     * View type for a photo cell; every position that is not the add tile uses it.
     */
    private static final int TYPE_DATE = 1;
    private static final int TYPE_ADD = 2;
    /**
     * Cap on photos; once it is reached, the add tile is no longer shown.
     */
    private static final int MAX_COUNT = 9;

    public PhotoWallAdapter(@NotNull Context mContext) {
        this.context = mContext;
        photos = new ArrayList<PhotoWallBean>();
    }

    public static final OnPhotoDeleteListener getDeleteListener(PhotoWallAdapter adapter) {
        return adapter.deleteListener;
    }

    /**
     * Stores the given list itself rather than a copy, then rebinds every row. Later changes to
     * that list appear only after another notify call.
     */
    public final void setPhotos(@NotNull ArrayList<PhotoWallBean> list) {
        this.photos = list;
        notifyDataSetChanged();
    }

    @NotNull
    public final ArrayList<PhotoWallBean> getPhotos() {
        return this.photos;
    }

    public final void setDeleteListener(@NotNull OnPhotoDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Nullable
    public final OnAddClickListener getAddClickListener() {
        return this.addClickListener;
    }

    public final void setAddClickListener(@Nullable OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    @Nullable
    public final OnImageClickListener getImageClickListener() {
        return this.imageClickListener;
    }

    public final void setImageClickListener(@Nullable OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the add tile while the list is below the cap. For example, 3 photos
        // give 4 rows, and 9 photos give 9 rows.
        return photos.size() < MAX_COUNT ? photos.size() + 1 : photos.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // The add tile sits at position photos.size() and exists only below the cap. With 3
        // photos, position 3 is TYPE_ADD and positions 0 to 2 are TYPE_DATE.
        return photos.size() < MAX_COUNT && pos == photos.size() ? TYPE_ADD : TYPE_DATE;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int pos) {
        // The holder's own view type picks the branch, so the holder must have been made by
        // onCreateViewHolder for that same type.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == TYPE_DATE) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            photoViewHolder.getIvDelete().setOnClickListener(new PhotoItemDeleteClickListener(this, holder));
            photoViewHolder.getIvPhoto().setOnClickListener(new PhotoImageClickListener(this, holder, photoViewHolder));
            Integer priceShell = photos.get(pos).getPriceShell();
            // The lock label is hidden only when priceShell is exactly 0. A null or any other
            // value shows it, and a null price is written as the text "null".
            photoViewHolder.getTvLock().setVisibility(
                    priceShell == null || priceShell.intValue() != 0 ? View.VISIBLE : View.GONE);
            photoViewHolder.getTvLock().setText(String.valueOf(photos.get(pos).getPriceShell()));
            // Images are center-cropped and then rounded with a 5 dp corner radius, converted to
            // pixels for this context.
            Glide.with(context)
                    .load(photos.get(pos).getPhotoUrl())
                    .apply(new RequestOptions()
                            .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, 5.0F))}))
                    .into(photoViewHolder.getIvPhoto());
        } else if (itemViewType == TYPE_ADD) {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            addViewHolder.getRlAdd().setOnClickListener(new AddPhotoClickListener(this, holder));
            // The counter reads, for example, "4/9" for four photos, and it is hidden when there
            // are none.
            if (photos != null && !photos.isEmpty()) {
                addViewHolder.getTvShowNum().setVisibility(View.VISIBLE);
                addViewHolder.getTvShowNum().setText(String.valueOf(photos.size()) + "/" + MAX_COUNT);
            } else {
                addViewHolder.getTvShowNum().setVisibility(View.GONE);
            }
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup p0, int type) {
        RecyclerView.ViewHolder holder;
        // Any type other than TYPE_DATE gets an add tile holder.
        if (type == TYPE_DATE) {
            View view = View.inflate(this.context, R.layout.item_photo_wall_image, null);
            holder = new PhotoViewHolder(view);
        } else {
            View addView = View.inflate(this.context, R.layout.item_recycler_add_pics, null);
            holder = new AddViewHolder(addView);
        }

        return holder;
    }

    /**
     * Holds the image, delete icon and lock label of one photo cell, each found by id once when
     * the holder is created.
     */
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView ivPhoto;
        @NotNull
        public final ImageView ivDelete;
        @NotNull
        public final TextView tvLock;

        public PhotoViewHolder(@NotNull View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_pic);
            ivDelete = (ImageView) itemView.findViewById(com.quasanix.chat.R.id.iv_delete);
            tvLock = (TextView) itemView.findViewById(R.id.tv_lock);
        }

        @NotNull
        public final ImageView getIvDelete() {
            return ivDelete;
        }

        @NotNull
        public final ImageView getIvPhoto() {
            return ivPhoto;
        }

        @NotNull
        public final TextView getTvLock() {
            return tvLock;
        }
    }

    /**
     * Holds the clickable add area and the count label of the add tile.
     */
    public static final class AddViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final RelativeLayout rlAdd;
        @NotNull
        public final TextView tvShowNum;

        public AddViewHolder(@NotNull View itemView) {
            super(itemView);
            rlAdd = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            tvShowNum = (TextView) itemView.findViewById(R.id.tvShowNum);
        }

        @NotNull
        public final RelativeLayout getRlAdd() {
            return rlAdd;
        }

        @NotNull
        public final TextView getTvShowNum() {
            return tvShowNum;
        }
    }

    /**
     * Callbacks the host sets to react to add, image and delete clicks. Each one receives a
     * position, and image clicks also get the tapped ImageView.
     */
    public interface OnAddClickListener {
        void onAddClick(int position);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, @NotNull ImageView imageView);
    }

    public interface OnPhotoDeleteListener {
        void onDelete(int position);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
