/*
 * Shows the home screen of one society, chosen by the "orgId" intent extra. The screen has a
 * looping cover banner, counts, follow and chat buttons, sharing, and a tabbed pager of fragments.
 * initView attaches the app bar listener. initData registers with EventBus, builds the banner
 * adapter over bannerUrls and asks the presenter for the home data, which bindSociety then
 * applies. bindSociety stores the SocietyHomeBean in society, which the click handlers, the fun
 * bubble and the static accessors read. The text of the two follow/chat labels doubles as state:
 * bindSociety and initConsultButtons write it, and onViewClicked branches on it.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity.societyhome;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.adapter.CommonPagerAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.event.JoinSocietySuccessEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.NotificationUtils;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.common.widget.BottomChoiceDialog;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SocietyHomeBean;
import com.quasanix.md51schoollife.event.DeletePhotoWallSuccessEvent;
import com.quasanix.md51schoollife.event.PhotoWallSuccessEvent;
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment.SocietyMessageBoardFragment;
import com.tencent.tauth.Tencent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SocietyBattalionPresenter;
import unnamed.SocietyDynamicFragment;
import unnamed.SocietyImageLoader2;
import unnamed.SocietyBattalionDialogListener;
import unnamed.SocietyBattalionDialogDismissListener;
import unnamed.SocietyBattalionReportSuccessRunnable;
import unnamed.SocietyBattalionHomeBannerClickListener;
import unnamed.SocietyBattalionPageListener;
import unnamed.SocietyBattalionHomeAppBarOffsetListener;
import unnamed.BattalionPageChangeListener;
import unnamed.SocietyBattalionPhotoClickListener;
import unnamed.SocietyBattalionApplyClickListener;
import unnamed.BattalionPopupClickListener;
import unnamed.SocietyBattalionClickListener;
import unnamed.BattalionDismissListener;
import unnamed.ImagePagerAdapter;

/**
 * Screen reached through the ARouter path /app/societyBattalionHome; initPresenter supplies the
 * presenter that the code uses as mPresenter.
 */
@Route(path = "/app/societyBattalionHome")
public class SocietyBattalionHomeActivity extends BaseMVPCompatActivity<SocietyBattalionPresenter> {

    @BindView(R.id.ivAuth)
    public ImageView ivAuth;
    @BindView(R.id.tv_like)
    public TextView tvLike;
    @BindView(R.id.tv_care)
    public TextView tvCare;
    @BindView(R.id.tv_enter_school)
    public TextView tvEnterSchool;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.appbarLayout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.rlSendMessage)
    public RelativeLayout rlSendMessage;
    @BindView(R.id.tvSocietyName)
    public TextView tvSocietyName;
    @BindView(R.id.view)
    public View view;
    @BindView(com.quasanix.chat.R.id.iv_top)
    public ImageView ivTop;
    @BindView(2131362708)
    public ImageView ivHead;
    @BindView(2131362702)
    public ImageView ivFun;
    @BindView(2131362773)
    public ImageView ivScale;
    @BindView(2131362733)
    public ImageView ivMore;
    @BindView(2131363705)
    public CustomSlidingTabLayout tbSociety;
    @BindView(2131363005)
    public LinearLayout llFollowChat;
    @BindView(2131364239)
    public TextView tvFollowChat;
    @BindView(2131363003)
    public LinearLayout llFanChatBottom;
    @BindView(2131364240)
    public TextView tvFollowChatBottom;

    @BindView(2131362703)
    public ImageView ivFunBottom;
    @BindView(2131363006)
    public LinearLayout llFollowChatBottom;
    @BindView(2131362976)
    public LinearLayout llChatView;
    /**
     * Records which side the fun bubble last opened on; showFunBubble sets it to TOP for the
     * bottom arrow and BOTTOM otherwise, before it builds the dialog.
     */
    public BubbleDialog.Position funPopupPosition = BubbleDialog.Position.BOTTOM;

    @BindView(2131363998)
    public TextView tvSocietyNameTop;
    @BindView(2131363453)
    public RelativeLayout rlScale;
    @BindView(2131364669)
    public ViewPager vpBanner;
    @BindView(2131364678)
    public ViewPager vpSociety;
    @BindView(2131363121)
    public LinearLayout llUserInfo;
    @BindView(2131364475)
    public TextView tvSchoolName;
    @BindView(2131363760)
    public Toolbar toolbars;
    @BindView(2131364596)
    public TextView tvWriteComment;
    @BindView(com.quasanix.chat.R.id.iv_back)
    public ImageView ivBack;
    /**
     * Read from the intent in initData and passed to the presenter loads, to followSociety and to
     * every tab fragment.
     */
    public String orgId;
    /**
     * Compared as text with "0.0"; the bottom follow/chat and bottom fan-chat handlers do nothing
     * while it equals that value.
     */
    public String priceText = "0.0";
    /**
     * setupTabs clears and refills this list before every rebuild, so tabs do not pile up across
     * reloads.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Latest home data set by bindSociety; it is null until the first load returns, and the click
     * handlers and fun bubble read it.
     */
    public SocietyHomeBean society;
    public CommonPagerAdapter pagerAdapter;
    /**
     * Kept so that setupTabs can remove the previous page listener before it adds a new one;
     * without this, each reload would stack another listener on vpSociety.
     */
    private BattalionPageChangeListener societyPageListener;
    public ImagePagerAdapter bannerAdapter;
    /**
     * Holds the most recent bubble; each showFunBubble call replaces it, and tapping an expanded
     * arrow again dismisses it.
     */
    public BubbleDialog funBubbleDialog;
    public SharePopup sharePopup;
    /**
     * Cover URLs that back bannerAdapter. initData builds the adapter over this same list, so
     * updates clear and refill it in place and then notify, rather than assigning a new list.
     */
    public List<String> bannerUrls;
    /**
     * Holds one gallery model per org image, built in bindSociety and passed to the photo wall
     * screen.
     */
    public List<GalleryPhotoModel> galleryPhotos;
    /**
     * setupTabs shows this two-title set to users who are neither chief nor member; bindSociety
     * picks tabTitlesWithoutJoin, with its extra first tab, for chiefs and members.
     */
    public String[] tabTitlesWithJoin = new String[]{"文化", "留言板"};
    public String[] tabTitlesWithoutJoin = new String[]{"团务", "文化", "留言板"};

    /**
     * Runs on the main thread after the photo wall changes. It swaps in the event's URLs, shows
     * rlScale only for a chief with no images, reattaches the adapter and shows the pager. With 3
     * images the counter reads "1/3"; with one or none it is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPhotoWallSuccess(@NonNull PhotoWallSuccessEvent event) {
        bannerUrls.clear();
        bannerUrls.addAll(event.getBean().getDatas());
        rlScale.setVisibility(society.isChieff() && bannerUrls.size() == 0 ? View.VISIBLE : View.GONE);
        vpBanner.setAdapter(bannerAdapter);
        bannerAdapter.notifyDataSetChanged();
        ivTop.setVisibility(View.GONE);
        if (vpBanner.getVisibility() == View.GONE) {
            vpBanner.setVisibility(View.VISIBLE);
        }
        if (event.getBean().getDatas().size() > 1) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("1/" + bannerUrls.size());
        } else {
            tvNum.setVisibility(View.GONE);
        }
        ToastUtils.showToast("设置成功");
    }

    /**
     * Opens a group chat through ARouter; an empty id opens nothing.
     */
    public void openGroupChat(String chatId) {
        if (!StringUtils.isEmpty(chatId)) {
            ARouter.getInstance().build("/chat/chat").withString("chat_id", chatId).withBoolean("is_group", true).navigation();
        }
    }

    public boolean funExpanded = false;
    public boolean funBottomExpanded = false;

    /**
     * One click handler for all listed views, which branches on the view id. The follow/chat
     * branches act on the current label text, so the strings compared here must match exactly what
     * bindSociety and initConsultButtons write.
     */
    @OnClick({2131363005, 2131363006, 2131363002, 2131363003, 2131362702, 2131362703, 2131362733, 2131362667,
            2131362708, 2131364216, 2131363453, 2131362767})
    public void onViewClicked(View view) {
        int ids = view.getId();
        if (ids == com.quasanix.aspiration.R.id.iv_report) {
            showReportDialog();
        } else if (ids == 2131363005) {
            // Label "团内聊" opens the society group chat, "咨询" asks the presenter for online
            // customer contact for the apply campus, and "关注" follows the society; any other text
            // does nothing.
            String str = tvFollowChat.getText().toString();
            if ("团内聊".equals(str)) {
                ARouter.getInstance().build("/chat/chat").withString("chat_id", society.getGroupId()).withBoolean("is_group", true).navigation();
            } else if ("咨询".equals(str)) {
                mPresenter.loadOnlineCustomer(society.getApplyCampusId());
            } else if ("关注".equals(str)) {
                mPresenter.followSociety(orgId);
            }

        } else if (ids == 2131363006) {
            // Reads the top label tvFollowChat; bindSociety and initConsultButtons always write
            // the same text to both labels, so the branch picked matches the bottom label.
            String str2 = tvFollowChat.getText().toString();
            if (!priceText.equals("0.0")) {
                if ("团内聊".equals(str2)) {
                    ARouter.getInstance().build("/chat/chat").withString("chat_id", society.getGroupId()).withBoolean("is_group", true).navigation();
                } else if ("咨询".equals(str2)) {
                    mPresenter.loadOnlineCustomer(society.getApplyCampusId());
                } else if ("关注".equals(str2)) {
                    mPresenter.followSociety(orgId);
                }
            }
        } else if (ids == 2131363002) {
            // Only followers open the fan chat, which uses the fans group id; anyone else gets the
            // follow prompt.
            if (society.isAttention()) {
                ARouter.getInstance().build("/chat/chat").withString("chat_id", society.getFansId()).withBoolean("is_group", true).navigation();
            } else {
                showFollowRequiredDialog();
            }
        } else if (ids == 2131363003) {
            if (!priceText.equals("0.0")) {
                if (society.isAttention()) {
                    ARouter.getInstance().build("/chat/chat").withString("chat_id", society.getFansId()).withBoolean("is_group", true).navigation();
                } else {
                    showFollowRequiredDialog();
                }
            }
        } else if (ids == 2131362702) {
            // funExpanded tracks the top bubble. The first tap rotates the arrow to -90 degrees
            // and opens a bubble of type 1; the next tap rotates it back to 0 and dismisses the
            // bubble if one exists.
            if (!funExpanded) {
                funExpanded = true;
                ivFun.animate().rotation(-90);
                showFunBubble(ivFun, society.isAttention(), 1);
            } else {
                funExpanded = false;
                ivFun.animate().rotation(0);
                if (funBubbleDialog != null)
                    funBubbleDialog.dismiss();
            }
        } else if (ids == 2131362703) {
            // Same toggle for the bottom arrow, using its own flag and bubble type 2; both arrows
            // share the single funBubbleDialog field.
            if (!funBottomExpanded) {
                funBottomExpanded = true;
                ivFunBottom.animate().rotation(-90);
                showFunBubble(ivFunBottom, society.isAttention(), 2);
            } else {
                funBottomExpanded = false;
                ivFunBottom.animate().rotation(0);
                if (funBubbleDialog != null)
                    funBubbleDialog.dismiss();
            }
        } else if (ids == 2131362733) {
            // Each tap creates a new SharePopup. The shared link appends groupId, the current user
            // id and type=ORG to the share URL; for example "...?x=1" becomes
            // "...?x=1&groupId=G&userId=U&type=ORG". The popup closes once an item is chosen.
            sharePopup = new SharePopup(activity);
            new XPopup.Builder(activity)
                    .asCustom(sharePopup)
                    .show();
            sharePopup.setOnItemClickListener(position -> {
                String title = getString(R.string.social_share_title);
                String content = getString(R.string.social_share_content);
                int type = sharePopup.getShareType(position);
                ShareUtils.shareUrl(activity,
                        society.getShareUrl() + "&groupId=" + society.getOrgId() + "&userId=" + UserManager.getUserInfo().getId() + "&type=ORG",
                        title,
                        content,
                        society.getLogo(),
                        type);
                sharePopup.dismiss();
            });
        } else if (ids == 2131362708) {
            // Opens the logo in XPopup's full-screen image viewer, starting from ivHead.
            new XPopup.Builder(activity)
                    .asImageViewer(ivHead, society.getLogo(), new SocietyImageLoader2(this))
                    .show();
        } else if (ids == 2131363453) {
            // Passes the gallery list as a Serializable extra, together with the chief flag and
            // org id, to the photo wall screen.
            Intent intent2 = new Intent(activity, SocietyPhotoWallActivity.class);
            intent2.putExtra("imageBeans", (Serializable) galleryPhotos);
            intent2.putExtra("isChieff", society.isChieff());
            intent2.putExtra("orgId", society.getOrgId());
            startActivity(intent2);
        } else if (ids == com.quasanix.chat.R.id.iv_back) {
            finish();
        } else if (ids == R.id.tv_enter_school) {
            // Opens the school battalion page, keyed by the school org id rather than this
            // society's id.
            ARouter.getInstance().build("/work/schoolBattalion").withString("orgId", society.getSchoolOrgId()).navigation();
        }
    }

    /**
     * Builds the report list only once and then reuses it. Picking any option dismisses it and
     * schedules SocietyBattalionReportSuccessRunnable to run 1000 ms later.
     */
    public final void showReportDialog() {
        if (reportDialog == null) {
            String[] change = ResUtils.getStringArray(R.array.report_options);
            String[] reasonKeys = ResUtils.getStringArray(R.array.report_options_key);
            reportDialog = new AlertListDialog.Builder(activity)
                    .setData(change)
                    .setOnItemClickListener((parent, view, position, id) -> {
                        reportDialog.dismiss();
                        // new Handler() binds to the calling thread's looper; this runs in an item
                        // click callback, which is the main thread.
                        Handler handler = new Handler();
                        handler.postDelayed(new SocietyBattalionReportSuccessRunnable(this), 1000);
                    }).create();
            reportDialog.setCanceledOnTouchOutside(true);
        }
        reportDialog.show();
    }

    /**
     * Rebuilt on every showUnFollowDialog call; both button callbacks read this field to close it.
     */
    public Dialog unFollowDialog;
    public AlertListDialog reportDialog;
    public final int requestCode = 0x116;

    /**
     * Confirms before unfollowing. Confirm clears notifications first and then calls
     * followSociety(orgId), the same presenter call the "关注" label uses.
     */
    public void showUnFollowDialog() {
        unFollowDialog = new BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.un_follow_confirm))
                .setPositiveButton(getString(R.string.confirm), (v) -> {
                    clearNotifications();
                    mPresenter.followSociety(orgId);
                    if (unFollowDialog != null) {
                        unFollowDialog.dismiss();
                    }
                })
                .setNegativeButton(v -> {
                    if (unFollowDialog != null) {
                        unFollowDialog.dismiss();
                    }
                }).create();
        unFollowDialog.show();
    }

    /**
     * Calls NotificationUtils.clearNotification, then NotificationManager.cancelAll, which cancels
     * every notification this app has posted.
     */
    public final void clearNotifications() {
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotification();
        NotificationManager systemService = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        systemService.cancelAll();
    }


    /**
     * Shown when a non-follower taps fan chat. setCancelable(false) stops back and outside taps
     * from closing it, so only its two buttons, handled by the listener classes, end it.
     */
    public void showFollowRequiredDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.FLLOWAlertDialog);
        dialog.setTitle("");
        dialog.setMessage("\n需要关注才可以进行粉丝聊哦~\n\n");
        dialog.setPositiveButton("立即关注", new SocietyBattalionDialogListener(this));
        dialog.setNegativeButton("取消", new SocietyBattalionDialogDismissListener(this));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Order matters here. The lists must exist before the adapter is built over them and before
     * loadSocietyHome can deliver data, and initConsultButtons needs bannerAdapter to exist to
     * attach its click listener.
     */
    @Override
    public void initData() {
        super.initData();
        // The isRegistered check stops a repeated initData from registering twice, which EventBus
        // would reject by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orgId = getIntent().getStringExtra("orgId");
        bannerUrls = new ArrayList<>();
        galleryPhotos = new ArrayList<>();
        bannerAdapter = new ImagePagerAdapter(activity, bannerUrls, ImageView.ScaleType.CENTER_CROP);
        bannerAdapter.setLooping(true);
        vpBanner.setAdapter(bannerAdapter);
        mPresenter.loadSocietyHome(orgId);
        initConsultButtons();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets a translucent status bar with light-mode styling before hooking app bar offset
        // changes.
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(this);
        initAppBarListener();
    }

    /**
     * Sets the default look before any data arrives: both labels read "咨询" with the consultation
     * style, and the enter-school link shows. bindSociety overwrites this for the join/attention
     * cases it handles.
     */
    public final void initConsultButtons() {
        tvFollowChat.setText("咨询");
        tvFollowChatBottom.setText("咨询");
        llFollowChat.setBackgroundResource(R.drawable.app_btn_consultation);
        llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_consultation);
        tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);
        tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);
        tvEnterSchool.setVisibility(View.VISIBLE);
        bannerAdapter.setListener(new SocietyBattalionHomeBannerClickListener(this));
        // The banner page listener is added only here, unlike the tab listener, which setupTabs
        // swaps on every rebuild.
        vpBanner.addOnPageChangeListener(new SocietyBattalionPageListener(this));
    }

    public final void initAppBarListener() {
        appbarLayout.addOnOffsetChangedListener(new SocietyBattalionHomeAppBarOffsetListener(this));
    }

    /**
     * With the default EventBus mode this runs on the posting thread. After leaving the society,
     * the screen closes if a SocietyHomeNewActivity is open; otherwise it reloads, and bindSociety
     * then builds a new pager adapter from the new membership flags.
     */
    @Subscribe
    public void exitSocietySuccess(ExitSocietySuccessEvent event) {
        pagerAdapter.notifyDataSetChanged();
        pagerAdapter = null;
        if (ActivityManager.containsActivity(SocietyHomeNewActivity.class)) {
            finish();
        } else {
            mPresenter.loadSocietyHome(orgId);
        }
    }

    /**
     * A deleted photo triggers a reload of the image list only, not the full home data.
     */
    @Subscribe
    public void deletePhotoWallSuccess(DeletePhotoWallSuccessEvent event) {
        mPresenter.loadOrgImages(orgId);
    }

    /**
     * Joining can change membership, so the full home is reloaded and bindSociety can switch to
     * the three-title layout.
     */
    @Subscribe
    public void joinSocietySuccess(JoinSocietySuccessEvent event) {
        mPresenter.loadSocietyHome(orgId);
    }

    /**
     * Public reload hook that makes the same presenter call as the join handler.
     */
    public void refreshSociety() {
        mPresenter.loadSocietyHome(orgId);
    }

    @NonNull
    @Override
    public SocietyBattalionPresenter initPresenter() {
        return new SocietyBattalionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_main_page;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    /**
     * Forwards every activity result to the Tencent SDK so QQ share results reach
     * ShareUtils.sQQShareListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener);
    }

    /**
     * Keeps only images whose isCover equals "1"; equals is called on the flag, so a null flag
     * throws. For example, flags "1", "0", "1" give two URLs: the pager shows, the top image hides
     * and the counter reads "1/2".
     */
    public void setBannerImages(List<SocietyHomeBean.ImageBean> images) {
        bannerUrls.clear();
        for (int i = 0; i < images.size(); i++) {
            SocietyHomeBean.ImageBean bean = images.get(i);
            if (bean.getIsCover().equals("1")) {
                bannerUrls.add(bean.getImage());
            }
        }
        bannerAdapter.notifyDataSetChanged();
        if (bannerUrls.size() > 0) {
            ivTop.setVisibility(View.GONE);
            vpBanner.setVisibility(View.VISIBLE);
        } else {
            vpBanner.setVisibility(View.GONE);
            ivTop.setVisibility(View.VISIBLE);
        }
        if (bannerUrls.size() > 1) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("1/" + bannerUrls.size());
        } else {
            tvNum.setVisibility(View.GONE);
        }
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * Scales the color's existing alpha and keeps its RGB. For example, 0x80FF0000 with alpha 0.5:
     * 128 × 0.5 = 64, giving argb(64, 255, 0, 0).
     */
    public int withAlpha(int color, float alpha) {
        int alphaValue = (int) (alpha * Color.alpha(color));
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alphaValue, red, green, blue);
    }

    /**
     * Rebuilds the content fragments by title index. With isJoin the tabs are a SchoolAffairs
     * fragment from ARouter, then the dynamic and message-board fragments; without it only the
     * last two. Indices the loops do not handle add no fragment.
     */
    public void setupTabs(String[] tabTitles, boolean isJoin) {
        mFragments.clear();
        if (isJoin) {
            for (int i = 0; i < tabTitles.length; i++) {
                if (i == 0) {
                    // navigation() on a fragment route returns the fragment instance, cast here.
                    // It is given the society's ids, name, logo, chief flag and pending counts.
                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/work/SchoolAffairs")
                            .withString("orgId", orgId)
                            .withString("schoolId", society.getSchoolOrgId())
                            .withString("campusId", society.getApplyCampusId())
                            .withString("socName", society.getOrgName())
                            .withString("shareImageUrl", society.getLogo())
                            .withString("groupId", society.getGroupId())
                            .withBoolean("isChieff", society.isChieff())
                            .withString("noticeCount", society.getNoticeCount())
                            .withString("approveCount", society.getApproveCount())
                            .navigation();
                    mFragments.add(fragment);
                }
                if (i == 1) {
                    mFragments.add(SocietyDynamicFragment.newInstance(orgId, society.getCreateTime(), society.getOrgName()));
                }
                if (i == 2) {
                    mFragments.add(SocietyMessageBoardFragment.newInstance(orgId));
                }
            }
        } else {
            for (int i = 0; i < tabTitles.length; i++) {
                if (i == 0) {
                    mFragments.add(SocietyDynamicFragment.newInstance(orgId, society.getCreateTime(), society.getOrgName()));
                }
                if (i == 1) {
                    mFragments.add(SocietyMessageBoardFragment.newInstance(orgId));
                }
            }
        }

        // A new adapter each rebuild replaces the previous one on vpSociety.
        pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        vpSociety.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        appbarLayout.setExpanded(true, false);
        // A limit of count minus one keeps every tab alive: 3 tabs give 2 and 2 tabs give 1.
        vpSociety.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        // Chiefs and members see the titles passed in, anyone else the two-title set; bindSociety
        // picks the titles with the same test, so titles and fragments line up.
        String[] settabTitle = (society.isChieff() || society.isJoin()) ? tabTitles : tabTitlesWithJoin;
        tbSociety.setViewPager(vpSociety, settabTitle);
        if (societyPageListener != null) {
            vpSociety.removeOnPageChangeListener(societyPageListener);
        }
        // The new listener carries the current isJoin; the old one was removed just above.
        societyPageListener = new BattalionPageChangeListener(this, isJoin);
        vpSociety.addOnPageChangeListener(societyPageListener);
    }

    /**
     * Applies freshly loaded data: counts, the school and campus name clipped by getLimitedString
     * at 11, tabs, logo, names, button state, auth badge, banners and gallery. It needs initData
     * to have run first, because it fills the lists and adapter created there.
     */
    public void bindSociety(SocietyHomeBean society) {
        this.society = society;
        tvCare.setText(society.getAttentionCount());
        tvLike.setText(society.getLikeCount());
        tvSchoolName.setText(StringUtils.getLimitedString(society.getSchoolName() + society.getCampusName(), 11, true));
        // isNotEnter is true for chiefs and members. It picks the three-title tabs with
        // SchoolAffairs first and shows the enter-school link.
        boolean isNotEnter = society.isChieff() || society.isJoin();
        String[] tabsTitle = isNotEnter ? tabTitlesWithoutJoin : tabTitlesWithJoin;
        setupTabs(tabsTitle, isNotEnter);
        tvEnterSchool.setVisibility(isNotEnter ? View.VISIBLE : View.GONE);

        // The logo loads circle-cropped, with a placeholder shown until it arrives.
        Glide.with(this).load(society.getLogo()).placeholder(R.drawable.icon_society_default_load).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        try {
            String orgName = society.getOrgName();
            if (!StringUtils.isEmpty(orgName)) {
                tvSocietyName.setText(orgName);
                tvSocietyNameTop.setText(orgName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //        如果团队在登陆用户的圈子里，显示【团内聊】按钮；判断用户与圈子关系，控制按钮文本；以及对应drawable图片
        boolean join = society.isJoin();
        // Only three of the four join/attention combinations are handled. A member who does not
        // follow matches none, so the buttons keep their earlier state, which on the first bind is
        // the "咨询" default. A member who follows loses both fun arrows and gets "团内聊".
        boolean fansFirst = society.isAttention();
        if (join && fansFirst) {
            ivFun.setVisibility(View.GONE);
            ivFunBottom.setVisibility(View.GONE);
            tvFollowChat.setText("团内聊");
            tvFollowChatBottom.setText("团内聊");
            llFollowChat.setBackgroundResource(R.drawable.app_btn_grounp_chat);
            llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_grounp_chat);
            tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_chat, 0, 0, 0);
            tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_chat, 0, 0, 0);
        }
        if (!join && fansFirst) {
            ivFun.setVisibility(View.VISIBLE);
            ivFunBottom.setVisibility(View.VISIBLE);
            tvFollowChat.setText("咨询");
            tvFollowChatBottom.setText("咨询");
            llFollowChat.setBackgroundResource(R.drawable.app_btn_consultation);
            llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_consultation);
            tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);
            tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);
        }
        if (!join && !fansFirst) {
            ivFun.setVisibility(View.VISIBLE);
            ivFunBottom.setVisibility(View.VISIBLE);
            tvFollowChatBottom.setText("关注");
            tvFollowChat.setText("关注");
            llFollowChat.setBackgroundResource(R.drawable.app_btn_follow);
            llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_follow);
            tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow, 0, 0, 0);
            tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow, 0, 0, 0);
        }

        if (society.isAuth()) {
            ivAuth.setVisibility(View.VISIBLE);
        } else {
            ivAuth.setVisibility(View.GONE);
        }
        bannerUrls.clear();
        galleryPhotos.clear();
        // Every image becomes a gallery entry, but only those whose isCover is "1" join the
        // banner. For example, 4 images with one cover give 4 gallery entries, one banner page and
        // no counter.
        for (int i = 0; i < society.getOrgImage().size(); i++) {
            SocietyHomeBean.ImageBean bean = society.getOrgImage().get(i);
            if (bean.getIsCover().equals("1")) {
                bannerUrls.add(society.getOrgImage().get(i).getImage());
            }
            GalleryPhotoModel photo = new GalleryPhotoModel(bean.getImage(), bean.getImageId());
            galleryPhotos.add(photo);
        }
        bannerAdapter.notifyDataSetChanged();
        // With no covers the static top image shows instead of the pager; a chief with no covers
        // also sees the rlScale upload hint.
        ivTop.setVisibility(bannerUrls.size() > 0 ? View.GONE : View.VISIBLE);
        rlScale.setVisibility(this.society.isChieff() && bannerUrls.size() == 0 ? View.VISIBLE : View.GONE);
        // The scale animation on ivScale restarts on every bind.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_ani);
        ivScale.startAnimation(anim);
        // With more than one cover the counter shows "1/n". Otherwise, for a chief, the top image
        // becomes clickable through SocietyBattalionPhotoClickListener.
        if (bannerUrls.size() > 1) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("1/" + bannerUrls.size());
        } else if (society.isChieff()) {
            ivTop.setOnClickListener(new SocietyBattalionPhotoClickListener(this));
        }
        // Resets the banner to its first page so it matches the "1/n" counter text.
        vpBanner.setCurrentItem(0);
    }

    /**
     * @param type 1 for the upper fun button, 2 for the bottom one
     */
    public void showFunBubble(View anchorView, boolean fansFirst, int type) {
        // Builds a white bubble with a 10 dp pointer length, a 14 dp pointer width and a 3 dp
        // corner radius, each converted to pixels for this display.
        BubbleLayout bl = new BubbleLayout(activity);
        int colorBg = Color.parseColor("#ffffffff");
        bl.setBubbleColor(colorBg);
        bl.setLookLength(DisplayUtils.dp2px(activity, 10));
        bl.setLookWidth(DisplayUtils.dp2px(activity, 14));
        bl.setBubbleRadius(DisplayUtils.dp2px(activity, 3));
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_fun_layout, null);
        // The anchor bound as ivFunBottom gets a bubble above it with offset -4; any other anchor
        // gets one below with offset +4.
        if (anchorView.getId() == 2131362703) {
            funPopupPosition = BubbleDialog.Position.TOP;
            funBubbleDialog = new BubbleDialog(activity)
                    .addContentView(contentView)
                    .setClickedView(anchorView)
                    .setOffsetY(-4)
                    .setPosition(funPopupPosition)
                    .setBubbleLayout(bl)
                    .autoPosition(null)
                    .setThroughEvent(false, true);
        } else {
            funPopupPosition = BubbleDialog.Position.BOTTOM;
            funBubbleDialog = new BubbleDialog(activity)
                    .addContentView(contentView)
                    .setClickedView(anchorView)
                    .setOffsetY(4)
                    .setPosition(funPopupPosition)
                    .setBubbleLayout(bl)
                    .autoPosition(null)
                    .setThroughEvent(false, true);
        }

        // All three menu entries, and the dismiss listener below, receive type and the anchor
        // view.
        EditText join = contentView.findViewById(R.id.tvJoin);
        join.setOnClickListener(new SocietyBattalionApplyClickListener(this, type, anchorView));

        EditText cancelAttr = contentView.findViewById(R.id.tvCancelAttr);
        cancelAttr.setOnClickListener(new BattalionPopupClickListener(this, type, anchorView));
        EditText zx = contentView.findViewById(R.id.tvZx);
        zx.setOnClickListener(new SocietyBattalionClickListener(this, type, anchorView));


        // Followers see the cancel-follow entry and not the consult entry; non-followers see the
        // reverse. The join entry keeps its inflated visibility.
        if (fansFirst) {
            cancelAttr.setVisibility(View.VISIBLE);
            zx.setVisibility(View.GONE);
        } else {
            cancelAttr.setVisibility(View.GONE);
            zx.setVisibility(View.VISIBLE);
        }
        funBubbleDialog.setOnDismissListener(new BattalionDismissListener(this, type, anchorView));
        funBubbleDialog.show();
    }

    /**
     * Static accessors through which the listener classes reach this screen.
     */
    public static Activity getHostActivity(SocietyBattalionHomeActivity activity) {
        // Returns the activity reference inherited from the base class.
        return activity.activity;
    }

    public static SocietyBattalionPresenter getBasePresenter(SocietyBattalionHomeActivity activity) {
        // Exposes mPresenter to code outside this class.
        return activity.mPresenter;
    }

    public static void clearNotificationsOf(SocietyBattalionHomeActivity activity) {
        activity.clearNotifications();
    }

    public static String getOrgIdOf(SocietyBattalionHomeActivity activity) {
        return activity.orgId;
    }

    public static SocietyHomeBean getSocietyBean(SocietyBattalionHomeActivity activity) {
        return activity.society;
    }

    public static List<String> getBannerUrls(SocietyBattalionHomeActivity activity) {
        // Returns the live list, not a copy, so a caller's changes reach the banner adapter's
        // data.
        return activity.bannerUrls;
    }

    public static List<GalleryPhotoModel> getGalleryPhotos(SocietyBattalionHomeActivity activity) {
        // Returns the live gallery list that bindSociety refills and the photo wall intent sends.
        return activity.galleryPhotos;
    }

    public static BubbleDialog getBubbleDialog(SocietyBattalionHomeActivity activity) {
        // Null until the first showFunBubble call; after that it holds the latest bubble.
        return activity.funBubbleDialog;
    }
}
