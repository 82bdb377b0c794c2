/*
 * Declares one operation that turns a Cursor into a list of ImageFolder objects.
 */
package unnamed;

import android.database.Cursor;

import com.lzy.imagepicker.bean.ImageFolder;

import java.util.List;

public interface ImageFolderParser {
    List<ImageFolder> parseImageFolders(Cursor cursor);
}
