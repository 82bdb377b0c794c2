/*
 * Fragment listing search results for either users or organizations, chosen once by the "type"
 * argument set through Factory.newInstance. initUI reads that type (default "user") and
 * setupAdapter attaches only the matching adapter to rv_search. Searches go through
 * FollowPresenter.searchRecommend with the current type and keyword. Results arrive via
 * setUserData or setOrgData. A successful follow is reflected through updateAttentionStatus. Views
 * are looked up through a small id-to-view cache that is emptied when the view hierarchy is
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrgSearchBean;
import com.quasanix.md51schoollife.bean.UserSearchBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户/组织搜索列表
 *
 */
public final class SearchFragment extends BaseMVPCompatFragment<FollowPresenter> implements BaseQuickAdapter
        .OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created lazily by getCachedView. Entries hold views from the current hierarchy only, because
     * onDestroyView clears it.
     */
    public HashMap viewCache;
    @NotNull
    public UserSearchAdapter userAdapter = new UserSearchAdapter();
    @NotNull
    public OrgSearchAdapter orgAdapter = new OrgSearchAdapter();
    /**
     * Stays empty until initUI runs. Any value other than "organization" or "user" makes the
     * adapter, click and update branches do nothing.
     */
    @NotNull
    public String searchType = "";
    /**
     * Holds the last keyword sent; setKeyword compares against it to skip repeat requests.
     */
    @NotNull
    public String keyword= "";

    public static final Factory factory = new Factory();

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final SearchFragment newInstance(@NotNull String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            SearchFragment fragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Empties both adapters whatever the current type, by giving each a new empty list.
     */
    public final void clearResults() {
        UserSearchAdapter userAdapter = this.userAdapter;
        if (userAdapter != null) {
            userAdapter.setNewData(new ArrayList());
        }

        OrgSearchAdapter orgAdapter = this.orgAdapter;
        if (orgAdapter != null) {
            orgAdapter.setNewData(new ArrayList());
        }

    }

    /**
     * Marks the item at position as followed and refreshes only that row, using payload 0.
     * Position must be a valid index into the adapter for attentionType. Any type other than the
     * two shown is ignored.
     */
    public final void updateAttentionStatus(@NotNull String attentionType, int position) {
        Intrinsics.checkParameterIsNotNull(attentionType, "attentionType");
        if (Intrinsics.areEqual("organization", attentionType)) {
            this.orgAdapter.getData().get(position).setAttentionStatus(true);
            this.orgAdapter.notifyItemChanged(position, 0);
        } else if (Intrinsics.areEqual("user", attentionType)) {
            this.userAdapter.getData().get(position).setAttentionStatus(true);
            this.userAdapter.notifyItemChanged(position, 0);
        }

    }

    /**
     * Calling it twice with "math" sends one request. search, by contrast, always sends one.
     */
    public final void setKeyword(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (Intrinsics.areEqual(key, this.keyword)) {
            return;
        }
        this.keyword = key;
        mPresenter.searchRecommend(this.searchType, key);
    }

    public final void search(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.keyword =key;
        mPresenter.searchRecommend(this.searchType, key);
    }

    public final void setOrgData(@Nullable List<OrgSearchBean> data) {
        this.orgAdapter.setNewData(data);
    }

    public final void setUserData(@Nullable List<UserSearchBean> data) {
        this.userAdapter.setNewData(data);
    }

    /**
     * The fragment must have arguments, so it is meant to be created via Factory.newInstance. A
     * missing "type" key falls back to "user".
     */
    public void initUI(@Nullable View savedInstanceState, @Nullable Bundle viewModel) {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        String type = arguments.getString("type", "user");
        Intrinsics.checkExpressionValueIsNotNull(type, "arguments!!.getString(\"type\", TYPE_USER)");
        this.searchType = type;
        // setupAdapter needs the fragment's view. If getView() is still null, the not-null check
        // on rv_search throws.
        this.setupAdapter();
    }

    /**
     * For organizations, a tap only sends a follow request when the item is not yet followed. For
     * users, a followed user opens a one-to-one chat via the "/chat/chat" route, and an unfollowed
     * user gets a follow request.
     */
    public void onItemChildClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
        if (Intrinsics.areEqual("organization", this.searchType)) {
            OrgSearchBean org = this.orgAdapter.getData().get(position);
            if (!org.getAttentionStatus()) {
                this.mPresenter.follow4(this.searchType, org.getId(), position);
            }
        } else if (Intrinsics.areEqual("user", this.searchType)) {
            UserSearchBean user = this.userAdapter.getData().get(position);
            if (user.getAttentionStatus()) {
                ARouter.getInstance().build("/chat/chat").withString("chat_id", user.getId()).withBoolean
                        ("is_group", false).navigation();
            } else {
                this.mPresenter.follow4(this.searchType, user.getId(), position);
            }
        }

    }

    /**
     * A row tap opens the organization page through SocietyUtils, using its id and orgType, or
     * opens the user's main page.
     */
    public void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
        if (Intrinsics.areEqual("organization", this.searchType)) {
            String orgType = this.orgAdapter.getData().get(position).getOrgType();
            SocietyUtils.jumpSociety(this.orgAdapter.getData().get(position).getId(), orgType);
        } else if (Intrinsics.areEqual("user", this.searchType)) {
            UserMainPageActivity.Companion companion = UserMainPageActivity.Companion;
            Activity context = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(context, "activity");
            companion.start(context, this.userAdapter.getData().get(position).getId());
        }

    }

    /**
     * Only one adapter is attached and wired to this fragment's listeners, so clicks always come
     * from the adapter that matches searchType.
     */
    public final void setupAdapter() {
        if (Intrinsics.areEqual("organization", this.searchType)) {
            RecyclerView rv = (RecyclerView)this.getCachedView(R.id.rv_search);
            Intrinsics.checkExpressionValueIsNotNull(rv, "rv_search");
            rv.setAdapter(this.orgAdapter);
            this.orgAdapter.setOnItemChildClickListener(this);
            this.orgAdapter.setOnItemClickListener(this);
        } else if (Intrinsics.areEqual("user", this.searchType)) {
            RecyclerView rv = (RecyclerView)this.getCachedView(R.id.rv_search);
            Intrinsics.checkExpressionValueIsNotNull(rv, "rv_search");
            rv.setAdapter(this.userAdapter);
            this.userAdapter.setOnItemChildClickListener(this);
            this.userAdapter.setOnItemClickListener(this);
        }

    }

    @NotNull
    public FollowPresenter initPresenter() {
        return new FollowPresenter();
    }

    /**
     * Returns null when the fragment has no view. A view missing from the cache, or cached as
     * null, is looked up again on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public int getLayoutId() {
        return R.layout.fragment_user_comity_search;
    }

    /**
     * Clearing the cache here stops a recreated view from getting views from the destroyed
     * hierarchy.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
