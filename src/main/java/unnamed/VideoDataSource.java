package unnamed;

import android.provider.MediaStore;

/**
 * The video columns read from the media store, in the order ImageFolderCursorParser reads them.
 */
public final class VideoDataSource {
    public static final String[] PROJECTION = {
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED};
}
