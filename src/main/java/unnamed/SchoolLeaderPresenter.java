/*
 * Presenter for ChooseLeaderUserSearchActivity, reaching the view through mIView. The three leader
 * methods open a progress dialog, put the chosen user and the school or campus id into a map, and
 * post it as a request body through a ChatService built from the shared Retrofit instance. Each
 * result goes to its own observer, which receives this presenter, the bean and mRxManager, after
 * RxHelper's schedulers are applied. searchUsers queries by the current user's id, keyword and
 * page without opening a dialog.
 */
package unnamed;

import com.quasanix.chat.activity.ChooseLeaderUserSearchActivity;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SchoolLeaderPresenter
  extends BasePresenter<ChooseLeaderUserSearchActivity>
{
  public final void appointGroupLeader3(@Nullable ChooseLeaderUserBean bean, @Nullable String campusId)
  {
    // The dialog opens before the request is sent and is not closed anywhere in this method.
    mIView.showProgressDialog("");
    Map<String, Object> map = new HashMap<>();
    // A null bean still sends the request, with a null userId, since HashMap accepts null values.
    map.put("userId", bean != null ? bean.getUserId() : null);
    map.put("campusId", campusId);
    NetworkManager.getRetrofit().create(ChatService.class).appointGroupLeader(NetworkManager.toRequestBody(map)).compose(RxHelper.applySchedulers()).subscribe(new AppointGroupLeaderObserver(this, bean, mRxManager));
  }
  
  public final void appointSchoolLeader3(@Nullable ChooseLeaderUserBean bean, @Nullable String schoolId)
  {
    mIView.showProgressDialog("");
    Map<String, Object> map = new HashMap<>();
    map.put("userId", bean != null ? bean.getUserId() : null);
    map.put("schoolId", schoolId);
    NetworkManager.getRetrofit().create(ChatService.class).appointSchoolLeader(NetworkManager.toRequestBody(map)).compose(RxHelper.applySchedulers()).subscribe(new LeaderSetObserver(this, bean, mRxManager));
  }
  
  public final void recommendGroupLeader3(@Nullable ChooseLeaderUserBean bean, @Nullable String schoolId, @Nullable String campusId)
  {
    mIView.showProgressDialog("");
    Map<String, Object> map = new HashMap<>();
    // Recommending uses different keys from appointing: the user's id goes under "contact", next
    // to the nickname and mobile.
    map.put("contact", bean != null ? bean.getUserId() : null);
    map.put("contactName", bean != null ? bean.getNickName() : null);
    map.put("contactPhone", bean != null ? bean.getMobile() : null);
    map.put("campusId", campusId);
    map.put("schoolId", schoolId);
    NetworkManager.getRetrofit().create(ChatService.class).recommendGroupLeader(NetworkManager.toRequestBody(map)).compose(RxHelper.applySchedulers()).subscribe(new RecommendGroupLeaderObserver(this, bean, mRxManager));
  }
  
  public final void searchUsers(@NotNull String keyword, int page)
  {
    Intrinsics.checkNotNullParameter(keyword, "keyword");
    ChatService service = NetworkManager.getRetrofit().create(ChatService.class);
    UserInfoBean userInfo = UserManager.getUserInfo();
    // If UserManager returns no user info, this throws before any request is made.
    Intrinsics.checkNotNullExpressionValue(userInfo, "UserManager.getUserInfo()");
    service.searchByKeyword(userInfo.getId(), keyword, page).compose(RxHelper.applySchedulers()).subscribe(new ChooseLeaderObserver6(this, mRxManager));
  }
}
