/*
 * Routes a tap on an address book search result by its business type: a user opens a profile page,
 * an org opens its society page, and an org group opens its group chat. The row is read from the
 * activity's result adapter at the tapped position.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.activity.AddressBookBySearchActivity;
import com.quasanix.chat.bean.AddressBookInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.SocietyUtils;

public class AddressBookSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener{

    public final AddressBookBySearchActivity activity;

    public AddressBookSearchItemClickListener(AddressBookBySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressBookInfoBean bean = AddressBookBySearchActivity.getResultAdapter(activity).getData().get(position);
        // Business types other than these three cases match no branch and the tap does nothing.
        switch (bean.getBusinessType()) {
            case "USER":
                // The same row as bean, read again from the adapter.
                String userId = AddressBookBySearchActivity.getResultAdapter(activity).getData().get(position).getTargetId();
                // UserManager.isSelf chooses between the other-user page and the caller's own
                // page; both routes get the same user_id.
                if (!UserManager.isSelf(userId)) { //如果不是自己就跳转到个人详情页
                    ARouter.getInstance()
                            .build("/app/otherMainPage")
                            .withString("user_id", userId)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/app/mineMainPage")
                            .withString("user_id", userId)
                            .navigation();
                }
                //跳到个人详情页面
                break;
            // The org's target id is handed to SocietyUtils, which does the navigation.
            case "ORG":
                //跳到社团详情页面
                SocietyUtils.jumpSociety(bean.getTargetId());
                break;
            // Group chats open /chat/chat with is_group true, using the target id as the chat id.
            case "ORG_GROUP":
                //跳转到群聊页面
                String chatId = bean.getTargetId();
                ARouter.getInstance()
                        .build("/chat/chat")
                        .withString("chat_id", chatId)
                        .withBoolean("is_group", true).navigation();


                break;
        }
    }
}
