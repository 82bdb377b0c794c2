/*
 * Stores each fetched profile in the adapter's profile map by identifier and then redraws the list
 * once; errors and empty results change nothing.
 */
package unnamed;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class UserProfileCallback3 implements TIMValueCallBack<List<TIMUserProfile>> {
  public final GroupMemberListAdapter adapter;

  public UserProfileCallback3(GroupMemberListAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  @Override
  public void onError(int code, String desc) {
  }

  @Override
  public void onSuccess(List<TIMUserProfile> list) {
    if ((list!=null) && !list.isEmpty()) {
      for (TIMUserProfile profile : list) {
        // A repeated identifier replaces the earlier profile.
        GroupMemberListAdapter.getProfileMap(adapter).put(profile.getIdentifier(), profile);
      }
      adapter.notifyDataSetChanged();
    }
  }
}
