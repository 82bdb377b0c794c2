/*
 * Opens the detail page for a tapped hot item by building a route string and handing it to
 * ARouter's /app/flutterPage path as the "route" string extra.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.bean.MainHotBean;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;

public final class AspirationHotItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final AspirationMainPageActivity activity;

   public AspirationHotItemClickListener(AspirationMainPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The item is read from the activity's hot adapter at the clicked position, not from the
      // adapter argument.
      MainHotBean hotBean = AspirationMainPageActivity.requireHotAdapter(this.activity).getItem(position);
      StringBuffer route = new StringBuffer();
      route.append("CollectDetail");
      StringBuilder query = new StringBuilder();
      query = query.append("?id=");
      String id;
      if (hotBean != null) {
         id = hotBean.getId();
      } else {
         id = null;
      }

      // StringBuilder.append of a null String writes "null", so a missing item gives
      // "CollectDetail?id=null"; an item with id 42 gives "CollectDetail?id=42".
      query = query.append(id);
      route.append(query.toString());
      ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
   }
}
