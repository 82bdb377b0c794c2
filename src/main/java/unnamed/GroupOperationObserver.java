/*
 * Finishes a group operation started from SocietyListAdapter. A failure only toasts the server
 * message. Success clears the adapter's selection, hides the layout given at construction, shows a
 * fixed toast and notifies the adapter's optional callback.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class GroupOperationObserver extends BaseObserver {
        public final SocietyListAdapter presenter;
        public final RelativeLayout layout;

        public GroupOperationObserver(SocietyListAdapter presenter, RxManager rxManager, RelativeLayout relativeLayout) {
            super(rxManager);
            this.presenter = presenter;
            this.layout = relativeLayout;
        }

        @Override
        public void onFailure(String code, String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void onSuccess(Object v) {
            // These steps run only on success, so the selection stays and the panel stays visible
            // until the server accepts the operation.
            SocietyListAdapter.setSelectedPosition(presenter, -1);
            layout.setVisibility(View.GONE);
            ToastUtils.showToast("操作成功");
            // The callback may be absent. When present it is called with null, so it acts as a
            // plain completion signal.
            if (SocietyListAdapter.getCallback(presenter) != null) {
                SocietyListAdapter.getCallback(presenter).accept(null);
            }
        }
    }
