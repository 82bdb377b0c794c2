/*
 * Lets the user pick a cover frame for a video and returns the ImageItem to the caller as the
 * result. initView reads the item from the "extra_video_path" extra, shows a progress dialog and
 * asks a VideoFrameProcessor to load frames. A horizontal list shows the frames through
 * CoverAdapter, with a mask on the selected one. extractFrames pulls a frame window starting at
 * the selected index, loadCover hands item.localCover to an OssUploader, and saveBitmapToFile
 * writes bitmaps to PNG files. checkReady closes the screen only when readyCount reaches 3, and
 * onDestroy cancels both the uploader and the extractor.
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.CoverSelectCallback;
import unnamed.CoverSelectClickListener;
import unnamed.GifSaveCallback;
import unnamed.OssUploader;
import unnamed.VideoCoverCallback;
import unnamed.VideoCoverClickListener;
import unnamed.VideoFrameProcessor;
import unnamed.VideoSelectCoverCloseListener;

/**
 * 选择视频封面
 */
public class VideoSelectCoverActivity extends BaseCompatActivity {

    public RecyclerView coverList;
    public ImageView coverImage;

    public VideoFrameProcessor frameExtractor;
    public OssUploader coverLoader;
    public CoverAdapter adapter;
    public ImageItem item;
    /**
     * Counts finished steps; checkReady acts only when this value equals exactly 3.
     */
    public int readyCount;

    public final void extractFrames() {
        // Replaces the extractor created in initViews, so onDestroy cancels only this newer one.
        frameExtractor = new VideoFrameProcessor(item.path);
        int selected = adapter.getSelected();
        // Requires adapter to be set already. The window starts at the selected index times 1000
        // and spans 2000 more, with step argument 200; for example, index 3 gives 3000 to 5000.
        frameExtractor.extractFrames(selected * 1000, selected * 1000 + 2000, 200, new GifSaveCallback(this));
    }

    public final void initViews() {
        item = getIntent().getParcelableExtra("extra_video_path");
        if (item == null) {
            finish();
            return;
        }

        // The dialog stays up until checkReady sees readyCount reach 3.
        showProgressDialog("处理中");

        coverImage = findViewById(R.id.image);
        coverList = findViewById(R.id.cover_list);
        coverList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        frameExtractor = new VideoFrameProcessor(item.path);
        frameExtractor.loadFrames(new VideoCoverCallback(this));
    }

    public final void checkReady() {
        // The test is for equality, so a count that skips past 3 never triggers this branch.
        if (readyCount == 3) {
            hideProgressDialog();
            final Intent intent = new Intent();
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra("extra_result", (Parcelable) item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public final void bindListeners() {
        findViewById(R.id.tv_ok).setOnClickListener(new VideoCoverClickListener(this));
        findViewById(R.id.back).setOnClickListener(new VideoSelectCoverCloseListener(this));
    }

    public final void loadCover() {
        // Kept in a field so onDestroy can cancel it if the screen closes first.
        coverLoader = new OssUploader(activity);
        coverLoader.start(item.localCover, new CoverSelectCallback(this));
    }

    public final String saveBitmapToFile(Bitmap bitmap) {
        // Stays null if an IOException occurs, so callers then get null instead of a path.
        String path = null;
        try {
            // The file goes in the app's private files directory and is named by the current time
            // in milliseconds; two saves in the same millisecond would share a name and overwrite
            // each other.
            File outputFile = new File(getFilesDir(), System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                // Runs in finally, so the stream is closed even if compress throws.
                out.close();
            }
            path = outputFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_select_cover;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Lollipop is the first API level with Window.setStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
            StatusBarHelper.setStatusBarDarkMode(this);
        }
        // initViews may call finish() and return when the extra is missing; bindListeners still
        // runs afterwards.
        initViews();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        // Both background jobs are cancelled before teardown so they do not outlive the activity.
        if (coverLoader != null) {
            coverLoader.cancel();
        }
        if (frameExtractor != null) {
            frameExtractor.cancel();
        }
        super.onDestroy();
    }

    public class CoverAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

        /**
         * Starts at 0, so the first frame shows the mask until the value changes.
         */
        public int selectedIndex;

        public CoverAdapter(@Nullable List<Bitmap> data) {
            super(R.layout.video_cover_item, data);
        }

        public int getSelected() {
            return selectedIndex;
        }

        /**
         * Gives listeners that hold the adapter a route back to the enclosing activity.
         */
        public VideoSelectCoverActivity getHost() {
            return VideoSelectCoverActivity.this;
        }

        @Override
        public void convert(BaseViewHolder helper, Bitmap item) {
            ImageView view = helper.getView(R.id.image);
            // Glide is bound to the activity, so loads follow its lifecycle.
            Glide.with(activity).load(item).into(view);

            // The position is read at bind time and compared with selectedIndex, so only the
            // selected row shows the mask.
            final int position = helper.getLayoutPosition();
            helper.setVisible(R.id.select_mask, selectedIndex == position);
            // Each bind creates a new listener that carries the adapter, the holder and this
            // bitmap.
            view.setOnClickListener(new CoverSelectClickListener(this, helper, item));
        }
    }
}
