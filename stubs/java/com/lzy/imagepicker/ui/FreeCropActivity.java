// Stand-in for ImagePicker's FreeCropActivity (library not served here): crops the first of the items
// passed under ImagePicker.EXTRA_RESULT_ITEMS with a CropImageView set up from the picker (free frame
// in free-crop mode, else the focus size and style), saves the crop in the cache folder and returns
// the items, the first replaced by the crop, with ImagePicker.RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FreeCropActivity extends ImageBaseActivity {

    private static String cropPath;

    private final ImagePicker picker = ImagePicker.getInstance();
    private ArrayList<ImageItem> items;
    private CropImageView cropView;
    private View progress;

    public static View d(FreeCropActivity activity) {
        return activity.progress;
    }

    public static ArrayList<ImageItem> e(FreeCropActivity activity) {
        return activity.items;
    }

    /** Path of the last saved crop. */
    public static String K() {
        return cropPath;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        LinearLayout root = page("裁剪", "完成", v -> crop());
        FrameLayout box = new FrameLayout(this);
        cropView = new CropImageView(this);
        cropView.setFreeCrop(picker.isFreeCrop());
        if (!picker.isFreeCrop()) {
            cropView.setFocusStyle(picker.getStyle());
            cropView.setFocusWidth(picker.getFocusWidth());
            cropView.setFocusHeight(picker.getFocusHeight());
        }
        Bitmap bitmap = decode(items.get(0).path, Math.max(1024, getResources().getDisplayMetrics().widthPixels));
        if (bitmap == null) toast("图片无法打开");
        cropView.setImageBitmap(bitmap);
        box.addView(cropView, -1, -1);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        box.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        root.addView(box, new LinearLayout.LayoutParams(-1, 0, 1));
    }

    private static Bitmap decode(String path, int max) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > max) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // No EXIF: keep as decoded.
        }
        if (bitmap == null || degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void crop() {
        boolean free = picker.isFreeCrop();
        Bitmap bitmap = cropView.getCropBitmap(free ? 0 : picker.getOutPutX(), free ? 0 : picker.getOutPutY());
        if (bitmap == null || progress.getVisibility() == View.VISIBLE) return;
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            File file = save(bitmap, "crop");
            runOnUiThread(() -> done(file));
        }).start();
    }

    private void done(File file) {
        progress.setVisibility(View.GONE);
        if (file == null) {
            toast("保存失败");
            return;
        }
        cropPath = file.getAbsolutePath();
        items.remove(0);
        ImageItem item = new ImageItem();
        item.path = cropPath;
        items.add(item);
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
