/*
 * Lists school team members, loaded through SchoolTeamMemberPresenter and shown with
 * SchoolTeamMemberAdapter. initData asks the presenter to load, and initView sets up the
 * RecyclerView and the adapter's child-click listener. setData2 replaces the adapter's rows. A
 * phone number can be offered in a two-item menu dialog, and dialNumber opens the dialer. The
 * static access$ helpers let outside listener classes reach these members.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.common.widget.ScrollToTopLayoutManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MySchoolTeamBean;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchoolTeamMemberAdapter;
import unnamed.SchoolTeamMemberChildClickListener;
import unnamed.SchoolTeamMemberPresenter;
import unnamed.TeamMemberMenuListener;

public final class SchoolTeamMemberActivity extends BaseMVPCompatActivity<SchoolTeamMemberPresenter> {
    public static final Companion Companion = new Companion(null);
    /**
     * Per-id view cache used by findCachedView, created on first use.
     */
    public HashMap _$_findViewCache;

    @Override
    @NotNull
    public SchoolTeamMemberPresenter initPresenter() {
        return new SchoolTeamMemberPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_school_team;
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "校队成员";
    }

    /**
     * Holds the last dialog built by showPhoneDialog; it is null until the first call.
     */
    public AlertListDialog phoneDialog;
    public SchoolTeamMemberAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Looked up through the cache, so the second lookup below returns the same view without
        // searching the tree again.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(activity, 1, false));
        adapter = new SchoolTeamMemberAdapter(R.layout.item_school_team_member);
        SchoolTeamMemberAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        // The listener is built with this activity and can call back into it through the static
        // access$ helpers.
        currentAdapter.setOnItemChildClickListener(new SchoolTeamMemberChildClickListener(this));
        recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        recyclerView.setAdapter(currentAdapter);
    }

    public final void showPhoneDialog(String schoolTeamPhone) {
        // Menu labels: place a call, or copy the text. The listener gets the same array and the
        // number so it can act on the chosen item.
        final String[] items = new String[]{"拨打电话", "复制文本"};
        AlertListDialog dialog = (new AlertListDialog.Builder((Context) this)).setData(items).setOnItemClickListener(new TeamMemberMenuListener(this, items, schoolTeamPhone)).create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertListDialog.Builder(\u2026                .create()");
        // Each call builds a fresh dialog and replaces the previous reference.
        phoneDialog = dialog;
        AlertListDialog currentDialog = phoneDialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneDialog");
        }

        // A tap outside the menu closes it without choosing an item.
        currentDialog.setCanceledOnTouchOutside(true);
        currentDialog = phoneDialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneDialog");
        }

        currentDialog.show();
    }

    public final void dialNumber(String phoneNumber) {
        // ACTION_DIAL only fills in the dialer, so the user still confirms the call and no call
        // permission is needed. An empty number gives a bare "tel:" URI.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        this.startActivity(intent);
    }

    /**
     * Replaces all rows the adapter shows with list through setNewData. It throws on a null list,
     * or if initView has not yet created the adapter.
     */
    public final void setData2(@NotNull List<? extends MySchoolTeamBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        SchoolTeamMemberAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        currentAdapter.setNewData((List<MySchoolTeamBean>) list);
    }

    /**
     * Returns the view with this id, looking it up once and caching it under the boxed id. A null
     * result is stored too, but a stored null causes a fresh findViewById on the next call, so
     * missing views are looked up again.
     */
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Each static bridge forwards to the member it names; the getters throw instead of returning
     * an unset adapter or dialog.
     */
    public static final void access$dialNumber(SchoolTeamMemberActivity sc, String ph) {
        sc.dialNumber(ph);
    }

    public static final SchoolTeamMemberAdapter access$getAdapter$p(SchoolTeamMemberActivity ac) {
        SchoolTeamMemberAdapter ad = ac.adapter;
        if (ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        return ad;
    }

    public static final AlertListDialog access$getPhoneDialog$p(SchoolTeamMemberActivity ac) {
        AlertListDialog ald = ac.phoneDialog;
        if (ald == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneDialog");
        }

        return ald;
    }

    public static final void access$showPhoneDialog(SchoolTeamMemberActivity ac, String phone) {
        ac.showPhoneDialog(phone);
    }

    public SchoolTeamMemberActivity() {
    }

    /**
     * Opens this screen from context with a plain intent that has no extras or flags; context must
     * not be null.
     */
    public static final void start(@NotNull Context context) {
        Companion.start(context);
    }

    public static final class Companion {
        public final void start(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, SchoolTeamMemberActivity.class));
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; it only selects this overload, which calls the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
