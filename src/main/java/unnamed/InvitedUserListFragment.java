/*
 * Paged recycler fragment listing the users invited by the logged-in user. BaseRecyclerFragment
 * supplies the paging and list handling. This class provides the adapter, three listeners and the
 * request for the current page. The Companion builds instances with a fixed "current_position"
 * argument of 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.fragment.BaseRecyclerFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.InvitedUserBean;
import com.quasanix.md51schoollife.http.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InvitedUserListFragment extends BaseRecyclerFragment<InvitedUserBean> {
   public static final InvitedUserListFragment.Companion Companion = new InvitedUserListFragment.Companion((DefaultConstructorMarker) null);
   /**
    * The view cache is only cleared here, in onDestroyView.
    */
   public HashMap viewCache;

   /**
    * Static accessor for the host activity field inherited from the base fragment.
    */
   public static final Activity getHostActivity(InvitedUserListFragment fragment) {
      return fragment.activity;
   }

   @Override
   @NotNull
   public BaseQuickAdapter<InvitedUserBean, BaseViewHolder> getAdapter() {
      // Each call returns a new adapter instance.
      return new InvitedUserAdapter();
   }

   @Override
   @NotNull
   public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
      // The click listener gets this fragment, so it can reach the host activity through
      // getHostActivity.
      return new InvitedUserClickListener(this);
   }

   @Override
   @NotNull
   public BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
      // The child-click and long-click hooks both return shared INSTANCE objects instead of new
      // listeners.
      return EmptyItemChildClickListener.INSTANCE;
   }

   @Override
   @NotNull
   public BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener() {
      return EmptyLongClickListener.INSTANCE;
   }

   @Override
   @NotNull
   public Observable<BaseResponse<CommonDataListBean<InvitedUserBean>>> getObservable() {
      ApiService service = NetworkManager.getRetrofit().create(ApiService.class);
      UserInfoBean userInfo = UserManager.getUserInfo();
      // Throws if there is no logged-in user, because the user id is needed for the request.
      Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
      // The request is for the current user's id at the base class's current page, with 10 items
      // per page.
      Observable observable = service.getMyInvitedList(userInfo.getId(), page, 10).compose(RxHelper.applySchedulers());
      Intrinsics.checkExpressionValueIsNotNull(observable, "NetworkManager.getRetrof\u2026Helper.applySchedulers())");
      return observable;
   }

   @NotNull
   public static final InvitedUserListFragment newInstance() {
      return Companion.newInstance();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The base class tears down first, and then the cache of looked-up views is emptied.
      this.clearViewCache();
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public static final class Companion {

      public Companion() {
      }

      @NotNull
      public final InvitedUserListFragment newInstance() {
         Bundle bundle = new Bundle();
         // Every instance starts with "current_position" set to 0.
         bundle.putInt("current_position", 0);
         InvitedUserListFragment fragment = new InvitedUserListFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      /**
       * Takes Kotlin's default-constructor marker and only delegates to the no-argument
       * constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
        this();
      }
   }
}
