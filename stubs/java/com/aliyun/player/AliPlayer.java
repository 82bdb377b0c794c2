// Stand-in for the Aliyun player (library not served here): plays its source with Android's
// MediaPlayer on the given surface. With auto play it reports AutoPlayStart once prepared, then
// CurrentPosition every half second while playing; failures go to the error listener.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliPlayer implements IPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaPlayer media = new MediaPlayer();
    private PlayerConfig config = new PlayerConfig();
    private String source;
    private boolean autoPlay;
    private boolean prepared;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnSeekCompleteListener seekCompleteListener;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (prepared && media.isPlaying()) {
                info(InfoCode.CurrentPosition, media.getCurrentPosition());
            }
            handler.postDelayed(this, 500);
        }
    };

    AliPlayer(Context context) {
        this.context = context.getApplicationContext();
        media.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (autoPlay) {
                    mp.start();
                    info(InfoCode.AutoPlayStart, 0);
                }
                handler.post(positionTicker);
            }
        });
        media.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
            }
        });
        media.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                error(what, "playback error " + what + "/" + extra);
                return true;
            }
        });
    }

    private void info(InfoCode code, long value) {
        if (infoListener != null) {
            infoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void error(int code, String message) {
        prepared = false;
        if (errorListener != null) {
            errorListener.onError(new ErrorInfo(code, message));
        }
    }

    public void setDataSource(UrlSource source) {
        this.source = source.getUri();
    }

    public void setDataSource(VidSts source) {
        this.source = source.getVid();
    }

    public void setDisplay(SurfaceHolder holder) {
        media.setDisplay(holder);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        media.setLooping(loop);
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void prepare() {
        try {
            media.reset();
            if (source != null && source.startsWith("content:")) {
                media.setDataSource(context, Uri.parse(source));
            } else {
                media.setDataSource(source);
            }
            media.prepareAsync();
        } catch (final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    error(-1, "cannot open " + source + ": " + e);
                }
            });
        }
    }

    public void start() {
        if (prepared) {
            media.start();
        } else {
            autoPlay = true;
        }
    }

    public void pause() {
        if (prepared && media.isPlaying()) {
            media.pause();
        }
    }

    public void stop() {
        if (prepared) {
            media.stop();
            prepared = false;
        }
    }

    public void seekTo(long position) {
        if (prepared) {
            media.seekTo((int) position);
        }
    }

    public long getDuration() {
        return prepared ? media.getDuration() : 0;
    }

    public void redraw() {
    }

    public void release() {
        handler.removeCallbacks(positionTicker);
        prepared = false;
        media.release();
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }
}
