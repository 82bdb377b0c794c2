/*
 * Updates the cover-use entry of a SocietyLongClickListener after a request returns a boolean
 * state: true shows the un-use icon with "取消常用", false the use icon with "设为常用". Failures only
 * show the reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;

public class CoverSetObserver extends BaseObserver<Boolean> {

    public final SocietyLongClickListener listener;

    public CoverSetObserver(SocietyLongClickListener societyLongClickListener, RxManager rxManager) {
        super(rxManager);
        this.listener = societyLongClickListener;
    }

    @Override
    public void onSuccess(Boolean bool) {
        // The Boolean is unboxed, so the reply must not be null.
        if (bool.booleanValue()) {
            this.listener.icon.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_un_use));
            this.listener.tvName.setText("取消常用");
            // Returning here keeps the false branch from overwriting the true state.
            return;
        }
        this.listener.icon.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_use));
        this.listener.tvName.setText("设为常用");
    }

    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }
}
