/*
 * Item decoration for the chat list that gives every row the same gap above it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.chat.R;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.common.utils.ResUtils;

/**
 * Extra space above each message of a one-to-one chat.
 */
public class MessageSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ChatActivity activity;

    public MessageSpacingDecoration(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top offset is set, so the other sides keep what outRect already holds. The gap
        // comes from the dp10 dimension resource, and the activity is not used.
        outRect.top = ResUtils.getDimen(R.dimen.dp10);
    }
}
