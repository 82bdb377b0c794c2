/*
 * Click handler for an image grid cell that passes the cell's ImageItem to b(0, item, false) on
 * the picker obtained from the holder's outer adapter.
 */
package unnamed;

import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;

public class ImagePickerClickListener2 implements View.OnClickListener {

  public final ImageItem item;
  public final ImageGridAdapter.ItemHolder owner;

  public ImagePickerClickListener2(ImageGridAdapter.ItemHolder owner, ImageItem item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    ImageGridAdapter.getPicker(owner.outer).b(0, item, false);
  }
}
