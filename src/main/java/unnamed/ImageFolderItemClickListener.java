/*
 * Handles a tap in ImageGridActivity's folder list. It hands the tapped position to the objects
 * returned by ImageGridActivity.a and .b and dismisses the one from .c. It then passes the
 * folder's images to the object from .d and sets the folder name as the text of the one from .e.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lzy.imagepicker.bean.ImageFolder;
import com.lzy.imagepicker.ui.ImageGridActivity;

public class ImageFolderItemClickListener implements ImagePickerHelper.ItemClickListener {
    public final ImageGridActivity activity;

    public ImageFolderItemClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
        ImageGridActivity.a(activity).a(position);
        ImageGridActivity.b(activity).a(position);
        ImageGridActivity.c(activity).dismiss();
        ImageFolder folder = (ImageFolder) parent.getAdapter().getItem(position);
        // When the adapter yields no folder for the position, only the position updates and the
        // dismiss take effect, and the grid and label keep their previous content.
        if (null != folder) {
            ImageGridActivity.d(activity).a(folder.images);
            ImageGridActivity.e(activity).setText(folder.name);
        }
    }
}
