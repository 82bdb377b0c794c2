// Stand-in for ImagePicker's ImageGridActivity (library not served here): lists the device's images, or
// videos when "extra_load_type" is 1, from MediaStore in a grid; "IMAGES" preselects items and "TAKE"
// opens the camera at once. Picked items return under ImagePicker.EXTRA_RESULT_ITEMS with
// ImagePicker.RESULT_CODE_ITEMS, after a crop in single crop mode.
package com.lzy.imagepicker.ui;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ImageFolderItemClickListener;
import unnamed.ImagePickerHelper;

public class ImageGridActivity extends ImageBaseActivity {

    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_TAKE = 1001;
    private static final int REQUEST_CROP = 1002;
    private static final int REQUEST_PREVIEW = 1003;
    private static final int REQUEST_VIDEO = 10087;

    private final ImagePicker picker = ImagePicker.getInstance();
    private final ArrayList<ImageItem> selected = picker.getSelectedImages();
    private final ArrayList<ImageItem> items = new ArrayList<>();
    private final GridAdapter adapter = new GridAdapter();
    private final ArrayList<ImageFolder> folders = new ArrayList<>();
    private final FolderAdapter folderAdapter = new FolderAdapter();
    private ImagePickerHelper folderPopup;
    private TextView dirView;
    private boolean video;
    private boolean take;
    private int size;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = getIntent().getIntExtra("extra_load_type", picker.isVideo ? 1 : 0) == 1;
        take = getIntent().getBooleanExtra("TAKE", false);
        picker.setMode(video ? 1 : 0);
        selected.clear();
        Serializable preset = getIntent().getSerializableExtra("IMAGES");
        if (preset instanceof ArrayList) selected.addAll((ArrayList<ImageItem>) preset);
        size = getResources().getDisplayMetrics().widthPixels / 4;
        boolean multi = picker.isMultiMode() && !video;
        LinearLayout root = page(video ? "视频" : "图片", multi ? "完成" : null, v -> finishWith(selected));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        // Bottom bar naming the shown folder; a tap lists the folders.
        dirView = new TextView(this);
        dirView.setTextColor(Color.WHITE);
        dirView.setBackgroundColor(0xFF303030);
        dirView.setPadding(dp(14), dp(12), dp(14), dp(12));
        dirView.setText(video ? "全部视频" : "全部图片");
        folderPopup = new ImagePickerHelper(this, folderAdapter);
        folderPopup.setOnItemClickListener(new ImageFolderItemClickListener(this));
        dirView.setOnClickListener(v -> {
            ((ListView) folderPopup.getContentView()).setSelection(picker.currentFolder);
            folderPopup.showAtLocation(dirView, Gravity.BOTTOM, 0, dirView.getHeight());
        });
        root.addView(dirView, -1, -2);
        refresh();
        String permission = Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE
                : video ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES;
        if (checkPermission(permission)) load();
        else if (!take) requestPermissions(new String[]{permission}, REQUEST_STORAGE);
        if (take) takePhoto();
    }

    private void load() {
        new Thread(() -> {
            ArrayList<ImageItem> found = query();
            runOnUiThread(() -> {
                items.clear();
                items.addAll(found);
                adapter.notifyDataSetChanged();
                groupFolders(found);
            });
        }).start();
    }

    /** First the folder of all items, then one per directory, in the order first met. */
    private void groupFolders(ArrayList<ImageItem> found) {
        folders.clear();
        ImageFolder all = new ImageFolder();
        all.name = video ? "全部视频" : "全部图片";
        all.images = new ArrayList<>(found);
        folders.add(all);
        for (ImageItem item : found) {
            ImageFolder folder = new ImageFolder();
            File dir = new File(item.path).getParentFile();
            folder.path = dir.getAbsolutePath();
            int index = folders.indexOf(folder);
            if (index < 0) {
                folder.name = dir.getName();
                folder.cover = item;
                folder.images = new ArrayList<>();
                folders.add(folder);
            } else {
                folder = folders.get(index);
            }
            folder.images.add(item);
        }
        folderAdapter.a(0);
        picker.a(0);
    }

    // Reached by the folder popup's click listener.
    public static FolderAdapter a(ImageGridActivity activity) {
        return activity.folderAdapter;
    }

    public static ImagePicker b(ImageGridActivity activity) {
        return activity.picker;
    }

    public static ImagePickerHelper c(ImageGridActivity activity) {
        return activity.folderPopup;
    }

    public static GridAdapter d(ImageGridActivity activity) {
        return activity.adapter;
    }

    public static TextView e(ImageGridActivity activity) {
        return activity.dirView;
    }

    private ArrayList<ImageItem> query() {
        ArrayList<ImageItem> found = new ArrayList<>();
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_ADDED,
                video ? MediaStore.Video.Media.DURATION : MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(1);
                if (item.path == null || !new File(item.path).isFile()) continue;
                item.name = cursor.getString(0);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                if (video) item.duration = cursor.getLong(7);
                found.add(item);
            }
        } catch (RuntimeException e) {
            // No media store or no permission: the grid stays empty.
        }
        return found;
    }

    private void takePhoto() {
        if (checkPermission(Manifest.permission.CAMERA)) picker.takePicture(this, REQUEST_TAKE);
        else requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == 0;
        if (granted && requestCode == REQUEST_STORAGE) load();
        else if (granted && requestCode == REQUEST_CAMERA) picker.takePicture(this, REQUEST_TAKE);
        else if (!granted) toast("没有权限");
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        if (actionView != null) actionView.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
    }

    private void toggle(ImageItem item, int position) {
        boolean add = !selected.contains(item);
        if (add && selected.size() >= picker.getSelectLimit()) {
            toast("最多选择" + picker.getSelectLimit() + "张图片");
            return;
        }
        picker.addSelectedImageItem(position, item, add);
        refresh();
    }

    private void open(ImageItem item, int position) {
        if (video) {
            if (item.duration < 10000 || item.duration > 180000) {
                toast("视频时长不低于10秒\n不超过3分钟");
                return;
            }
            if (item.localCover == null) item.localCover = cover(item.path);
            Intent intent = new Intent().setClassName(this, "com.lzy.imagepicker.ui.VideoPreviewActivity");
            intent.putExtra("EXTRA_PREVIEW_MODE", false);
            intent.putExtra("extra_video_path", (Parcelable) item);
            startActivityForResult(intent, REQUEST_VIDEO);
        } else if (picker.isMultiMode()) {
            ImagePreviewActivity.pending = items;
            startActivityForResult(new Intent(this, ImagePreviewActivity.class)
                    .putExtra("selected_image_position", position), REQUEST_PREVIEW);
        } else {
            pick(item);
        }
    }

    private String cover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            File file = frame == null ? null : save(frame, "cover");
            return file == null ? null : file.getAbsolutePath();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void pick(ImageItem item) {
        selected.clear();
        selected.add(item);
        if (picker.isCrop()) {
            startActivityForResult(new Intent(this, FreeCropActivity.class)
                    .putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(selected)), REQUEST_CROP);
        } else {
            finishWith(selected);
        }
    }

    private void finishWith(ArrayList<ImageItem> result) {
        if (result.isEmpty()) {
            toast("请选择");
            return;
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(result)));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE) {
            Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
            File file = photo == null ? null : save(photo, "IMG");
            if (file == null) {
                if (take) finish();
                return;
            }
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            item.mimeType = "image/jpeg";
            if (!picker.isMultiMode()) {
                pick(item);
            } else {
                if (selected.size() < picker.getSelectLimit()) selected.add(item);
                finishWith(selected);
            }
        } else if (requestCode == REQUEST_CROP && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == REQUEST_PREVIEW) {
            refresh();
            if (resultCode == RESULT_OK) finishWith(selected);
        } else if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null) {
            ImageItem item = data.getParcelableExtra("extra_result");
            if (item != null) {
                selected.clear();
                selected.add(item);
                finishWith(selected);
            }
        }
    }

    public class FolderAdapter extends BaseAdapter {
        private int selected;

        /** Marks the folder shown in the grid. */
        public void a(int index) {
            selected = index;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public ImageFolder getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(ImageGridActivity.this);
            ImageFolder folder = folders.get(position);
            view.setPadding(dp(14), dp(14), dp(14), dp(14));
            view.setText(folder.name + " (" + folder.images.size() + ")" + (position == selected ? "  ✓" : ""));
            return view;
        }
    }

    public class GridAdapter extends RecyclerView.Adapter<Cell> {

        /** Shows the given items, e.g. those of the folder picked in the popup. */
        public void a(ArrayList<ImageItem> images) {
            items.clear();
            if (images != null) items.addAll(images);
            notifyDataSetChanged();
        }

        private int offset() {
            return picker.isShowCamera() && !video ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return items.size() + offset();
        }

        @Override
        public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Cell();
        }

        @Override
        public void onBindViewHolder(Cell cell, int position) {
            int index = position - offset();
            if (index < 0) {
                cell.image.setImageDrawable(null);
                cell.label.setText("拍照");
                cell.check.setVisibility(View.GONE);
                cell.itemView.setOnClickListener(v -> takePhoto());
                return;
            }
            ImageItem item = items.get(index);
            display(item.path, cell.image, size, false);
            cell.label.setText(video ? DateUtils.formatElapsedTime(item.duration / 1000) : "");
            int chosen = selected.indexOf(item);
            cell.check.setVisibility(picker.isMultiMode() && !video ? View.VISIBLE : View.GONE);
            cell.check.setText(chosen >= 0 ? String.valueOf(chosen + 1) : "");
            cell.check.setBackgroundColor(chosen >= 0 ? 0xFF1AAD19 : 0x66000000);
            cell.check.setOnClickListener(v -> toggle(item, index));
            cell.itemView.setOnClickListener(v -> open(item, index));
        }
    }

    public class Cell extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView label;
        final TextView check;

        Cell() {
            super(new FrameLayout(ImageGridActivity.this));
            FrameLayout frame = (FrameLayout) itemView;
            frame.setLayoutParams(new RecyclerView.LayoutParams(-1, size));
            frame.setPadding(1, 1, 1, 1);
            image = new ImageView(ImageGridActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFF444444);
            frame.addView(image, -1, -1);
            label = new TextView(ImageGridActivity.this);
            label.setTextColor(Color.WHITE);
            frame.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            check = new TextView(ImageGridActivity.this);
            check.setTextColor(Color.WHITE);
            check.setGravity(Gravity.CENTER);
            frame.addView(check, new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.TOP | Gravity.END));
        }
    }
}
