/*
 * Shows a picked video full screen in an AliPlayer with a play/pause button, seek bar and duration
 * label, and passes a returned item back to its caller. initView binds the views, attaches click
 * and seek listeners, registers this activity as the surface callback and creates the player. The
 * data source is set only once the surface exists, from the ImageItem in the "extra_video_path"
 * extra. Player info events drive the playing flag, the seek bar range and its progress, while
 * lifecycle callbacks pause, resume and release the player. The "EXTRA_PREVIEW_MODE" extra decides
 * whether the action button reads delete or next and whether the cover button is shown.
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StatusBarHelper;

import unnamed.ConfirmClickListener;
import unnamed.DisplayUtils2;
import unnamed.UploadProgressDialog;
import unnamed.VideoFrameProcessor;
import unnamed.VideoSelectCoverClickListener;
import unnamed.VideoPlayPauseClickListener;
import unnamed.VideoPreviewDismissListener;
import unnamed.VideoPreviewGifCallback;
import unnamed.VideoSeekListener;
import unnamed.VideoUploadCallbackImpl;
import unnamed.VideoUploader;

public class VideoPreviewActivity extends BaseCompatActivity implements SurfaceHolder.Callback, IPlayer.OnInfoListener {

    /**
     * onActivityResult handles a result only when its request code equals this value; results with
     * any other code are ignored there.
     */
    public final int requestCode = 10086;

    public SurfaceView surfaceView;
    public ImageView playButton;
    public TextView durationView;
    public SeekBar seekBar;
    public TextView actionButton;
    public TextView selectCoverButton;

    public AliPlayer player;
    public Handler handler;
    public VideoFrameProcessor frameExtractor;
    /**
     * Tracks the player state: set true on auto-play start and in onRestart, and false in onPause.
     */
    public boolean playing;
    public boolean previewMode;

    public ImageItem item;
    public VideoUploader coverLoader;
    public UploadProgressDialog playerHelper;
    public boolean autoPlay = true;

    /**
     * Needs item to be loaded already, because item.path and item.localCover are passed to
     * coverLoader; the dialog is shown and given its dismiss listener before the load starts.
     */
    public final void initLoaders() {
        playerHelper = new UploadProgressDialog(activity);
        playerHelper.showDialog();
        playerHelper.setOnDismissListener(new VideoPreviewDismissListener(this));

        coverLoader = new VideoUploader(activity);
        coverLoader.start(item.path, item.localCover,new VideoUploadCallbackImpl(this));
    }

    public final void bindViews() {
        surfaceView = findViewById(R.id.surface);
        playButton = findViewById(R.id.img_play);
        durationView = findViewById(R.id.tv_duration);
        seekBar = findViewById(R.id.seek);
        actionButton = findViewById(R.id.tv_ok);
        selectCoverButton = findViewById(R.id.tv_select_cover);
    }

    /**
     * Creates a new VideoFrameProcessor on item.path over the window 0 to 2000 with step argument
     * 200; onDestroy cancels whichever extractor is stored in this field.
     */
    public final void loadFrames() {
        frameExtractor = new VideoFrameProcessor(item.path);
        frameExtractor.extractFrames(0, 2000, 200, new VideoPreviewGifCallback(this));
    }

    public final void setupPlayer() {
        // When the extra is missing, the method calls finish() and returns early, so no source is
        // set and item stays null.
        item = getIntent().getParcelableExtra("extra_video_path");
        if (item == null) {
            finish();
            return;
        }

        UrlSource source = new UrlSource();
        source.setUri(item.path);
        player.setDataSource(source);
        // Auto-play makes the player emit InfoCode.AutoPlayStart, which onInfo uses to size the
        // seek bar; looping restarts playback after the end.
        player.setAutoPlay(true);
        player.setLoop(true);
        player.prepare();
        player.setOnInfoListener(this);
    }

    public final void configureActionButton() {
        // Defaults to preview mode when the extra is absent.
        previewMode = getIntent().getBooleanExtra("EXTRA_PREVIEW_MODE", true);
        if (previewMode) {
            actionButton.setText(ResUtils.getString(R.string.delete));
            actionButton.setBackground(ResUtils.getDrawable(R.drawable.bg_red_solid));
            selectCoverButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setText(ResUtils.getString(R.string.next));
            actionButton.setBackground(ResUtils.getDrawable(R.drawable.bg_btn_next));
            selectCoverButton.setVisibility(View.GONE);
        }
    }

    public final void setListeners() {
        actionButton.setOnClickListener(new ConfirmClickListener(this));

        selectCoverButton.setOnClickListener(new VideoSelectCoverClickListener(this));

        playButton.setOnClickListener(new VideoPlayPauseClickListener(this));

        seekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
    }

    @Override
    public String getTitleText() {
        return null;
    }

    public void back(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_video_preview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // 21 is Lollipop, the first API level with Window.setStatusBarColor.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.BLACK);
            StatusBarHelper.setStatusBarDarkMode(this);
        }

        // The views must be bound before listeners are attached and before configureActionButton
        // uses actionButton and selectCoverButton.
        bindViews();
        setListeners();

        // surfaceCreated calls player.setDisplay, so the player must exist before the surface
        // comes up.
        surfaceView.getHolder().addCallback(this);
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());

        configureActionButton();
        handler = new Handler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold; a cancelled result, or one without data, leaves this
        // activity open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            item = data.getParcelableExtra("extra_result");
            final Intent intent = new Intent();
            // The cast picks the Parcelable overload of putExtra; the returned item replaces the
            // current one and is forwarded unchanged.
            intent.putExtra("extra_result", (Parcelable) item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a player that was never created; the player is stopped before it
        // is released.
        if (player != null) {
            player.stop();
            player.release();
        }
        // frameExtractor is set only by loadFrames, so it may still be null here.
        if (frameExtractor != null) {
            frameExtractor.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            playButton.setSelected(true);
            playing = true;

            // The seek bar's maximum is the full duration cast to int, so CurrentPosition values
            // map onto it directly; for example, a duration of 15000 puts a position of 7500 at
            // the halfway point.
            seekBar.setMax((int) player.getDuration());
            durationView.setText(DisplayUtils2.formatDuration(player.getDuration()));
        }

        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            seekBar.setProgress((int) infoBean.getExtraValue());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so onRestart can resume the same prepared player.
        if (player != null) {
            player.pause();
        }
        playing = false;
    }

    @Override
    public void onRestart() {
        // onRestart runs only after the activity was stopped, so a pause without a stop does not
        // resume playback here.
        super.onRestart();
        if (player != null) {
            player.start();
            playing = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The display is attached each time a surface is created, but the source is prepared only
        // on the first creation, while item is still null; later surfaces reuse the prepared
        // player.
        player.setDisplay(surfaceHolder);
        if (item == null) {
            setupPlayer();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Redraws the current frame after the surface size or format changes.
        player.redraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Detaches the display so the player stops rendering into the destroyed surface.
        player.setDisplay(null);
    }
}
