/*
 * Feeds a RecyclerView grid with media from the shared ImagePicker instance, showing camera, image
 * or video tiles depending on the picker's mode. In mode 0 with the camera enabled, position 0 is
 * the camera tile and each later position maps to images at position minus one; in mode 1 each
 * position is a video tile. The adapter registers itself with the picker as a selection listener,
 * so selection changes renumber the 1-based selection badges and refresh the affected cells. The
 * inner holders bind cells and pass clicks to listener classes, which read adapter state through
 * the static accessors.
 */
package unnamed;

import com.lzy.imagepicker.ImagePicker;
import android.app.Activity;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ImagePicker.OnImageSelectionChangedListener {
    public ImagePicker imagePicker;
    public LayoutInflater inflater;
    /**
     * Holds the value returned by DisplayUtils2.getColumnCount, which is used as the pixel width
     * and height of each tile and of each thumbnail request.
     */
    public int imageSize;
    /**
     * Selection list obtained from the picker. Each item's index field holds its 1-based order in
     * this list, and that number is shown as the badge.
     */
    public ArrayList<ImageItem> selectedImages;
    public Activity activity;
    /**
     * Picker mode: 0 lists images with an optional camera tile, and 1 lists videos. Any other
     * value falls through to the default branches in the methods below.
     */
    public int mode;
    public boolean showCamera;

    /**
     * Never null, because the constructor and setImages both replace a null or empty argument with
     * a new empty list.
     */
    public ArrayList<ImageItem> images;
    public OnItemClickListener itemClickListener;

    public ImagePickerAdapter(Activity activity, ArrayList<ImageItem> images) {
        this.activity = activity;
        // A null or empty list is swapped for a new one, so later size and get calls never run on
        // null.
        if (images == null || images.size() == 0) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
        }
        this.imageSize = DisplayUtils2.getColumnCount(activity);
        this.imagePicker = ImagePicker.getInstance();
        this.showCamera = imagePicker.isShowCamera();
        this.selectedImages = imagePicker.getSelectedImages();
        this.inflater = LayoutInflater.from(activity);


        // Numbers the items that are already selected as 1, 2, 3 and so on, in list order, so the
        // badges match the picker's selection from the start.
        for (int i = 0; i < selectedImages.size(); i++) {
            ((ImageItem) selectedImages.get(i)).index = i + 1;
        }
        imagePicker.addOnImageSelectionChangedListener(this);

        // The mode is read only once, so a later change to the picker's mode does not reach this
        // adapter.
        mode = imagePicker.getMode();
    }

    /**
     * Maps an adapter position to its item. For example, in mode 0 with the camera shown, position
     * 0 returns null for the camera tile and position 3 returns images.get(2); without the camera,
     * position 3 returns images.get(3). Modes other than 0 and 1 return null.
     */
    public ImageItem getItem(int position) {
        if (mode == 0) {
            if (showCamera) {
                if (position == 0) {
                    return null;
                }
                return images.get(position - 1);
            } else {
                return images.get(position);
            }
        } else if (mode == 1) {
            return images.get(position);
        } else {
            return null;
        }
    }

    /**
     * Type codes match onCreateViewHolder: 0 is the camera, 1 is an image and 2 is a video. In any
     * other mode the type comes from the superclass.
     */
    @Override
    public int getItemViewType(int position) {
        if (mode == 0) {
            return showCamera ? (position == 0 ? 0 : 1) : 1;
        } else if (mode == 1) {
            return 2;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Dispatches on the holder class created in onCreateViewHolder. Image and video holders look
     * up their item from the position through getItem.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraViewHolder) {
            CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
            cameraViewHolder.bindCamera();
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.bind(position);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.bindView(position);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any type code other than 0, 1 or 2 throws IllegalArgumentException.
        if (viewType == 0) {
            return new CameraViewHolder(inflater.inflate(R.layout.adapter_camera_item, parent, false));
        }
        if (viewType == 1) {
            return new ImageViewHolder(inflater.inflate(R.layout.adapter_image_list_item, parent, false));
        }
        if (viewType == 2) {
            return new VideoViewHolder(inflater.inflate(R.layout.adapter_video_item, parent, false));
        }
        throw new IllegalArgumentException("unsupported type");
    }

    /**
     * Adds one extra cell for the camera tile only in mode 0 with the camera shown, so 5 images
     * give 6 cells. All other cases return the list size.
     */
    @Override
    public int getItemCount() {
        if (mode == 0) {
            return showCamera ? images.size() + 1 : images.size();
        } else if (mode == 1) {
            return images.size();
        } else {
            return images.size();
        }
    }

    /**
     * The position serves as the item id; RecyclerView uses it only when stable ids are enabled on
     * the adapter.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 该方法是ImagePicker回调,当选中或取消某张图片的时候调用
     */
    @Override
    public void onImageSelectionChanged(int position, ImageItem item, boolean isAdd) {
        // On an add, the item's number is the current size of the selection list. That makes it
        // the last 1-based rank only if the picker has already appended the item before this
        // callback.
        if (isAdd) {
            item.index = selectedImages.size();
        } else {
            // On a removal, every remaining selection is renumbered from 1 and its cell is
            // refreshed. For example, removing number 2 of 4 turns the badges 1, 3, 4 into 1, 2,
            // 3.
            for (int i = 0; i < selectedImages.size(); i++) {
                ((ImageItem) selectedImages.get(i)).index = i + 1;

                notifyItemChanged(((ImageItem) selectedImages.get(i)).position);
            }
        }
        // The changed item's own cell is refreshed in both cases. item.position is the adapter
        // position stored on the item when its cell was last bound.
        notifyItemChanged(item.position);
    }

    /**
     * Applies the same null-or-empty rule as the constructor, then redraws the whole list.
     */
    public void setImages(ArrayList<ImageItem> images) {
        if (images == null || images.size() == 0) {
            this.images = new ArrayList<>();
        } else {
            this.images = images;
        }
        notifyDataSetChanged();
    }

    /**
     * Static accessors for the holders' click listeners.
     */
    public static Activity getActivity(ImagePickerAdapter adapter) {
        return adapter.activity;
    }

    public static ImagePicker getImagePicker(ImagePickerAdapter adapter) {
        return adapter.imagePicker;
    }

    public static OnItemClickListener getItemClickListener(ImagePickerAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static ArrayList<ImageItem> getSelectedImages(ImagePickerAdapter adapter) {
        return adapter.selectedImages;
    }

    /**
     * Receives a tapped tile's view, item and position. It is stored by setItemClickListener and
     * read back through getItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ImageItem item, int position);
    }

    /**
     * Binds a video tile: it sets the square size, duration label and cover thumbnail, adds an
     * overlay for durations outside the accepted range, and attaches a click listener.
     */
    class VideoViewHolder extends BaseViewHolder {

        public VideoViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
        }

        public View contentView;

        public void bindView(int position) {

            // Changes the existing layout params in place to imageSize by imageSize, so the
            // inflated view must already carry RecyclerView.LayoutParams.
            RecyclerView.LayoutParams rl = (RecyclerView.LayoutParams) contentView.getLayoutParams();
            rl.width = imageSize;
            rl.height = imageSize;

            ImageItem item = getItem(position);
            boolean invalid = false;
            // Durations are in milliseconds. Anything under 10000 or over 180000 is flagged, so a
            // 5 s or 200 s clip is flagged while exactly 10 s or exactly 180 s passes.
            if (item.duration < DateUtils.SECOND_IN_MILLIS * 10 ||
                    item.duration > DateUtils.SECOND_IN_MILLIS * 180) invalid = true;

            // The bg view is visible only for flagged clips, and the same flag is passed to the
            // click listener.
            setVisible(R.id.bg, invalid);
            setText(R.id.tv_duration, DisplayUtils2.formatDuration(item.duration));

            // The cover image is loaded from the item's localCover at tile size.
            imagePicker.getImageLoader().displayImage(activity, item.localCover, getView(R.id.image), imageSize, imageSize);

            contentView.setOnClickListener(new VideoPreviewClickListener(this, invalid, item));
        }
    }

    /**
     * Holds the camera tile, whose clicks go to a CameraPermissionListener that receives this
     * holder.
     */
    class CameraViewHolder extends RecyclerView.ViewHolder {
        public final ImagePickerAdapter adapter = ImagePickerAdapter.this;
        public View view;

        public CameraViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindCamera() {
            // On each bind, the width is set to fill the parent and the height to imageSize.
            view.setLayoutParams(
                    new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, imageSize));
            view.setTag(null);
            view.setOnClickListener(new CameraPermissionListener(this));
        }
    }

    /**
     * Holds an image tile with a thumbnail, a check area and a selection-status text. The tile
     * height is fixed to imageSize when the holder is created.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImagePickerAdapter adapter = ImagePickerAdapter.this;
        public View root;
        public View checkView;
        public ImageView thumb;
        public TextView statusText;

        public ImageViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            thumb = itemView.findViewById(R.id.iv_thumb);
            checkView = itemView.findViewById(R.id.checkView);
            statusText = itemView.findViewById(R.id.tv_select_status);
            itemView.setLayoutParams(
                    new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, imageSize));
        }

        /**
         * getItem returns non-null here because type-1 holders are only created for non-camera
         * positions.
         */
        public void bind(final int position) {
            final ImageItem imageFile = getItem(position);
            // Stores the position on the item so that onImageSelectionChanged can later refresh
            // this cell.
            imageFile.position = position;
            // Taps on the thumbnail and taps on the check area get separate listeners, each built
            // with this holder, the item and the position.
            thumb.setOnClickListener(new ImageItemClickListener(this, imageFile, position));
            checkView.setOnClickListener(new ImageItemClickListener2(this, position, imageFile));

            // In multi-select mode, the status text shows the item's selection number, or empty
            // text in the unselected state. In single-select mode the text is hidden.
            if (imagePicker.isMultiMode()) {
                statusText.setVisibility(View.VISIBLE);
                // indexOf matches by equals, and the number is read from the element in the
                // selection list rather than from imageFile.
                int selectIndex = selectedImages.indexOf(imageFile);
                boolean enable = selectIndex != -1;
                statusText.setSelected(enable);
                if (enable) {
                    statusText.setText(String.valueOf(((ImageItem) ImagePickerAdapter.this.selectedImages.get(selectIndex)).index));
                } else {
                    statusText.setText("");
                }
            } else {
                statusText.setVisibility(View.GONE);
            }
            imagePicker.getImageLoader().displayImage(activity, imageFile.path, thumb, imageSize, imageSize);

        }
    }

}
