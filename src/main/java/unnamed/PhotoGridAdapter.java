/*
 * Shows picked photo paths as a grid of up to nine image tiles, plus a trailing add tile while
 * fewer than nine are present. getItemCount and getItemViewType together decide where the add tile
 * sits, onCreateViewHolder inflates the layout for each type, and onBindViewHolder wires the
 * delete and preview clicks and loads each path through Glide. The paths list is held by
 * reference, so the caller's changes to it appear once the adapter is notified.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.bean.ImageItem;
import com.quasanix.chat.R;
import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.common.utils.ScreenUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {
    @NotNull
    public ArrayList<String> paths;
    @NotNull
    public FragmentActivity activity;
    @NotNull
    public PositionClickListener clickListener;
    @NotNull
    public ArrayList<ImageItem> selectedImages;

    @Override
    public void onBindViewHolder(@NotNull final PhotoViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Must agree with getItemViewType: any type other than TYPE_IMAGE is bound as the add
        // tile.
        if (holder.getItemViewType() == PhotoGridAdapter.TYPE_IMAGE) {
            View view = holder.itemView.findViewById(R.id.iv_delete);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.iv_delete)");
            ImageView deleteView = (ImageView)view;
            view = holder.itemView.findViewById(com.quasanix.md51schoollife.R.id.iv_pic);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.iv_pic)");
            final ImageView picView = (ImageView) view;
            // Both listeners receive this adapter and the position, which for an image tile equals
            // its index in paths.
            deleteView.setOnClickListener(new ChildClickListener(this, position));
            picView.setOnClickListener(new PhotoGridImageViewerClickListener(this, picView, position));
            // Center-crops to fill the view, then rounds corners by 4 dp converted to pixels for
            // this activity; the check throws if into returns null.
            Intrinsics.checkExpressionValueIsNotNull(Glide.with(this.activity).load(this.paths.get(position)).apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(this.activity, 4.0F))})).into(picView), "Glide.with(mContext)\n   …             .into(ivPic)");
        } else {
            View view = holder.itemView.findViewById(com.quasanix.md51schoollife.R.id.rl_add);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.rl_add)");
            ((RelativeLayout)view).setOnClickListener(EmptyClickHolder.INSTANCE);
        }

    }

    @Override
    @NotNull
    public PhotoViewHolder onCreateViewHolder(@NotNull final ViewGroup p0, final int viewType) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        // Inflated without a parent, so no RecyclerView layout params are applied during
        // inflation.
        return viewType == PhotoGridAdapter.TYPE_IMAGE ? new PhotoViewHolder(View.inflate(this.activity, com.quasanix.md51schoollife.R.layout.item_recycler_image, null)) : new PhotoViewHolder(View.inflate(this.activity, com.quasanix.md51schoollife.R.layout.item_recycler_add_pics, null));
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 paths, position 3 is TYPE_ADD and positions 0 to 2 are TYPE_IMAGE; with
        // 9 paths every position is an image.
        return this.paths.size() < 9 && position == this.paths.size() ? PhotoGridAdapter.TYPE_ADD : PhotoGridAdapter.TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile only under nine photos: 3 paths give 4 items, 9 paths
        // give 9.
        return this.paths.size() < 9 ? this.paths.size() + 1 : this.paths.size();
    }

    @NotNull
    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @NotNull
    public final ArrayList<String> getPaths() {
        return this.paths;
    }

    @NotNull
    public final PositionClickListener getClickListener() {
        return this.clickListener;
    }

    public PhotoGridAdapter(@NotNull ArrayList<String> path, @NotNull FragmentActivity mContext, @NotNull PositionClickListener positionClickListener) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(positionClickListener, "positionClickListener");
        this.paths = path;
        this.activity = mContext;
        this.clickListener = positionClickListener;
        this.selectedImages = new ArrayList();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public static final PhotoGridAdapter.Companion Companion = new PhotoGridAdapter.Companion((DefaultConstructorMarker)null);
    /**
     * View type ids used by getItemViewType, onCreateViewHolder and onBindViewHolder; the two
     * values must stay distinct.
     */
    public static int TYPE_IMAGE = 1001;
    public static int TYPE_ADD = 1002;
}
