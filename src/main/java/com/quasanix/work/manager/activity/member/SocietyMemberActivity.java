/*
 * Shows a paged, searchable list of one organisation's members and opens a member's page on tap.
 * initData injects orgId, orgName and isCommandCenter from the intent; initView then wires the
 * refresh layout, the adapter and a debounced search box. Each request goes through refresh, which
 * sets pageNo, and then loadMembers, which sends orgId, searchKey, pageNo and pageSize to
 * WorkService; SocietyMemberObserver2 takes the result. The static accessors give the listener
 * classes access to refresh, the adapter, searchKey and pageNo. An ExitSocietySuccessEvent closes
 * the screen.
 */
package com.quasanix.work.manager.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.widget.ScrollToTopLayoutManager;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SocietyMemberOld;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.SocietyMemberAdapter;
import unnamed.SocietyMemberObserver2;
import unnamed.SocietyMemberRefreshListener;
import unnamed.SocietyMemberSearchObserver;

@Route(path = "/work/societyMember")
public class SocietyMemberActivity extends BaseCompatActivity {

    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "orgName")
    public String orgName;
    @Autowired(name = "isCommandCenter")
    public boolean isCommandCenter;

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.text_title)
    public TextView title;
    @BindView(R.id.dynamicEmptyView)
    public LinearLayout dynamicEmptyView;

    public SocietyMemberAdapter adapter;
    /**
     * Current search text; it is null until set through applySearchKey and is sent unchanged with
     * each request.
     */
    public String searchKey;

    /**
     * Page of the last request; it starts at 1 and only refresh changes it.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    // Accessors used by the refresh, search and list listeners
    public static void refreshOf(SocietyMemberActivity activity, boolean clear) {
        activity.refresh(clear);
    }

    public static SocietyMemberAdapter adapterOf(SocietyMemberActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the stored key so the caller can use it inline.
     */
    public static String applySearchKey(SocietyMemberActivity activity, String key) {
        activity.searchKey = key;
        return key;
    }

    public static int pageNoOf(SocietyMemberActivity activity) {
        return activity.pageNo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_member;
    }

    @Override
    public void initData() {
        super.initData();
        // The guard skips a second registration if initData runs again, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fills orgId, orgName and isCommandCenter, which the title and every member request
        // depend on.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // A null orgName appears as the text "null" before the suffix, because string
        // concatenation renders null that way.
        title.setText(orgName + "成员");
        refreshLayout.setOnRefreshLoadMoreListener(new SocietyMemberRefreshListener(this));
        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new SocietyMemberAdapter(R.layout.item_society_member);
        recyclerView.setAdapter(adapter);
        adapter.setEditMode(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SocietyMemberOld bean = (SocietyMemberOld) adapter.getData().get(position);
                String userId = bean.userId;
                // Command-center users open a data page scoped to this organisation; other users
                // open their own profile page when the tapped userId is theirs, and otherwise that
                // user's page.
                if (isCommandCenter) {
                    ARouter.getInstance()
                            .build("/work/societyMemberData")
                            .withString("rootOrgId", orgId)
                            .withString("userId", bean.userId)
                            .withString("orgYearId", bean.orgYearId)
                            .withBoolean("isCommandCenter", isCommandCenter)
                            .navigation();

                } else if (!UserManager.isSelf(userId)) {
                    ARouter.getInstance()
                            .build("/app/otherMainPage")
                            .withString("user_id", userId)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/app/mineMainPage")
                            .withString("user_id", userId)
                            .navigation();
                }
            }
        });

        // Emits only after typing pauses; for example, three keystrokes 100 ms apart give one
        // emission 300 ms after the last, delivered on the main thread to the observer.
        RxTextView.textChangeEvents(etSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SocietyMemberSearchObserver(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen resumes, so changes made on pages opened from
        // the list are shown.
        refresh(true);
    }

    /**
     * clear=true restarts at page 1; false moves one page forward, e.g. from 3 to 4, before
     * loading.
     */
    public final void refresh(boolean clear) {
        if (clear) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        loadMembers();
    }

    /**
     * 加载成员
     */
    public final void loadMembers() {
        // Uses whatever pageNo and searchKey hold at the moment of the call; pageSize stays 20.
        NetworkManager.getRetrofit().create(WorkService.class)
                .getSocietyMemberList(orgId, searchKey,
                        pageNo, pageSize)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyMemberObserver2(this, mRxManager));
    }


    @Subscribe
    public void exitSocietySuccess(ExitSocietySuccessEvent event) {
        finish();
    }

    @Override
    public String getTitleText() {
        // Empty because initView sets the heading on the title view from orgName.
        return "";
    }
}
