/*
 * An empty presenter bound to GroupMembersActivity that adds nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.chat.activity.GroupMembersActivity;
import com.quasanix.common.base.BasePresenter;

public final class GroupMembersPresenter extends BasePresenter<GroupMembersActivity> {

}
