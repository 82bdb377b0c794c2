/*
 * Forwards a click on an image picker cell to the adapter's item click listener, passing the
 * holder's root view and the item and position captured when this listener was created.
 */
package unnamed;

import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;

public class ImageItemClickListener implements View.OnClickListener {

    public final ImagePickerAdapter.ImageViewHolder mVh;
    public final ImageItem mItem;
    public final int mPos;

    public ImageItemClickListener(ImagePickerAdapter.ImageViewHolder holder, ImageItem item, int position) {
        mVh = holder;
        mItem = item;
        mPos = position;
    }

    @Override
    public void onClick(View v) {
        // If the adapter has no item click listener set, the click does nothing.
        if (ImagePickerAdapter.getItemClickListener(mVh.adapter) != null) {
            ImagePickerAdapter.getItemClickListener(mVh.adapter).onItemClick(mVh.root, mItem, mPos);
        }
    }
}
