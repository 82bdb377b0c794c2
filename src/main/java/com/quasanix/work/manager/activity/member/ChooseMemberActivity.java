/*
 * Lets the user pick organization members, either one or several, from a list with sticky headers
 * and a search box. requestType is injected in initData before loadMembers. It picks both the
 * server call that fills the list and how 完成 returns the choice. Types 0 and 1 return the single
 * selectedMember; every other type returns the ids in selectedMembers. Each edit in etSearch
 * refilters memberList, and the static accessors expose the comparator, list and adapter to code
 * that holds the activity.
 */
package com.quasanix.work.manager.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SocietyMember;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseMemberObserver;
import unnamed.ChooseMemberObserver2;
import unnamed.MemberItemClickListener;
import unnamed.SocietyMemberAdapter2;
import unnamed.SocietyMemberListObserver;
import unnamed.ChooseMemberStickyHeaderObserver;

@Route(path = "/work/chooseMember")
public class ChooseMemberActivity extends BaseCompatActivity implements TextWatcher {

    @BindView(R2.id.rv)
    public RecyclerView recyclerView;

    @BindView(R2.id.et_search)
    public EditText etSearch;

    /**
     * Created in initView; filterMembers replaces its data with each search result.
     */
    public SocietyMemberAdapter2 memberAdapter;
    public PinyinComparator pinyinComparator;//按拼音排序
    public CharacterParser characterParser;//拼音辅助
    /**
     * The full loaded list; searches scan it, and an empty search hands this same list back to the
     * adapter.
     */
    public List<SocietyMember> memberList;

    @Autowired(name = "orgId")
    public String orgId;

    /**
     * Per loadMembers, 0 and 1 mean a single choice and 2 several; the field stays 0 when the
     * extra is missing, so the transfer list loads by default.
     */
    @Autowired(name = "request_type")
    public int requestType;

    /**
     * The result for types 0 and 1; 完成 refuses to finish while it is null.
     */
    public SocietyMember selectedMember;
    /**
     * The result for every other type; the ids of its members are returned as a String array.
     */
    public ArrayList<SocietyMember> selectedMembers;

    public int selectedPosition;

    /**
     * The comparator, parser and both lists exist before any view or network callback can touch
     * them, so none of them start as null.
     */
    public ChooseMemberActivity() {
        pinyinComparator = new PinyinComparator();
        characterParser = CharacterParser.getInstance();
        memberList = new ArrayList<>();
        selectedMembers = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_member;
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        // Runs after injection so that orgId and requestType both hold the launch values.
        loadMembers(orgId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("完成", (v) -> {
            // Both single-choice types return the whole SocietyMember under "member_bean" with
            // result code 2, not RESULT_OK, so a caller checking RESULT_OK will not see it.
            if (requestType == 1 || requestType == 0) {
                if (selectedMember == null) {
                    ToastUtils.showToast("还未选择成员");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("member_bean", selectedMember);
                setResult(2, intent);
                finish();
            } else {
                if (selectedMembers.isEmpty()) {
                    ToastUtils.showToast("还未选择成员");
                    return;
                }
                Intent intent = new Intent();
                // Example: two chosen members with ids "5" and "8" are returned as ["5", "8"]
                // under "member_list".
                String[] selected = new String[selectedMembers.size()];
                for (int i = 0; i < selectedMembers.size(); i++) {
                    selected[i] = selectedMembers.get(i).getMemberId();
                }
                intent.putExtra("member_list", selected);
                setResult(2, intent);
                finish();
            }
        });

        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        memberAdapter = new SocietyMemberAdapter2(R.layout.item_society_member3);
        recyclerView.setAdapter(memberAdapter);
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(memberAdapter);
        recyclerView.addItemDecoration(decoration);
        // ChooseMemberStickyHeaderObserver receives every data change of the adapter together with the
        // sticky-header decoration.
        memberAdapter.registerAdapterDataObserver(new ChooseMemberStickyHeaderObserver(this, decoration));

        memberAdapter.setOnItemClickListener(new MemberItemClickListener(this));

        // Every edit refilters through afterTextChanged; the other two TextWatcher callbacks do
        // nothing.
        etSearch.addTextChangedListener(this);
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    public final void filterMembers(String filterStr) {
        List<SocietyMember> filterDateList = new ArrayList<>();
        // A member matches if its name contains the text anywhere or if characterParser.getSelling
        // of the name starts with it; both checks are case-sensitive. Example: "zh" matches a
        // member whose getSelling result begins with "zh".
        if (!TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
            for (SocietyMember member : memberList) {
                String memberName = member.getMemberName();
                if (memberName.contains(filterStr) || characterParser.getSelling(memberName).startsWith(filterStr)) {
                    filterDateList.add(member);
                }
            }
        } else {
            // With no search text the full list shows again, and the adapter then holds memberList
            // itself rather than a copy.
            filterDateList = memberList;
        }
        memberAdapter.setNewData(filterDateList);
    }

    public final void loadMembers(String orgId) {
        // Any requestType other than 0, 1 or 2 sends no request, so nothing is loaded.
        switch (requestType) {
            //转让时选择成员 只可单选
            case 0:
                NetworkManager.getRetrofit().create(WorkService.class).getMemberListWhenTransfer(orgId)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new ChooseMemberObserver(this, mRxManager));
                break;
            //选择部门负责人 只可单选
            case 1:
                NetworkManager.getRetrofit().create(WorkService.class).getSectionCharger(orgId)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new SocietyMemberListObserver(this, mRxManager));
                break;
            //可多选
            case 2:
                NetworkManager.getRetrofit().create(WorkService.class).getNormalMember(orgId)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new ChooseMemberObserver2(this, mRxManager));
                break;
            default:
                break;
        }

    }

    @Override
    public String getTitleText() {
        return "添加成员";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed so input made only of spaces counts as an empty search and restores the full
        // list.
        filterMembers(s.toString().trim());
    }

    /**
     * Both comparator accessors return the same pinyinComparator field.
     */
    public static PinyinComparator getComparator(ChooseMemberActivity activity) {
        return activity.pinyinComparator;
    }

    public static PinyinComparator getPinyinComparator(ChooseMemberActivity activity) {
        return activity.pinyinComparator;
    }

    /**
     * Both setters only swap memberList, which later searches scan; they do not refresh the
     * adapter.
     */
    public static void setMembers(ChooseMemberActivity activity, List<SocietyMember> members) {
        activity.memberList = members;
    }

    public static void setMemberList(ChooseMemberActivity activity, List<SocietyMember> members) {
        activity.memberList = members;
    }

    /**
     * Both adapter accessors return the same memberAdapter, which is null until initView runs.
     */
    public static SocietyMemberAdapter2 getAdapter(ChooseMemberActivity activity) {
        return activity.memberAdapter;
    }

    public static SocietyMemberAdapter2 getMemberAdapter(ChooseMemberActivity activity) {
        return activity.memberAdapter;
    }
}
