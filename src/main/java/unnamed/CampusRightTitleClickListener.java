/*
 * Walks every row of the service chat fragment's adapter, keeps the chat data each row yields, and
 * starts the campus chooser with that list as the campusList extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.chat.activity.CampusChatChooseCampusActivity;
import com.quasanix.chat.activity.CampusServiceChatActivity;
import com.quasanix.chat.bean.CampusUserChatData;

import java.util.ArrayList;

/**
 * "校区": collects the campuses of the listed customer chats and opens the campus chooser with
 * them.
 */
public class CampusRightTitleClickListener implements View.OnClickListener {
    public final CampusServiceChatActivity activity;

    public CampusRightTitleClickListener(CampusServiceChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fragment's list adapter must be a CampusChatAdapter, or the cast throws.
        CampusChatAdapter adapter = (CampusChatAdapter) CampusServiceChatActivity.getFragment(activity).getListAdapter();
        ArrayList<CampusUserChatData> list = new ArrayList<>();
        // Rows for which buildUserChatData returns null are skipped; with three rows and one null,
        // two entries go out.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CampusUserChatData data = adapter.buildUserChatData(i);
            if (data != null) {
                list.add(data);
            }
        }
        // The intent is built on the host activity, while the listener's activity starts it.
        Intent intent = new Intent(CampusServiceChatActivity.getHostActivity(activity), CampusChatChooseCampusActivity.class);
        intent.putExtra("campusList", list);
        activity.startActivity(intent);
    }
}
