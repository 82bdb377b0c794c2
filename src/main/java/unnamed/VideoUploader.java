/*
 * Uploads a video and its cover image with the Alibaba VOD short-video client. start stores the
 * paths and callback, creates and initializes the client, and requests upload credentials from the
 * server through UploadConfigObserver. uploadVideo, reached through the static upload, builds the
 * session from those credentials and hands results to VodUploadCallbackAdapter. It reads the paths
 * and the client set in start, so start must run first; the static getters expose the callback,
 * client and tag to code outside the class.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.lzy.imagepicker.bean.UploadConfigBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;

import java.io.File;

public class VideoUploader {

    public static final String TAG = "Lb";
    public Context context;
    public RxManager rxManager;
    /**
     * Replaced on each start and read from outside through getCallback.
     */
    public UploadCallback callback;
    /**
     * Created in start and null until then, so cancelUpload or an upload before start throws.
     */
    public VODSVideoUploadClient uploadClient;

    public String imagePath;
    public String videoPath;


    public VideoUploader(Context context) {
        this.context = context;
    }

    // Accessors used by the upload callbacks
    public static UploadCallback getCallback(VideoUploader uploader) {
        return uploader.callback;
    }

    public static VODSVideoUploadClient getUploadClient(VideoUploader uploader) {
        return uploader.uploadClient;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static entry point that runs uploadVideo on the given uploader with the fetched config.
     */
    public static void upload(VideoUploader uploader, UploadConfigBean uploadConfig) {
        uploader.uploadVideo(uploadConfig);
    }

    /**
     * Order matters: rxManager must exist before requestUploadConfig subscribes, and the paths and
     * client must be set before the config arrives. Each call replaces all of them.
     */
    public void start(String videoPath, String imagePath, UploadCallback callback) {
        this.callback = callback;
        rxManager = new RxManager();

        this.videoPath = videoPath;
        this.imagePath = imagePath;

        uploadClient = new VODSVideoUploadClientImpl(context.getApplicationContext());
        uploadClient.init();

        requestUploadConfig();
    }

    public final void requestUploadConfig() {
        ArticleApi uploadApi = NetworkManager.getRetrofit().create(ArticleApi.class);
        // The response goes to an UploadConfigObserver that holds this uploader and its rxManager,
        // after RxHelper's schedulers are applied.
        uploadApi.getUploadConfig(1)
                .compose(RxHelper.applySchedulers())
                .subscribe(new UploadConfigObserver(this, rxManager));
    }

    public final void uploadVideo(UploadConfigBean uploadConfig) {
        // Allows up to 2 retries, with 15 s (15 * 1000 ms) for both the connection and socket
        // timeouts.
        VodHttpClientConfig mVodHttpClientConfig = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();

        SvideoInfo svideoInfo = new SvideoInfo();
        // The title is the video file's name without its directory; for example,
        // /sdcard/a/clip.mp4 gives clip.mp4.
        svideoInfo.setTitle(new File(videoPath).getName());
        svideoInfo.setDesc("");
        svideoInfo.setCateId(uploadConfig.getCateId());

        // The key pair, security token and expiry all come from the fetched config, and
        // setIsTranscode(true) asks the service to transcode the video.
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                .setImagePath(imagePath)
                .setVideoPath(videoPath)
                .setAccessKeyId(uploadConfig.getAccessKeyId())
                .setAccessKeySecret(uploadConfig.getAccessKeySecret())
                .setSecurityToken(uploadConfig.getSecurityToken())
                .setExpriedTime(uploadConfig.getExpiration())
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setVodHttpClientConfig(mVodHttpClientConfig)
                .build();
        // The adapter receives this uploader and the config so it can report the result back.
        uploadClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VodUploadCallbackAdapter(this,uploadConfig));
    }

    /**
     * Uses the client created in start.
     */
    public void cancelUpload(){
        uploadClient.cancel();
    }

    public interface UploadCallback {
        void onSuccess(String videoId, String videoUrl);

        void onError(Throwable e);

        void onProgress(float percent);
    }

}
