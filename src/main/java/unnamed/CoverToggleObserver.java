/*
 * Handles the Boolean result of a request made through the RxManager-backed observer. It switches
 * an icon and a label between two states, and on failure it shows the error message as a toast.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;

public class CoverToggleObserver extends BaseObserver<Boolean> {
    public final CoverPresenter presenter;
    public final ImageView iconView;
    public final TextView labelView;

    public CoverToggleObserver(CoverPresenter coverPresenter, RxManager rxManager, ImageView imageView, TextView textView) {
        super(rxManager);
        this.presenter = coverPresenter;
        this.iconView = imageView;
        this.labelView = textView;
    }

    public void onSuccess(Boolean setPublicSuccess) {
        // The Boolean is unboxed, so a null result throws NullPointerException; true shows the
        // un-use icon with "取消常用", false shows the use icon with "设为常用".
        if (setPublicSuccess) {
            this.iconView.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_un_use));
            this.labelView.setText("取消常用");
            return;
        }
        this.iconView.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_use));
        this.labelView.setText("设为常用");
    }

    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
