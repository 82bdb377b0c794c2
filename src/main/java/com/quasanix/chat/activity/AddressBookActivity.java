/*
 * Shows the chat address book as a list of groups, each row labelled with a category and its
 * count. In invite mode it also lets the user share a group invitation through shareUrlToWx or
 * shareImageToQQ. Intent extras read in initData decide the mode, and initView then builds the
 * adapter and starts loadGroupMembers, whose result goes to an AddressBookObserver built with this
 * activity. Share taps use shareDetail, which stays null until setShareDetail stores it, so
 * earlier taps do nothing. QQ share results come back through onActivityResult to the IUiListener
 * callbacks, which only show a toast.
 */
package com.quasanix.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.api.ChatService;
import com.quasanix.chat.bean.AddressBooKBean;
import com.quasanix.chat.bean.ShareDetailInfoBean;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import unnamed.AddressBookItemClickListener;
import unnamed.AddressBookObserver;
import unnamed.ShareDetailObserver;

/**
 * 通讯录界面
 */
@Route(path = "/chat/addressBook")
public class AddressBookActivity extends BaseCompatActivity implements IUiListener {
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.right_text)
    public TextView rightText;
    @BindView(R2.id.right_icon)
    public ImageView rightIcon;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.noContentView)
    public ViewStub noContentView;
    @BindView(R2.id.badNetworkView)
    public ViewStub badNetworkView;
    @BindView(R2.id.loadErrorView)
    public ViewStub loadErrorView;
    @BindView(R2.id.leftView)
    public View leftView;
    @BindView(R2.id.tipsView)
    public TextView tipsView;
    @BindView(R2.id.rightView)
    public View rightView;
    @BindView(R2.id.other_ll)
    public RelativeLayout otherLl;
    @BindView(R2.id.ivWxInvite)
    public ImageView ivWxInvite;
    @BindView(R2.id.ivQQInvite)
    public ImageView ivQQInvite;
    public AddressBookAdapter adapter;
    /**
     * True when the screen is opened to invite new members; it picks the title, shows
     * rlInviteLayout and makes loadGroupMembers send the group id with the "INVITATION" category.
     */
    public boolean isInvite;
    public String chatId;
    public String groupId;
    public String groupName;//群名字
    /**
     * Invitation data read by both share buttons; null until setShareDetail runs.
     */
    public ShareDetailInfoBean shareDetail;
    /**
     * Image handed only to the QQ share; taken from the "shareImageUrl" extra, so it is null when
     * that extra is absent.
     */
    public String shareImageUrl;
    @BindView(R2.id.rlInviteLayout)
    public RelativeLayout rlInviteLayout;

    /**
     * Static accessors read the given activity's fields or call its view-state methods, so a
     * caller holding only the activity reference can reach them; each one needs a non-null
     * activity.
     */
    public static AddressBookAdapter getAdapter(AddressBookActivity activity) {
        return activity.adapter;
    }

    public static boolean isInvite(AddressBookActivity activity) {
        return activity.isInvite;
    }

    public static String getGroupName(AddressBookActivity activity) {
        return activity.groupName;
    }

    public static String getGroupId(AddressBookActivity activity) {
        return activity.groupId;
    }

    public static String getChatId(AddressBookActivity activity) {
        return activity.chatId;
    }

    public static void hideStateViews(AddressBookActivity activity) {
        activity.hideStateViews();
    }

    public static void showNoContent(AddressBookActivity activity, String message) {
        activity.showNoContentView(message);
    }

    public static void showLoadError(AddressBookActivity activity, String message) {
        activity.showLoadErrorView(message);
    }

    /**
     * Shows the same load-error view as showLoadError, with the given message.
     */
    public static void showRequestError(AddressBookActivity activity, String message) {
        activity.showLoadErrorView(message);
    }

    /**
     * Stores the share data on the activity and returns the same object, so the call can be used
     * as a value.
     */
    public static ShareDetailInfoBean setShareDetail(AddressBookActivity activity, ShareDetailInfoBean shareDetail) {
        activity.shareDetail = shareDetail;
        return shareDetail;
    }

    /**
     * 隐藏加载失败、网络异常和无内容视图
     */
    public final void hideStateViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void initData() {
        super.initData();

        // Missing extras give false for isInvite and null for the ids, group name and
        // shareImageUrl; initView and getTitleText read these values, so they must be set before
        // either runs.
        isInvite = getIntent().getBooleanExtra("isInvite", false);
        chatId = getIntent().getStringExtra("chatId");
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        shareImageUrl = getIntent().getStringExtra("shareImageUrl");
    }

    @Override
    public String getTitleText() {
        return isInvite ? "邀请新成员" : "通讯录";
    }

    @Override
    public void initView(Bundle view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no rows and nothing in this method fills it; the click listener
        // gets this activity so it can reach the fields above.
        adapter = new AddressBookAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressBookItemClickListener(this));


        // Invite mode loads with the group id and the "INVITATION" category; otherwise both
        // arguments are empty strings, passed on unchanged.
        if (isInvite) {
            rlInviteLayout.setVisibility(View.VISIBLE);
            loadGroupMembers(groupId, "INVITATION");
        } else {
            rlInviteLayout.setVisibility(View.GONE);
            loadGroupMembers("", "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the returned result to the Tencent SDK with this activity as listener, which is
        // how onComplete, onCancel or onError below are reached after a QQ share.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast("邀请取消");
    }

    @Override
    public void onComplete(Object o) {
        ToastUtils.showToast("邀请成功");
    }

    @Override
    public void onError(UiError uiError) {
        // The SDK's error message is appended directly after the failure text, with no separator.
        ToastUtils.showToast("邀请失败" + uiError.errorMessage);
    }

    /**
     * Renders each AddressBooKBean into group_layout, filling only the group name text.
     */
    public class AddressBookAdapter extends BaseQuickAdapter<AddressBooKBean, BaseViewHolder> {
        public AddressBookAdapter(@Nullable List<AddressBooKBean> data) {
            super(R.layout.group_layout, data);
        }

        @Override
        public void convert(BaseViewHolder helper, AddressBooKBean item) {
            // Label is the category value followed by the count in parentheses, e.g. value "Work"
            // with num 5 shows "Work(5)".
            helper.setText(R.id.tvGroupName, item.getCategoryValue() + "(" + item.getNum() + ")");
        }
    }

    /**
     * Shows a progress dialog, then requests the list; listByGroup takes category first, the
     * reverse of this method's parameter order. The observer receives the activity, the base
     * class's mRxManager and the id.
     */
    public void loadGroupMembers(String chatId, String category) {
        showProgressDialog("正在加载..");

        NetworkManager.getRetrofit()
                .create(ChatService.class)
                .listByGroup(category, chatId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddressBookObserver(this, mRxManager, chatId));

    }

    /**
     * 邀请他人进群
     */
    public void inviteToGroup(String groupId, String category) {
        // Same pattern as loadGroupMembers, but calls inviteToJoinGroup with groupId first and
        // hands the result to ShareDetailObserver.
        showProgressDialog("正在加载..");

        NetworkManager.getRetrofit()
                .create(ChatService.class)
                .inviteToJoinGroup(groupId, category)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ShareDetailObserver(this, mRxManager));
    }

    @OnClick({R2.id.ivWxInvite, R2.id.ivQQInvite})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id; while shareDetail is null
        // a tap has no effect.
        int id = view.getId();
        if (id == R.id.ivWxInvite) {
            if (null != shareDetail) {
                // Passes the link, the group name as title, the content as description and the
                // group logo as image; the final 0 is handed to ShareUtils unchanged.
                ShareUtils.shareUrlToWx(activity, shareDetail.getShareUrl(), shareDetail.getGroupName(),
                        shareDetail.getContent(), shareDetail.getGroupLogo(), 0);
            }
        } else if (id == R.id.ivQQInvite) {
            if (null != shareDetail) {
                // This activity is the listener, so the result arrives via onActivityResult and
                // the callbacks above; the image comes from the intent extra, not from
                // shareDetail.
                ShareUtils.shareImageToQQ(activity, shareDetail.getGroupName(), shareDetail.getContent(),
                        shareDetail.getShareUrl(), this, shareImageUrl);
            }
        }
    }
}
