// Stand-in for ImagePicker's ImagePicker (library not served here): the shared picker settings and the
// current selection. The one-letter methods are the names some callers use for the same settings.
package com.lzy.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

public class ImagePicker {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static final ImagePicker INSTANCE = new ImagePicker();

    /** Save the rectangle of the frame (kept for callers; the crop always saves the framed rectangle). */
    public boolean q = true;
    public boolean isVideo;
    public boolean freeCrop;
    public FreeCropImageView.CropMode cropMode = FreeCropImageView.CropMode.FREE;

    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean selectable = true;
    private boolean rotate;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private int outPutX = 800;
    private int outPutY = 800;
    private int selectLimit = 9;
    private int mode;
    public int currentFolder;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private final ArrayList<OnImageSelectionChangedListener> listeners = new ArrayList<>();

    public interface OnImageSelectionChangedListener {
        void onImageSelectionChanged(int position, ImageItem item, boolean isAdd);
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public static ImagePicker g() {
        return INSTANCE;
    }

    public static ImagePicker getImagePicker() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCrop(boolean freeCrop, FreeCropImageView.CropMode cropMode) {
        setCropMode(freeCrop, cropMode);
    }

    public void setCropMode(boolean freeCrop, FreeCropImageView.CropMode cropMode) {
        this.freeCrop = freeCrop;
        this.cropMode = cropMode;
    }

    public void setCropStyle(boolean freeCrop, FreeCropImageView.CropMode cropMode) {
        setCropMode(freeCrop, cropMode);
    }

    public void setFreeCrop(boolean freeCrop, FreeCropImageView.CropMode cropMode) {
        setCropMode(freeCrop, cropMode);
    }

    public boolean isFreeCrop() {
        return freeCrop;
    }

    public void setFreeCrop(boolean freeCrop) {
        this.freeCrop = freeCrop;
    }

    public boolean isSaveRectangle() {
        return q;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        q = saveRectangle;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setOutputWidth(int width) {
        outPutX = width;
    }

    public void setOutputHeight(int height) {
        outPutY = height;
    }

    public void setCropWidth(int width) {
        outPutX = width;
    }

    public void setCropHeight(int height) {
        outPutY = height;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setShowOriginal(boolean showOriginal) {
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isRotate() {
        return rotate;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    /** 0 lists images, 1 lists videos. */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public void addOnImageSelectionChangedListener(OnImageSelectionChangedListener listener) {
        listeners.add(listener);
    }

    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            if (!selectedImages.contains(item)) selectedImages.add(item);
        } else {
            selectedImages.remove(item);
        }
        for (OnImageSelectionChangedListener listener : new ArrayList<>(listeners)) {
            listener.onImageSelectionChanged(position, item, isAdd);
        }
    }

    /** Opens the camera app; its small preview bitmap comes back in the result's "data" extra. */
    public void takePicture(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    public void a(ImageLoader imageLoader) {
        setImageLoader(imageLoader);
    }

    public ImageLoader f() {
        return imageLoader;
    }

    public void d(boolean multiMode) {
        setMultiMode(multiMode);
    }

    /** Remembers the folder last chosen in the grid's folder popup. */
    public void a(int folderPosition) {
        currentFolder = folderPosition;
    }

    public void a(boolean showCamera) {
        setShowCamera(showCamera);
    }

    public void a(boolean freeCrop, FreeCropImageView.CropMode cropMode) {
        setCropMode(freeCrop, cropMode);
    }

    public void b(boolean saveRectangle) {
        setSaveRectangle(saveRectangle);
    }

    public void c(boolean crop) {
        setCrop(crop);
    }

    public void a(CropImageView.Style style) {
        setStyle(style);
    }

    public void c(int focusWidth) {
        setFocusWidth(focusWidth);
    }

    public int e() {
        return focusWidth;
    }

    public void b(int focusHeight) {
        setFocusHeight(focusHeight);
    }

    public void e(int outPutX) {
        setOutPutX(outPutX);
    }

    public void f(int outPutY) {
        setOutPutY(outPutY);
    }

    public void g(int selectLimit) {
        setSelectLimit(selectLimit);
    }

    public int l() {
        return selectLimit;
    }

    public ArrayList<ImageItem> m() {
        return selectedImages;
    }

    public void b(int position, ImageItem item, boolean isAdd) {
        addSelectedImageItem(position, item, isAdd);
    }
}
