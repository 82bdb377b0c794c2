/*
 * Turns a media Cursor into image folders, grouping each image under its parent directory. It
 * skips rows whose file is missing or empty. When any image survives, it puts an "all images"
 * folder at the front. Columns are read by position in ImageColumns.PROJECTION: name, path, size,
 * width, height, MIME type, then add time.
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

/**
 * 数据解析,将Cursor中的图片按所在文件夹归类
 */
public class CursorImageFolderParser implements ImageFolderParser {
    @Override
    public List<ImageFolder> parseImageFolders(Cursor data) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        List<ImageFolder> imageFolders = new ArrayList<>();
        // The cursor must sit before its first row; one already moved to its end yields an empty
        // list.
        while (data.moveToNext()) {

            String imageName = data.getString(data.getColumnIndexOrThrow(ImageColumns.PROJECTION[0]));
            String imagePath = data.getString(data.getColumnIndexOrThrow(ImageColumns.PROJECTION[1]));

            File file = new File(imagePath);
            // The file is checked before the other columns are read, so rows for deleted or
            // zero-byte files leave no trace in any folder.
            if (!file.exists() || file.length() <= 0) {
                continue;
            }

            long imageSize = data.getLong(data.getColumnIndexOrThrow(ImageColumns.PROJECTION[2]));
            int imageWidth = data.getInt(data.getColumnIndexOrThrow(ImageColumns.PROJECTION[3]));
            int imageHeight = data.getInt(data.getColumnIndexOrThrow(ImageColumns.PROJECTION[4]));
            String imageMimeType = data.getString(data.getColumnIndexOrThrow(ImageColumns.PROJECTION[5]));
            long imageAddTime = data.getLong(data.getColumnIndexOrThrow(ImageColumns.PROJECTION[6]));

            //封装实体
            ImageItem imageItem = new ImageItem();
            imageItem.name = imageName;
            imageItem.path = imagePath;
            imageItem.size = imageSize;
            imageItem.width = imageWidth;
            imageItem.height = imageHeight;
            imageItem.mimeType = imageMimeType;
            imageItem.addTime = imageAddTime;
            imageItems.add(imageItem);

            File imageFile = new File(imagePath);
            File imageParentFile = imageFile.getParentFile();
            ImageFolder imageFolder = new ImageFolder();
            imageFolder.name = imageParentFile.getName();
            imageFolder.path = imageParentFile.getAbsolutePath();

            // contains and indexOf compare with ImageFolder's equals, so grouping depends on how
            // that class defines equality. The first image seen in a folder becomes its cover.
            if (!imageFolders.contains(imageFolder)) {
                ArrayList<ImageItem> images = new ArrayList<>();
                images.add(imageItem);
                imageFolder.cover = imageItem;
                imageFolder.images = images;
                imageFolders.add(imageFolder);
            } else {
                ImageFolder folder = imageFolders.get(imageFolders.indexOf(imageFolder));
                folder.images.add(imageItem);
            }
        }

        //防止没有图片报异常
        if (data.getCount() > 0 && imageItems.size() > 0) {
            //构造所有图片的集合
            ImageFolder allImagesFolder = new ImageFolder();

            // Uses path "/" and holds every surviving image in cursor order, with the first one as
            // its cover. For example, 5 rows with 1 missing file give 4 images here, plus their
            // per-folder entries after it.
            allImagesFolder.name = ResUtils.getString(R.string.ip_all_images);
            allImagesFolder.path = "/";
            allImagesFolder.cover = imageItems.get(0);
            allImagesFolder.images = imageItems;
            imageFolders.add(0, allImagesFolder);  //确保第一条是所有图片
        }
        return imageFolders;
    }
}
