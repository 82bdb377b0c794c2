/*
 * Finishes a successful action on an item. It clears the presenter's hint position, shows a toast,
 * posts a RefreshMyListEvent to EventBus subscribers and hides the item's view.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.event.RefreshMyListEvent;
import com.quasanix.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HideAfterSuccessRunnable implements Runnable {

    public final ItemHolder owner;

    public HideAfterSuccessRunnable(ItemHolder owner) {
      this.owner = owner;
    }

    @Override
    public void run() {
      owner.presenter.clearHintPosition();
      ToastUtils.showToast("操作成功");
      EventBus.getDefault().post(new RefreshMyListEvent(""));
      // GONE also removes the view from layout, so it takes no space.
      owner.view.setVisibility(View.GONE);
    }
}
