/*
 * Hooks the member search box to GroupMembersActivity; only afterTextChanged acts, and it hands
 * over the full current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.chat.activity.GroupMembersActivity;

/**
 * Filters the group member list with the search text after each edit.
 */
public class GroupMemberSearchTextWatcher implements TextWatcher {
    public final GroupMembersActivity activity;

    public GroupMemberSearchTextWatcher(GroupMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes the whole text, not the changed span, so clearing the box runs the filter with no
        // text.
        GroupMembersActivity.runFilter(activity, s.toString());
    }
}
