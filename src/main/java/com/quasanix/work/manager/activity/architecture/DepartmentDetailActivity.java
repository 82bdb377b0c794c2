/*
 * Department detail screen at /work/departmentDetail that lists members under sticky headers,
 * filters them by typed text and offers a popup for adding or deleting members. initData registers
 * with EventBus, injects orgId and departmentId, and then checks the current user's Add_Member
 * resource for the org. onResume reloads the department through DepartmentDetailObserver each time
 * the screen returns to the foreground. afterTextChanged drives filterMembers, which rebuilds the
 * adapter data from members. Static methods that take the activity expose members, the adapter and
 * the popup menu. An ExitSocietySuccessEvent closes the screen.
 */
package com.quasanix.work.manager.activity.architecture;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.CharacterParser;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.common.widget.ScrollToTopLayoutManager;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SocietyMember;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.DepartmentDetailObserver;
import unnamed.MemberAdapter;
import unnamed.OrgMemberObserver2;
import unnamed.DepartmentDetailStickyHeaderObserver;

/**
 * Description：部门详情
 */
@Route(path = "/work/departmentDetail")
public class DepartmentDetailActivity extends BaseCompatActivity implements TextWatcher {

    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.text_title)
    public TextView title;

    /**
     * Set from the Intent extra of the same name by the generated injector, or null when there are
     * no extras. It is also forwarded to every screen this one opens.
     */
    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "departmentId")
    public String departmentId;

    public MemberAdapter memberAdapter;
    public BubbleDialog bubbleDialog;

    /**
     * Source list that filterMembers searches. This class only reads it, and getMembers returns
     * this same list object.
     */
    public List<SocietyMember> members = new ArrayList<>();
    /**
     * Supplies getSelling, and filterMembers tests whether its result for each name starts with
     * the typed key.
     */
    public CharacterParser characterParser = CharacterParser.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_department_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Must run before checkOrgMember, which reads orgId.
        ARouter.getInstance().inject(this);
        checkOrgMember(orgId, "Add_Member");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(activity, ScrollToTopLayoutManager.VERTICAL, false));
        // The adapter is reused below both for the sticky header decoration and for the data
        // observer.
        memberAdapter = new MemberAdapter(R.layout.item_society_member4);

        recyclerView.setAdapter(memberAdapter);
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(memberAdapter);
        recyclerView.addItemDecoration(headersDecoration);
        // The observer receives this activity and the decoration, and is notified on every adapter
        // data change, including the setNewData calls made by filterMembers.
        memberAdapter.registerAdapterDataObserver(new DepartmentDetailStickyHeaderObserver(this, headersDecoration));

        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so after filtering the position refers to the
                // filtered list, not to members.
                SocietyMember member = memberAdapter.getData().get(position);
                ARouter.getInstance().build("/work/societyMemberData")
                        .withString("rootOrgId", orgId)
                        .withString("userId", member.getMemberId())
                        .navigation();
            }
        });
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the add or delete screens opened from the
        // popup appear on return.
        loadDetail();
    }

    public final void loadDetail() {
        NetworkManager.getRetrofit().create(WorkService.class)
                .getDepartmentDetail(orgId, departmentId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new DepartmentDetailObserver(this, mRxManager));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The key is trimmed, so whitespace-only input counts as empty and shows the full list.
        filterMembers(s.toString().trim());
    }

    public final void showPopupMenu(View view) {
        BubbleLayout bubbleLayout = new BubbleLayout(activity);
        // Dark bubble with a 10dp pointer length, a 14dp pointer width and 3dp corners, converted
        // to pixels for this activity.
        bubbleLayout.setBubbleColor(Color.parseColor("#333333"));
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10.0F));
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14.0F));
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3.0F));

        // Inflated without a parent because the BubbleDialog hosts it as its content view.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.popup_architecture_layout, null);
        bubbleDialog = new BubbleDialog(activity)
                .addContentView(rootView)
                .setClickedView(view)
                .setOffsetY(-8)
                .setTransParentBackground()
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setBubbleLayout(bubbleLayout)
                .autoPosition(null)
                .setThroughEvent(false, true);

        TextView item1 = rootView.findViewById(R.id.item);
        TextView item2 = rootView.findViewById(R.id.item2);

        // The first item opens member selection and the second opens the /work/deleteMembers
        // screen. Both dismiss the popup first and pass orgId and departmentId under the keys the
        // target screens inject.
        item1.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/work/chooseMemberList")
                    .withString("orgId", orgId)
                    .withString("departmentId", departmentId)
                    .navigation();
        });
        item2.setOnClickListener(v -> {
            bubbleDialog.dismiss();
            ARouter.getInstance().build("/work/deleteMembers")
                    .withString("orgId", orgId)
                    .withString("departmentId", departmentId)
                    .navigation();
        });

        bubbleDialog.show();
    }

    /**
     * An empty key shows the members list itself. Any other key builds a new list of members whose
     * name contains the key or whose getSelling result starts with it, in the order of members.
     * For example, key "li" keeps a member whose getSelling result starts with "li" even if the
     * name does not contain "li". Every memberName must be non-null.
     */
    public final void filterMembers(String key) {
        List<SocietyMember> mMembers = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            // The adapter is given the members list object itself, not a copy, so both refer to
            // one list afterwards.
            mMembers = members;
            memberAdapter.setNewData(mMembers);

        } else {
            mMembers.clear();
            for (SocietyMember member : members) {
                String memberName = member.getMemberName();
                if (memberName.contains(key) || characterParser.getSelling(memberName).startsWith(key)) {
                    mMembers.add(member);
                }
            }
            // Replaces the rows, which also notifies the registered sticky header observer.
            memberAdapter.setNewData(mMembers);
        }
    }
    @Subscribe
    public void exitSocietySuccess(ExitSocietySuccessEvent event) {
        finish();
    }

    /**
     * Sends the resource code, the orgId argument and the current user's id.
     * UserManager.getUserInfo must return a non-null user. The response is handled by
     * OrgMemberObserver2, built with this activity and its mRxManager.
     */
    public void checkOrgMember(String orgId, String resourceCode) {
        NetworkManager.getRetrofit().create(WorkService.class)
                .checkOrgMemberResource(resourceCode, orgId, UserManager.getUserInfo().getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new OrgMemberObserver2(this, mRxManager));
    }

    /**
     * Returns the activity's members list itself, not a copy, so changes made through it affect
     * what filterMembers searches.
     */
    public static List<SocietyMember> getMembers(DepartmentDetailActivity activity) {
        return activity.members;
    }

    /**
     * Returns the activity's adapter, which is null until initView has run.
     */
    public static MemberAdapter getMemberAdapter(DepartmentDetailActivity activity) {
        return activity.memberAdapter;
    }

    /**
     * Opens the add/delete popup anchored to the given view.
     */
    public static void onMoreClick(DepartmentDetailActivity activity, View view) {
        activity.showPopupMenu(view);
    }
}
