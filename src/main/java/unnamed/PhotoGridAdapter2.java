/*
 * Shows up to nine picked image paths in a RecyclerView grid, followed by an add cell while fewer
 * than nine are present. getItemCount and getItemViewType derive the extra cell from paths.size().
 * onCreateViewHolder inflates a picture or add layout by type, and onBindViewHolder wires the
 * delete, preview and picker listeners. The adapter keeps the caller's list itself, so changes to
 * it appear only after the adapter is notified.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PhotoGridAdapter2 extends RecyclerView.Adapter<PhotoGridAdapter2.PhotoViewHolder> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public ArrayList<String> paths;
    /**
     * Context used for Glide loads, dp conversion and inflating item layouts.
     */
    @NotNull
    public FragmentActivity mContext;
    @NotNull
    public PositionClickListener positionClickListener;
    /**
     * View type ids; the static block below sets them to 1001 and 1002.
     */
    public static int TYPE_PIC;
    public static int TYPE_ADD;
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    @NotNull
    public final FragmentActivity getMContext() {
        return this.mContext;
    }

    @NotNull
    public final ArrayList<String> getPaths() {
        return this.paths;
    }

    @NotNull
    public final PositionClickListener getPositionClickListener() {
        return this.positionClickListener;
    }

    public int getItemCount() {
        // Example: 3 paths give 4 items with the add cell last; 9 or more paths give exactly
        // paths.size() items with no add cell.
        return this.paths.size() < 9 ? this.paths.size() + 1 : this.paths.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last path is TYPE_ADD, and only below nine paths. With 3
        // paths, position 3 is TYPE_ADD and positions 0 to 2 are TYPE_PIC.
        return this.paths.size() < 9 && position == this.paths.size() ? TYPE_ADD : TYPE_PIC;
    }

    public void onBindViewHolder(@NotNull PhotoViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The cell kind is chosen by the holder's view type, not by position.
        if (holder.getItemViewType() == TYPE_PIC) {
            View view = holder.itemView.findViewById(R.id.iv_delete);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.iv_delete)");
            ImageView deleteView = (ImageView) view;
            view = holder.itemView.findViewById(R.id.iv_pic);
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.findViewById(R.id.iv_pic)");
            ImageView imageView = (ImageView) view;
            // Both listeners capture the position at bind time, so they point at the right path
            // only until the list changes and the cells are rebound.
            deleteView.setOnClickListener(new ResumePhotoDeleteItemClickListener(this, position));
            imageView.setOnClickListener(new ResumeImageViewerClickListener(this, imageView, position));
            // The image is center-cropped and its corners are rounded by 4 dp, converted to pixels
            // for this screen.
            Glide.with(this.mContext)
                    .load(paths.get(position))
                    .apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(mContext, 4.0F))))
                    .into(imageView);
        } else {
            // Every add cell shares the single ResumeImagePickerClickListener instance, which gets
            // no adapter or position.
            View addView = holder.itemView.findViewById(R.id.rl_add);
            Intrinsics.checkExpressionValueIsNotNull(addView, "holder.itemView.findViewById(R.id.rl_add)");
            ((RelativeLayout) addView).setOnClickListener(ResumeImagePickerClickListener.INSTANCE);
        }
    }

    @NotNull
    public PhotoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "p0");
        // Any view type other than TYPE_PIC gets the add layout.
        if (viewType == TYPE_PIC) {
            View imageItem = View.inflate(this.mContext, R.layout.item_recycler_image, (ViewGroup) null);
            Intrinsics.checkExpressionValueIsNotNull(imageItem, "View.inflate(mContext, R…tem_recycler_image, null)");
            return new PhotoViewHolder(imageItem);
        } else {
            View addItem = View.inflate(this.mContext, R.layout.item_recycler_add_pics, (ViewGroup) null);
            Intrinsics.checkExpressionValueIsNotNull(addItem, "View.inflate(mContext, R…_recycler_add_pics, null)");
            return new PhotoViewHolder(addItem);
        }
    }

    public PhotoGridAdapter2( @NotNull ArrayList<String> path,  @NotNull FragmentActivity context,  @NotNull PositionClickListener positionClickListener) {
        super();
        // All three arguments must be non-null; Intrinsics throws otherwise.
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        Intrinsics.checkParameterIsNotNull(positionClickListener, "positionClickListener");
        // The list is stored as given, not copied.
        this.paths = path;
        this.mContext = context;
        this.positionClickListener = positionClickListener;
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoViewHolder( @NotNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
    static {
        TYPE_PIC = 1001;
        TYPE_ADD = 1002;
        TYPE_PIC = 1001;
        TYPE_ADD = 1002;
    }
}
