/*
 * Handles taps on address-book category rows. It reads the tapped entry from the
 * AddressBookActivity's adapter and, only when the entry exists and its count is above zero, opens
 * a search screen through ARouter. The activity's invite flag picks the route. The invite route
 * also carries the activity's chat id, group id and group name, so those values reach the next
 * screen.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.activity.AddressBookActivity;
import com.quasanix.chat.bean.AddressBooKBean;

public class AddressBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddressBookActivity activity;

    public AddressBookItemClickListener(AddressBookActivity addressBookActivity) {
        this.activity = addressBookActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AddressBooKBean addressBooKBean = (AddressBooKBean) AddressBookActivity.getAdapter(this.activity).getData().get(i);
        // A null entry or a count of zero or less ends the tap with no navigation, so a category
        // showing 0 opens nothing.
        if (addressBooKBean != null && addressBooKBean.getNum() > 0) {
            if (AddressBookActivity.isInvite(this.activity)) {
                // Both routes pass the entry's category and use its category value as the screen
                // title.
                ARouter.getInstance().build("/chat/inviteNewMembersBySearch").withString("chatId", AddressBookActivity.getChatId(this.activity)).withString("groupId", AddressBookActivity.getGroupId(this.activity)).withString("groupName", AddressBookActivity.getGroupName(this.activity)).withString("category", ((AddressBooKBean) AddressBookActivity.getAdapter(this.activity).getData().get(i)).getCategory()).withString("title", ((AddressBooKBean) AddressBookActivity.getAdapter(this.activity).getData().get(i)).getCategoryValue()).navigation();
            } else {
                ARouter.getInstance().build("/chat/addressBookBySearch").withString("category", ((AddressBooKBean) AddressBookActivity.getAdapter(this.activity).getData().get(i)).getCategory()).withString("title", ((AddressBooKBean) AddressBookActivity.getAdapter(this.activity).getData().get(i)).getCategoryValue()).navigation();
            }
        }
    }
}
