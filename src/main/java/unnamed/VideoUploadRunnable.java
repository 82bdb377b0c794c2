package unnamed;

/**
 * Posted once the video is uploaded: keeps a progress dialog up while the preview GIF is made and
 * uploaded. GifPreviewUpdateTask hides it.
 */
public class VideoUploadRunnable implements Runnable {
    public final VideoUploadCallbackImpl owner;

    public VideoUploadRunnable(VideoUploadCallbackImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.showProgressDialog("处理中");
    }
}
