/*
 * Opens a chat for a tapped address book search result, as a single chat when the row is a user
 * and a group chat otherwise.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.activity.AddressBookSearchResultActivity;
import com.quasanix.chat.bean.AddressBookInfoBean;

public class AddressBookSearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddressBookSearchResultActivity activity;

    public AddressBookSearchResultItemClickListener(AddressBookSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the exact type USER gives a single chat; every other type, such as ORG, takes the
        // group branch.
        if (((AddressBookInfoBean) AddressBookSearchResultActivity.getAdapter(this.activity).getData().get(i)).getBusinessType().equals("USER")) {
            // Both branches build the same /chat/chat route with the row's target id as chat_id;
            // only the is_group flag differs.
            ARouter.getInstance().build("/chat/chat").withString("chat_id", ((AddressBookInfoBean) AddressBookSearchResultActivity.getAdapter(this.activity).getData().get(i)).getTargetId()).withBoolean("is_group", false).navigation();
        } else {
            ARouter.getInstance().build("/chat/chat").withString("chat_id", ((AddressBookInfoBean) AddressBookSearchResultActivity.getAdapter(this.activity).getData().get(i)).getTargetId()).withBoolean("is_group", true).navigation();
        }
    }
}
