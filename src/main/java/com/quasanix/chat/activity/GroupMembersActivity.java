/*
 * Shows the members of one group chat and filters them live from a search box. initData injects
 * chatInfo through ARouter, builds the adapter and asks TIMGroupManager for the group's members,
 * passing a GroupMembersCallback that holds this activity. setMembers stores the full list and
 * shows it. The search box is watched by GroupMemberSearchTextWatcher, and runFilter is the static
 * entry into filterMembers. Tapping a row opens that member's profile page.
 */
package com.quasanix.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.CharacterParser;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupMemberListAdapter;
import unnamed.GroupMembersCallback;
import unnamed.GroupMembersPresenter;
import unnamed.GroupMemberSearchTextWatcher;

/**
 * 群成员
 */
@Route(path = "/chat/groupMembers")
public class GroupMembersActivity extends BaseMVPCompatActivity<GroupMembersPresenter> {

    @BindView(R2.id.rv)
    public RecyclerView recyclerView;
    @BindView(R2.id.et_search)
    public EditText etSearch;

    @Autowired(name = "chat_info")
    public ChatInfo chatInfo;

    /**
     * Created in initData and attached in initView, so initData must run before initView.
     */
    public GroupMemberListAdapter memberAdapter;

    /**
     * The full, unfiltered list; filterMembers always builds its result from this.
     */
    public List<TIMGroupMemberInfo> members = new ArrayList<>();
    public boolean isOfficialGroup;

    public CharacterParser characterParser = CharacterParser.getInstance();
    public TextWatcher searchWatcher = new GroupMemberSearchTextWatcher(this);

    public static void runFilter(GroupMembersActivity activity, String content) {
        activity.filterMembers(content);
    }

    @Override
    public String getTitleText() {
        return "聊天成员";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_members;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Injection fills chatInfo from the intent, so it must come before chatInfo is read below.
        ARouter.getInstance().inject(this);

        // True when the group id starts with "O2_".
        isOfficialGroup = chatInfo.getId().startsWith("O2_");

        memberAdapter = new GroupMemberListAdapter(R.layout.item_group_member2);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter's current data, which is the filtered list while a
            // search is active.
            TIMGroupMemberInfo memberInfo = memberAdapter.getData().get(position);

            String userId = memberInfo.getUser();
            // Your own id opens the mine page, and any other id opens the other-user page; both
            // pass the id as user_id.
            if (!UserManager.isSelf(userId)) {
                ARouter.getInstance().build("/app/otherMainPage")
                        .withString("user_id", userId).navigation();
            } else {
                ARouter.getInstance().build("/app/mineMainPage")
                        .withString("user_id", userId).navigation();
            }
        });
        TIMGroupManager.getInstance().getGroupMembers(chatInfo.getId(), new GroupMembersCallback(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(memberAdapter);
        etSearch.addTextChangedListener(searchWatcher);
    }

    public void setMembers(List<TIMGroupMemberInfo> members) {
        // Replaces the full list and shows all of it, without reapplying text already in the
        // search box.
        this.members = members;
        memberAdapter.setNewData(this.members);
    }

    @NonNull
    @Override
    public GroupMembersPresenter initPresenter() {
        return new GroupMembersPresenter();
    }

    /**
     * An empty query shows all members. Otherwise a member is kept when its user id contains the
     * query, or when characterParser.getSelling of the id starts with it. For example, query "ab"
     * keeps id "xaby" through contains.
     */
    public final void filterMembers(String content) {
        List<TIMGroupMemberInfo> lists = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            lists = members;
            memberAdapter.setNewData(lists);
        } else {
            lists.clear();
            for (TIMGroupMemberInfo showData : members) {
                if (showData.getUser().contains(content)
                        || characterParser.getSelling(showData.getUser()).startsWith(content)) {
                    lists.add(showData);
                }
            }
            memberAdapter.setNewData(lists);
        }
    }
}
