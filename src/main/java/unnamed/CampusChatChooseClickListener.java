/*
 * On click, gathers group-chat data from every row of the fragment's list adapter, skipping rows
 * for which buildGroupChatData returns null, and opens CampusUserChooseDefaultActivity with that
 * list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.chat.activity.CampusUserChatActivity;
import com.quasanix.chat.activity.CampusUserChooseDefaultActivity;
import com.quasanix.chat.bean.CampusUserChatData;

import java.util.ArrayList;

public class CampusChatChooseClickListener implements View.OnClickListener {
    public final CampusUserChatActivity activity;

    public CampusChatChooseClickListener(CampusUserChatActivity campusUserChatActivity) {
        this.activity = campusUserChatActivity;
    }

    @Override
    public void onClick(View view) {
        CampusChatAdapter campusChatAdapter = (CampusChatAdapter) CampusUserChatActivity.getFragment(this.activity).getListAdapter();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < campusChatAdapter.getItemCount(); i++) {
            CampusUserChatData campusUserChatDataBuildGroupChatData = campusChatAdapter.buildGroupChatData(i);
            if (campusUserChatDataBuildGroupChatData != null) {
                arrayList.add(campusUserChatDataBuildGroupChatData);
            }
        }
        Intent intent = new Intent(CampusUserChatActivity.getHostActivity(this.activity), CampusUserChooseDefaultActivity.class);
        // The raw ArrayList goes through the Serializable putExtra overload, so each element must
        // be serializable for the intent to be delivered; an empty list is still sent when no row
        // yields data.
        intent.putExtra("campusList", arrayList);
        this.activity.startActivity(intent);
    }
}
