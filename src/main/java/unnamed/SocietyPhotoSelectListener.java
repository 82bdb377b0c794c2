/*
 * Handles taps on a photo's select icon in the society photo wall by toggling the photo's
 * selection and keeping the activity's selected id and path lists in step with it. The action
 * button reads 完成 while any photo is selected and 取消 otherwise, and the tapped row is redrawn.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

public class SocietyPhotoSelectListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SocietyPhotoWallActivity activity;

    public SocietyPhotoSelectListener(SocietyPhotoWallActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivSelect) {
            GalleryPhotoModel item = activity.getAdapter().getData().get(position);
            if (item.isSelect()) {
                item.setSelect(false);
                activity.getSelectedIds().remove(item.getImageId());
                activity.getSelectedPaths().remove(item.getPhotoSource());
            } else {
                // The limit is checked against the id list before adding, so a fourth selection
                // only shows a toast and leaves the item and both lists unchanged.
                if (activity.getSelectedIds().size() >= 3) {
                    ToastUtils.showToast("最多可设置三张封面~");
                    return;
                }
                item.setSelect(true);
                activity.getSelectedIds().add(item.getImageId());
                activity.getSelectedPaths().add(item.getPhotoSource());
            }
            if (activity.getSelectedIds().size() > 0) {
                activity.tvSetWall.setText("完成");
            } else {
                activity.tvSetWall.setText("取消");
            }
            activity.getAdapter().notifyItemChanged(position);
        }
    }
}
