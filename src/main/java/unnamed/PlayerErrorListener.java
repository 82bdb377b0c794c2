package unnamed;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.lzy.imagepicker.bean.UploadConfigBean;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * On a playback error, starts the video again with the same STS config after three seconds, on
 * the fragment's executor (shut down in onDestroy).
 */
public class PlayerErrorListener implements IPlayer.OnErrorListener {
    public final VideoDetailFragment fragment;
    public final UploadConfigBean config;

    public PlayerErrorListener(VideoDetailFragment fragment, UploadConfigBean config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        ScheduledExecutorService executor = VideoDetailFragment.getExecutor(fragment);
        if (executor == null) {
            executor = VideoDetailFragment.setExecutor(fragment, Executors.newSingleThreadScheduledExecutor());
        }
        executor.schedule(fragment.new ConfigPlaybackRunnable(config), 3, TimeUnit.SECONDS);
    }
}
