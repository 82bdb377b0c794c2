/*
 * Turns a video media cursor into a list of ImageFolder groups. Each row whose file exists and is
 * non-empty becomes an ImageItem and is filed under a folder keyed by its parent directory. When
 * any video survives the check, an all-videos folder holding every item is put at the front.
 * Columns are found by name from VideoDataSource.PROJECTION entries.
 */
package unnamed;

import android.database.Cursor;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.quasanix.common.utils.ResUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFolderCursorParser implements ImageFolderParser {
    @Override
    public List<ImageFolder> parseImageFolders(Cursor cursor) {
        ArrayList<ImageItem> videoItems = new ArrayList<>();
        ArrayList<ImageFolder> imageFolders = new ArrayList<>();
        // Reads from the cursor's current position onward, so a cursor already moved forward
        // yields only the remaining rows.
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow(VideoDataSource.PROJECTION[0]));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(VideoDataSource.PROJECTION[1]));
            File file = new File(path);
            if (!file.exists() || file.length() <= 0) { // 如果图片不存在,或者大小为0,不显示
                continue;
            }
            // These columns are read only for kept rows; getColumnIndexOrThrow throws if a
            // projection column is absent from the cursor.
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(VideoDataSource.PROJECTION[4]));
            long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(VideoDataSource.PROJECTION[5]));
            ImageItem videoItem = new ImageItem();
            videoItem.name = name;
            videoItem.path = path;
            videoItem.mimeType = mimeType;
            videoItem.addTime = addTime;
            videoItem.duration = cursor.getLong(cursor.getColumnIndexOrThrow(VideoDataSource.PROJECTION[3]));
            videoItem.localCover = cursor.getString(cursor.getColumnIndexOrThrow(VideoDataSource.PROJECTION[2]));
            videoItems.add(videoItem);

            // The folder comes from the parent directory's name and absolute path, e.g.
            // /sdcard/DCIM/a.mp4 falls into folder "DCIM" at /sdcard/DCIM.
            File imageFile = new File(path);
            File imageParentFile = imageFile.getParentFile();
            ImageFolder imageFolder = new ImageFolder();
            imageFolder.name = imageParentFile.getName();
            imageFolder.path = imageParentFile.getAbsolutePath();

            // Matching relies on ImageFolder's equals. The first item seen for a folder becomes
            // its cover, and later items are appended to the stored entry, so covers follow cursor
            // order.
            if (!imageFolders.contains(imageFolder)) {
                ArrayList<ImageItem> images = new ArrayList<>();
                images.add(videoItem);
                imageFolder.cover = videoItem;
                imageFolder.images = images;
                imageFolders.add(imageFolder);
            } else {
                ImageFolder f = imageFolders.get(imageFolders.indexOf(imageFolder));
                f.images.add(videoItem);
            }
        }

        // The all-videos folder is added only when at least one file passed the check. It uses the
        // videoItems list itself and takes its first item as cover.
        if (cursor.getCount() > 0 && videoItems.size() > 0) {
            ImageFolder allImageFolder = new ImageFolder();
            allImageFolder.name = ResUtils.getString(R.string.ip_all_video);
            allImageFolder.path = "/";
            allImageFolder.cover = videoItems.get(0);
            allImageFolder.images = videoItems;
            imageFolders.add(0, allImageFolder);  // 确保第一条是所有视频
        }

        // An empty cursor, or one whose files are all missing or empty, gives an empty list.
        return imageFolders;
    }
}
