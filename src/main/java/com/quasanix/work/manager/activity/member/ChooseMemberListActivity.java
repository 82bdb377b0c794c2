/*
 * Lets the user tick several members of an organization and add them to a department in one
 * request. initData injects orgId and departmentId, then loads the members. Tapping a row flips
 * that member's checked flag, and typing in etSearch narrows the rows shown. 完成 collects the ids
 * of checked members by scanning memberList, not the rows on screen, and posts them with orgId and
 * departmentId. The reply goes to AddMemberObserver.
 */
package com.quasanix.work.manager.activity.member;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.CharacterParser;
import com.quasanix.common.utils.PinyinComparator;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ScrollToTopLayoutManager;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SocietyMember;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddMemberObserver;
import unnamed.HeaderInvalidationObserver;
import unnamed.SocietyMemberAdapter2;
import unnamed.SocietyMemberObserver;

@Route(path = "/work/chooseMemberList")
public class ChooseMemberListActivity extends BaseCompatActivity implements TextWatcher {

    @BindView(R2.id.rv)
    public RecyclerView recyclerView;
    @BindView(R2.id.et_search)
    public EditText etSearch;

    /**
     * Row clicks index into this adapter's data, which after a search is the filtered list, not
     * memberList.
     */
    public SocietyMemberAdapter2 memberAdapter;
    public PinyinComparator pinyinComparator;//按拼音排序
    public CharacterParser characterParser;//拼音辅助
    /**
     * The full member list that submitting and searching both read; setMemberList replaces it.
     */
    public List<SocietyMember> memberList;

    @Autowired(name = "orgId")
    public String orgId;

    @Autowired(name = "departmentId")
    public String departmentId;

    public ChooseMemberListActivity() {
        pinyinComparator = new PinyinComparator();
        characterParser = CharacterParser.getInstance();
        memberList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_member;
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        // Placed after inject so the request carries the launch orgId.
        loadNormalMembers(orgId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("完成", (v) -> {
            submitSelectedMembers();
        });
        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        memberAdapter = new SocietyMemberAdapter2(R.layout.item_society_member3);
        recyclerView.setAdapter(memberAdapter);
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(memberAdapter);
        recyclerView.addItemDecoration(decoration);
        memberAdapter.registerAdapterDataObserver(new HeaderInvalidationObserver(this, decoration));

        memberAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            SocietyMember member = memberAdapter.getData().get(position);
            // Flips the flag on the member object itself, so a tick made in a filtered view still
            // counts when submitting scans memberList, since filtered lists hold the same objects.
            member.setChecked(!member.isChecked());
            // Redraws only the tapped row.
            memberAdapter.notifyItemChanged(position);
        });

        etSearch.addTextChangedListener(this);
    }

    public final void submitSelectedMembers(){
        // Guards the case where nothing has loaded; a loaded list with nothing ticked is caught
        // further down.
        if (memberList.isEmpty()) {
            ToastUtils.showToast("无可添加成员");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Scans the full list, so members that the current search hides but that were ticked
        // earlier are still sent.
        for (int i = 0; i < memberList.size(); i++) {
            SocietyMember member = memberList.get(i);
            if (member.isChecked()) {
                sb.append(member.getMemberId()).append(",");
            }
        }
        String ids = sb.toString();
        // Example: ticked ids "3" and "7" build "3,7,", which is trimmed to "3,7" and split into
        // ["3", "7"].
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        String[] array = ids.split(",");
        // "".split(",") yields one empty element, so an empty id string means nothing was checked
        if (ids.isEmpty() || array.length < 1) {
            ToastUtils.showToast("请先选择成员");
            return;
        }
        addMembers(array);
    }


    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    public final void filterMembers(String filterStr) {
        List<SocietyMember> filterDateList = new ArrayList<>();
        if (!TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
            for (SocietyMember member : memberList) {
                String memberName = member.getMemberName();
                // Same matching as the search box elsewhere: the name contains the text, or
                // characterParser.getSelling of the name starts with it, both case-sensitive.
                if (memberName.contains(filterStr) || characterParser.getSelling(memberName).startsWith(filterStr)) {
                    filterDateList.add(member);
                }
            }
        } else {
            // An empty search hands memberList itself to the adapter.
            filterDateList = memberList;
        }
        memberAdapter.setNewData(filterDateList);
    }

    public final void loadNormalMembers(String orgId) {
        // The members come back to SocietyMemberObserver, which is given this activity.
        NetworkManager.getRetrofit().create(WorkService.class).getNormalMember(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyMemberObserver(this, mRxManager));
    }

    public final void addMembers(String[] members) {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("departmentId", departmentId);
        // The ids go in as a String array under "members"; orgId is also sent as the call's first
        // argument.
        params.put("members", members);
        NetworkManager.getRetrofit().create(WorkService.class).addMember(orgId, NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddMemberObserver(this, mRxManager));
    }

    @Override
    public String getTitleText() {
        return "添加成员";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimmed, so input made only of whitespace restores the full list.
        filterMembers(editable.toString().trim());
    }

    /**
     * These static accessors read or replace this activity's comparator, list and adapter for code
     * that holds the activity; memberAdapter is null before initView.
     */
    public static PinyinComparator getPinyinComparator(ChooseMemberListActivity activity) {
        return activity.pinyinComparator;
    }

    public static void setMemberList(ChooseMemberListActivity activity, List<SocietyMember> members) {
        activity.memberList = members;
    }

    public static SocietyMemberAdapter2 getMemberAdapter(ChooseMemberListActivity activity) {
        return activity.memberAdapter;
    }
}
