/*
 * Updates a list row's cover toggle after the server answers. The Boolean result picks the row's
 * ImageView drawable and TextView label: the un-use icon with its label for true, the use icon
 * with its label for false.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;

public class DefaultCoverObserver extends BaseObserver<Boolean> {

    public final SocietyItemAdapter2 adapter;

    public final ImageView coverIcon;

    public final TextView coverText;

    public DefaultCoverObserver(SocietyItemAdapter2 societyItemAdapter2, RxManager rxManager, ImageView imageView, TextView textView) {
        super(rxManager);
        this.adapter = societyItemAdapter2;
        this.coverIcon = imageView;
        this.coverText = textView;
    }

    @Override
    public void onFailure(String code, String reason) {
        // Only a toast is shown here. The base class failure handler is not called, and the toggle
        // keeps its current look.
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(Boolean bool) {
        if (bool.booleanValue()) {
            this.coverIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_un_use));
            this.coverText.setText("取消常用");
            // Returning early keeps the use-state drawable and label below from overwriting the
            // un-use ones.
            return;
        }
        this.coverIcon.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_use));
        this.coverText.setText("设为常用");
    }
}
