/*
 * Lets the user pick society members from a list grouped under sticky headers, with a search box,
 * and returns the choice. In modes 0 and 1 one member is picked and posted as a
 * SocietyTransferEvent. Any other mode collects several members and returns their user ids as an
 * activity result. The member list is loaded only in mode 0. Outside list and network classes read
 * and write the page state through the static getters and setters, and the search box filters the
 * current memberList into the adapter on every edit.
 */
package com.quasanix.work.manager.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.CharacterParser;
import com.quasanix.common.utils.PinyinComparator;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ScrollToTopLayoutManager;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SocietyMemberBean;
import com.quasanix.work.event.SocietyTransferEvent;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.SocietyMemberAdapter3;
import unnamed.StickyHeaderAdapterObserver;
import unnamed.SocietyTransferMemberItemClickListener;
import unnamed.SocietyTransferObserver;

/**
 * 社团转让
 * choose-member
 */
@Route(path = "/work/SocietyTransfer")
public class SocietyTransferMemberActivity extends BaseCompatActivity implements TextWatcher {

    @Autowired(name = "orgId")
    public String orgId;

    /**
     * 0 and 1 mean single choice and any other value means multiple choice; only 0 triggers a
     * member load.
     */
    @Autowired(name = "request_type")
    public int requestType;

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    /**
     * Changed only through setCheckedCount from outside classes; nothing in this class reads it.
     */
    public int checkedCount;
    public SocietyMemberAdapter3 memberAdapter;
    public PinyinComparator<SocietyMemberBean> pinyinComparator = new PinyinComparator<>();
    public CharacterParser characterParser = CharacterParser.getInstance();
    public List<SocietyMemberBean> memberList = new ArrayList<>();
    /**
     * Filled by outside code; the done button reads it only in the multiple-choice modes.
     */
    public ArrayList<SocietyMemberBean> selectedMembers = new ArrayList<>();
    /**
     * The single-choice pick; it stays null until outside code sets it, and the done button
     * refuses to finish while it is null.
     */
    public SocietyMemberBean selectedMember;

    //供列表回调读写页面状态
    public static int getCheckedCount(SocietyTransferMemberActivity activity) {
        // Static forms give the adapter callbacks and the observer access to the page state.
        return activity.checkedCount;
    }

    public static SocietyMemberAdapter3 getMemberAdapter(SocietyTransferMemberActivity activity) {
        return activity.memberAdapter;
    }

    public static SocietyMemberBean getSelectedMember(SocietyTransferMemberActivity activity) {
        return activity.selectedMember;
    }

    public static ArrayList<SocietyMemberBean> getSelectedMembers(SocietyTransferMemberActivity activity) {
        return activity.selectedMembers;
    }

    public static PinyinComparator<SocietyMemberBean> getPinyinComparator(SocietyTransferMemberActivity activity) {
        return activity.pinyinComparator;
    }

    public static int setCheckedCount(SocietyTransferMemberActivity activity, int checkedCount) {
        // The setters return the value they stored, so a caller can assign and use it in one
        // expression.
        activity.checkedCount = checkedCount;
        return checkedCount;
    }

    public static SocietyMemberBean setSelectedMember(SocietyTransferMemberActivity activity, SocietyMemberBean selectedMember) {
        activity.selectedMember = selectedMember;
        return selectedMember;
    }

    public static List<SocietyMemberBean> setMemberList(SocietyTransferMemberActivity activity, List<SocietyMemberBean> memberList) {
        activity.memberList = memberList;
        return memberList;
    }

    @Override
    public String getTitleText() {
        return "添加成员";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_member;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must come before the load, because the load reads orgId and requestType.
        ARouter.getInstance().inject(this);
        //获取成员列表
        loadMembers(orgId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //右上角完成按钮
        setRightTitle("完成", view -> {
            //单选
            if (requestType == 1 || requestType == 0) {
                // Finishing without a pick only shows a toast, and the screen stays open.
                if (selectedMember == null) {
                    ToastUtils.showToast("还未选择成员");
                } else {
                    // The member goes out on the default EventBus; a subscribed screen, such as
                    // the member profile, gets it.
                    EventBus.getDefault().post(new SocietyTransferEvent(selectedMember));
                    finish();
                }
                return;
            } else {
                if (selectedMembers.isEmpty()) {
                    ToastUtils.showToast("还未选择成员");
                } else {
                    Intent data = new Intent();
                    // Keeps the selection order: with two selected members the array holds their
                    // two user ids, first pick first.
                    String[] userIdList = new String[selectedMembers.size()];
                    for (int i = 0; i < selectedMembers.size(); i++) {
                        userIdList[i] = selectedMembers.get(i).getUserId();
                    }
                    data.putExtra("member_list", userIdList);
                    // Result code 2 with the extra "member_list" is what the caller must check
                    // for.
                    setResult(2, data);
                    finish();
                }
            }
        });

        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        memberAdapter = new SocietyMemberAdapter3(R.layout.item_society_member3);
        recyclerView.setAdapter(memberAdapter);
        // The decoration draws the sticky group headers that the adapter supplies.
        StickyRecyclerHeadersDecoration decor = new StickyRecyclerHeadersDecoration(memberAdapter);
        recyclerView.addItemDecoration(decor);
        // The observer is given the decoration so that it can react when the adapter's data
        // changes, such as after each filter.
        memberAdapter.registerAdapterDataObserver(new StickyHeaderAdapterObserver(this, decor));
        memberAdapter.setOnItemClickListener(new SocietyTransferMemberItemClickListener(this));
        // The activity is its own TextWatcher; only afterTextChanged does any work.
        etSearch.addTextChangedListener(this);
    }


    public final void loadMembers(String orgId) {
        // For any other requestType no request is sent, and the list stays empty unless outside
        // code calls setMemberList.
        if (requestType == 0) {
            NetworkManager.getRetrofit().create(WorkService.class).getNewMemberListWhenTransfer(orgId)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new SocietyTransferObserver(this, mRxManager));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //将搜索框的关键字过滤
        String search = s.toString().trim();
        // Trimming means that a query of only spaces counts as empty and shows every member.
        filterMembers(search);
    }

    /**
     * Keeps the members whose name contains the key or whose characterParser.getSelling value
     * starts with it; for example, the key "Li" keeps "Lily", and an empty key shows the full
     * list.
     */
    public final void filterMembers(String key) {
        //过滤出需要显示的列表
        List<SocietyMemberBean> filterDateList = new ArrayList<>();
        //空格搜索时就显示全部的数据列表
        if (TextUtils.isEmpty(key)) {
            // The adapter is given memberList itself rather than a copy.
            filterDateList = memberList;
        } else {
            filterDateList.clear();
            for (SocietyMemberBean sortModel : memberList) {
                String name = sortModel.getUserName();
                if (name.contains(key) || characterParser.getSelling(name).startsWith(key)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Replaces the adapter's data on every edit, which the registered observer also sees.
        memberAdapter.setNewData(filterDateList);
    }
}
