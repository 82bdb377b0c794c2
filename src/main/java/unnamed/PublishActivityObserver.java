/*
 * Handles the result of publishing from PublishActActivity. Both outcomes dismiss the progress
 * dialog, and failure toasts the server's reason. Success clears the stored title, content and
 * settings in Hawk, posts an UpdateActivityDataEvent and closes the screen.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.event.UpdateActivityDataEvent;
import com.quasanix.work.manager.activity.PublishActActivity;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class PublishActivityObserver extends BaseObserver {
   public final PublishActActivity activity;

   public PublishActivityObserver(PublishActActivity publishActActivity, RxManager rxManager) {
      super(rxManager);
      activity = publishActActivity;
   }

   @Override
   public void onFailure(String code, String reason) {
      activity.hideProgressDialog();
      ToastUtils.showToast(reason);
   }

   @Override
   public void onSuccess(Object o) {
      activity.hideProgressDialog();
      // Cleared only on success, so a failed publish leaves the stored title, content and settings
      // in place.
      Hawk.put("activityTitle","");
      Hawk.put("activityContent","");
      Hawk.put("activitySetInfoBean",null);
      ToastUtils.showToast("活动发布成功");
      // Posted to the default EventBus before finish(), so subscribers hear of the new activity
      // while this screen is closing.
      EventBus.getDefault().post(new UpdateActivityDataEvent());
      activity.finish();
   }
}
