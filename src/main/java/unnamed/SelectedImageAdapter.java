/*
 * RecyclerView adapter for choosing up to nine images. Each path in paths becomes a thumbnail
 * cell, and while fewer than nine are chosen one extra add cell follows the last image.
 * getItemCount and getItemViewType agree on that trailing slot, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder wires delete, preview or add actions. The paths list is
 * stored as passed, so whoever changes it must notify the adapter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.ImageViewHolder> {
    @NotNull
    public FragmentActivity context;
    @NotNull
    public ArrayList<String> paths;
    @NotNull
    public PositionClickListener listener;

    @NotNull
    public final FragmentActivity getContext() {
        return this.context;
    }

    @NotNull
    public final ArrayList<String> getPaths() {
        return this.paths;
    }

    @NotNull
    public final PositionClickListener getListener() {
        return this.listener;
    }

    @Override
    @NotNull
    public ImageViewHolder onCreateViewHolder(@NotNull ViewGroup p0, int viewType) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        ImageViewHolder holder;
        // Any viewType other than TYPE_IMAGE gets the add-new layout; getItemViewType only
        // produces TYPE_IMAGE or TYPE_ADD.
        if (viewType == TYPE_IMAGE) {
            // Inflating with a null parent means the root layout attributes from the XML are not
            // applied to the item view.
            View view = View.inflate(this.context, R.layout.item_recycler_image, null);
            Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(mContext, R\u2026tem_recycler_image, null)");
            holder = new ImageViewHolder(view);
        } else {
            View view = View.inflate(this.context, R.layout.item_recycler_add_new, null);
            Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(mContext, R\u2026m_recycler_add_new, null)");
            holder = new ImageViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull ImageViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (holder.getItemViewType() == TYPE_IMAGE) {
            View view = holder.itemView.findViewById(R.id.iv_delete);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.iv_delete)");
            ImageView ivDelete = (ImageView)view;
            view = holder.itemView.findViewById(R.id.iv_pic);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.iv_pic)");
            final ImageView ivPic = (ImageView)view;
            // Both listeners capture position at bind time, so any change to paths must rebind the
            // affected rows or their clicks will use old indices.
            ivDelete.setOnClickListener(new SelectedImageDeleteClickListener(this, position));
            ivPic.setOnClickListener(new ImageViewerClickListener(this, ivPic, position));
            // Glide loads the path string at this position, center-crops it, then rounds the
            // corners by 4dp converted to pixels.
            Intrinsics.checkExpressionValueIsNotNull(Glide.with(this.context).load(this.paths.get(position))
                    .apply((new RequestOptions()).transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(this.context, 4.0F))}))
                    .into(ivPic), "Glide.with(mContext)\n   \u2026             .into(ivPic)");
        } else {
            View view = holder.itemView.findViewById(R.id.tvShowNum);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.tvShowNum)");
            TextView tvShowNum = (TextView)view;
            // Here position equals paths.size(), so the label counts the chosen images; for
            // example, 3 images give "3/9".
            tvShowNum.setText(position + "/9");
            // The add cell uses the shared ImagePickerClickListener.INSTANCE rather than a
            // listener for each position.
            view = holder.itemView.findViewById(R.id.rl_add);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.rl_add)");
            ((RelativeLayout)view).setOnClickListener(ImagePickerClickListener.INSTANCE);
        }
    }

    
    @Override
    public int getItemViewType(int position) {
        // The add slot exists only below nine images and sits at index paths.size(). For example,
        // 4 paths make index 4 TYPE_ADD and indices 0 to 3 TYPE_IMAGE, while 9 paths give no add
        // slot.
        return this.paths.size() < 9 && position == this.paths.size() ? TYPE_ADD : TYPE_IMAGE;
    }

    
    @Override
    public int getItemCount() {
        // One extra row is added for the add cell while there are fewer than nine images: 0 paths
        // give 1 row, 8 give 9, and 9 give 9.
        return this.paths.size() < 9 ? this.paths.size() + 1 : this.paths.size();
    }

    public SelectedImageAdapter(@NotNull ArrayList<String> path, @NotNull FragmentActivity mContext, @NotNull PositionClickListener positionClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(positionClickListener, "positionClickListener");
        this.paths = path;
        this.context = mContext;
        this.listener = positionClickListener;
    }

    public static final SelectedImageAdapter.Companion Companion = new SelectedImageAdapter.Companion((DefaultConstructorMarker)null);
    /**
     * Both onCreateViewHolder and getItemViewType compare against these codes, so the two values
     * must differ.
     */
    public static int TYPE_IMAGE = 1001;
    public static int TYPE_ADD = 1002;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * This holder stores nothing extra; views are looked up by id in onBindViewHolder each time a
     * row is bound.
     */
    public static final class ImageViewHolder
            extends RecyclerView.ViewHolder {
        public ImageViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
