/*
 * Toggles an image's selection in the picker grid when tapped, enforcing the picker's selection
 * limit.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;

public class ImageItemClickListener2 implements View.OnClickListener {
    public final ImagePickerAdapter.ImageViewHolder holder;
    public final int position;
    public final ImageItem item;
    public ImageItemClickListener2(ImagePickerAdapter.ImageViewHolder holder, int position, ImageItem item) {
        this.holder=holder;
        this.position=position;
        this.item=item;
    }

    @Override
    public void onClick(View v) {
        // The toggle happens first so the limit test reads the new state; a rejected selection is
        // reverted below.
        holder.statusText.setSelected(!holder.statusText.isSelected());
        boolean isSelected = holder.statusText.isSelected();
        int maxLimit = ImagePickerAdapter.getImagePicker(holder.adapter).getSelectLimit();
        // Only selecting is limited. Example: limit 9 with 9 chosen: a tap on an unchosen image
        // flips it on, 9 >= 9, so a toast shows and it flips back; unselecting always reaches the
        // else branch.
        if (isSelected && ImagePickerAdapter.getSelectedImages(holder.adapter).size() >= maxLimit) {
            ToastHelper.getInstance(ImagePickerAdapter.getActivity(holder.adapter))
                    .showToast(ImagePickerAdapter.getActivity(holder.adapter).getString(R.string.ip_select_limit, maxLimit));
            holder.statusText.setSelected(false);
        } else {
            ImagePickerAdapter.getImagePicker(holder.adapter).addSelectedImageItem(position, item, holder.statusText.isSelected());
        }
    }
}
