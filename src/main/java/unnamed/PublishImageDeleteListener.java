/*
 * Deletes an image from PublishMomentActivity's selection when the image viewer reports a delete,
 * but always keeps at least one image; when only one is left it just shows a toast.
 */
package unnamed;

import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

/**
 * 删除图片的代码
 */
public class PublishImageDeleteListener implements OnDeleteImageListener {

    public final PublishMomentActivity activity;

    public PublishImageDeleteListener(PublishMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        if (PublishMomentActivity.getSelectedImages(this.activity).size() == 1) {
            ToastUtils.showToast("至少选择一张图片");
        } else {
            // The same position is removed from both the selected images and the path list, which
            // must stay index-aligned; for example, deleting position 0 of three leaves two
            // entries in each list.
            PublishMomentActivity.getSelectedImages(this.activity).remove(position);
            PublishMomentActivity.getImagePaths(this.activity).remove(position);
            PublishMomentActivity.getImageAdapter(this.activity).notifyDataSetChanged();
        }
    }

}
