package unnamed;

import android.view.View;

/**
 * The follow/chat button of a row: passes the row's position to the adapter's follow listener.
 */
public class FollowButtonClickListener implements View.OnClickListener {
    public final ChatInterestAdapter adapter;
    public final int position;

    public FollowButtonClickListener(ChatInterestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ChatInterestAdapter.FollowClickListener listener = ChatInterestAdapter.getFollowListener(adapter);
        if (listener != null) {
            listener.onFollowClick(position);
        }
    }
}
