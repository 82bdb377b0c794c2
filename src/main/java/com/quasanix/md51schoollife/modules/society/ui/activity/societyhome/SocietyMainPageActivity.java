/*
 * Shows the home page of one organization, whose id comes from the "orgId" intent extra. initData
 * registers for EventBus events, builds the looping cover-image banner and asks the presenter to
 * load the page. bindSocietyHome then fills the header, the follow/chat buttons, the tab pager and
 * the banner from the loaded SocietyHomeBean. Join, exit and photo-wall events either reload the
 * page or refresh the banner in place. The bannerImages list is shared with the banner adapter and
 * is always cleared and refilled, never replaced. The public static accessors at the end let the
 * separate listener classes read and change this screen's state.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity.societyhome;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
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

import unnamed.SocietyImageLoader;
import unnamed.SocietyMainPageDialogListener;
import unnamed.SocietyMainPageDismissDialogListener;
import unnamed.ReportSuccessToast;
import unnamed.SocietyPhotoWallClickListener;
import unnamed.SocietyPageChangeListener;
import unnamed.SocietyOffsetChangedListener;
import unnamed.SocietyMainPageScrollListener;
import unnamed.BannerClickListener;
import unnamed.ApplyOrganizationClickListener;
import unnamed.SocietyFunBubbleUnfollowListener;
import unnamed.SocietyMainClickListener;
import unnamed.PopupDismissListener7;
import unnamed.SocietyDynamicFragment;
import unnamed.SocietyMainPresenter;
import unnamed.RelationFragment;
import unnamed.ImagePagerAdapter;

//学校社团主页
@Route(path = "/app/societyMainPage")
public class SocietyMainPageActivity extends BaseMVPCompatActivity<SocietyMainPresenter> {


    @BindView(R.id.tvSocietyName)
    public TextView tvSocietyName;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_report)
    public ImageView ivReport;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.tv_care)
    public TextView tvCare;
    @BindView(R.id.tv_like)
    public TextView tvLike;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.ivAuth)
    public ImageView ivAuth;
    @BindView(R.id.tvSocietyNameTop)
    public TextView tvSocietyNameTop;
    @BindView(R.id.tvSchoolName)
    public TextView tvSchoolName;
    @BindView(R.id.ivFun)
    public ImageView ivFun;
    @BindView(R.id.ivFunBottom)
    public ImageView ivFunBottom;
    @BindView(R.id.llFanChatBottom)
    public LinearLayout llFanChatBottom;
    @BindView(R.id.llFollowChatBottom)
    public LinearLayout llFollowChatBottom;
    @BindView(R.id.llFollowChat)
    public LinearLayout llFollowChat;
    @BindView(R.id.llUserInfo)
    public LinearLayout llUserInfo;
    @BindView(R.id.rlSendMessage)
    public RelativeLayout rlSendMessage;
    @BindView(R.id.iv_scale)
    public ImageView ivScale;
    @BindView(R.id.rlScale)
    public RelativeLayout rlScale;
    @BindView(R.id.tvWriteComment)
    public TextView tvWriteComment;
    @BindView(R.id.llChatView)
    public LinearLayout llChatView;
    @BindView(R.id.vpSociety)
    public ViewPager vpSociety;
    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.vpBanner)
    public ViewPager vpBanner;
    @BindView(R.id.tbSociety)
    public CustomSlidingTabLayout tbSociety;
    @BindView(R.id.appbarLayout)
    public AppBarLayout appbarLayout;
    @BindView(R.id.tvFollowChatBottom)
    public TextView tvFollowChatBottom;
    @BindView(R.id.tvFollowChat)
    public TextView tvFollowChat;
    @BindView(R.id.toolbar)
    public Toolbar toolbars;
    @BindView(R.id.iv_more)
    public ImageView ivMore;


    /**
     * Pages over bannerImages, the same list instance that is mutated below, so every change to
     * that list must be followed by notifyDataSetChanged.
     */
    public ImagePagerAdapter bannerAdapter;

    /**
     * Rebuilt by initTabs on every bind and set to null by exitSocietySuccess until the next bind.
     */
    public CommonPagerAdapter pagerAdapter;

    /**
     * Read once from the intent in initData and reused for every presenter call and fragment
     * argument.
     */
    public String orgId;
    /**
     * Stays null until bindSocietyHome runs; the click handlers, event handlers and initTabs all
     * dereference it, so they depend on a completed load.
     */
    public SocietyHomeBean societyHomeBean;


    /**
     * Holds every organization image, cover or not, as gallery models; it is passed whole to the
     * photo wall screen.
     */
    public List<GalleryPhotoModel> photoModels;
    /**
     * Holds only the images whose isCover is "1", in server order; the banner adapter reads this
     * exact list.
     */
    public List<String> bannerImages;
    public Dialog unFollowDialog;
    public BubbleDialog funBubbleDialog;
    /**
     * Fragment list handed to the pager adapter; initTabs clears and refills it so its order
     * matches the tab titles.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    public AlertListDialog reportDialog;
    public SharePopup sharePopup;
    /**
     * Kept so the previous pager listener can be removed before a new one is added on rebinding.
     */
    private SocietyMainPageScrollListener societyScrollListener;

    /**
     * Titles for a visitor who is neither chief nor member; indexes must match the non-joined
     * branch of initTabs.
     */
    public String[] tabTitlesNoJoin = {"文化", "关系", "留言板"};
    /**
     * Titles for chiefs and members, with the extra first tab whose fragment initTabs builds at
     * index 0.
     */
    public String[] tabTitlesJoined = {"团务", "文化", "关系", "留言板"};

    /**
     * Last side the fun bubble was opened on; showFunBubble overwrites it on each call.
     */
    public BubbleDialog.Position bubblePosition = BubbleDialog.Position.BOTTOM;
    /**
     * Both bottom-bar buttons do nothing while this equals "0.0"; setPriceText is the only place
     * shown that changes it.
     */
    public String priceText = "0.0";

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_main_page;
    }

    @NonNull
    @Override
    public SocietyMainPresenter initPresenter() {
        return new SocietyMainPresenter();
    }

    public final int minHeight = 278;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The status bar is made translucent with dark icons so the header image can run under it.
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(this);

        initAppBarListener();
    }

    public final void initAppBarListener() {
        // The offset listener receives this activity so it can react to the app bar collapsing and
        // expanding.
        appbarLayout.addOnOffsetChangedListener(new SocietyOffsetChangedListener(this));
    }


    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        orgId = getIntent().getStringExtra("orgId");

        bannerImages = new ArrayList<>();
        photoModels = new ArrayList<>();

        // The adapter must exist before setConsultState runs, because that method attaches the
        // click listener to it.
        bannerAdapter = new ImagePagerAdapter(activity, bannerImages, ImageView.ScaleType.CENTER_CROP);
        bannerAdapter.setLooping(true);
        vpBanner.setAdapter(bannerAdapter);


        // Loading is asynchronous; until the result arrives the buttons show the default consult
        // state set on the next line.
        mPresenter.loadOrgMain(orgId);
        setConsultState();
    }

    //默认都是咨询状态
    public final void setConsultState() {
        tvFollowChat.setText("咨询");
        tvFollowChatBottom.setText("咨询");
        llFollowChat.setBackgroundResource(R.drawable.app_btn_consultation);
        llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_consultation);
        tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);
        tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);

        bannerAdapter.setListener(new SocietyPhotoWallClickListener(this));
        vpBanner.addOnPageChangeListener(new SocietyPageChangeListener(this));
    }


    /**
     * Reloads the whole page for the stored orgId; the result goes through the same path as the
     * first load.
     */
    public void refreshData() {
        mPresenter.loadOrgMain(orgId);
    }


    /**
     * Replaces the banner with the event's image list on the main thread. The add-photo overlay
     * shows only for a chief when the new list is empty. The adapter is assigned again so the
     * pager rebuilds its pages and returns to the first one. The counter shows "1/N" only for two
     * or more images, for example "1/3" for three.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPhotoWallSuccess(PhotoWallSuccessEvent event) {
        bannerImages.clear();
        bannerImages.addAll(event.getBean().getDatas());
        rlScale.setVisibility(societyHomeBean.isChieff() && bannerImages.size() == 0 ? View.VISIBLE : View.GONE);
        vpBanner.setAdapter(bannerAdapter);
        bannerAdapter.notifyDataSetChanged();
        ivTop.setVisibility(View.GONE);
        if (vpBanner.getVisibility() == View.GONE) {
            vpBanner.setVisibility(View.VISIBLE);
        }

        if (event.getBean().getDatas().size() > 1) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("1/" + bannerImages.size());
        } else {
            tvNum.setVisibility(View.GONE);
        }
        ToastUtils.showToast("设置成功");
    }

    /**
     * Reloads only the image list rather than the whole page. This subscriber has no thread mode,
     * so it runs on whatever thread posts the event.
     */
    @Subscribe
    public void deletePhotoWallSuccess(DeletePhotoWallSuccessEvent event) {
        mPresenter.loadImageList(orgId);
    }


    @Subscribe
    public void joinSocietySuccess(JoinSocietySuccessEvent event) {
        mPresenter.loadOrgMain(orgId);
    }

    /**
     * After the user leaves the organization, this screen closes if a SocietyHomeNewActivity is
     * still on the stack. Otherwise it reloads the page so the tabs are rebuilt for a non-member.
     * The pager adapter is dropped here and recreated by initTabs on the next bind.
     */
    @Subscribe
    public void exitSocietySuccess(ExitSocietySuccessEvent event) {
        pagerAdapter.notifyDataSetChanged();
        pagerAdapter = null;
        if (ActivityManager.containsActivity(SocietyHomeNewActivity.class)) {
            finish();
        } else {
            mPresenter.loadOrgMain(orgId);
        }

    }

    /**
     * Applies a loaded SocietyHomeBean to the whole screen. It stores the bean first, because
     * initTabs and the click handlers read the field rather than the argument. It then picks the
     * tab set, sets the button states from the join and attention flags, and rebuilds the banner
     * and photo lists from getOrgImage.
     */
    public void bindSocietyHome(SocietyHomeBean societyHome) {
        this.societyHomeBean = societyHome;
        tvCare.setText(societyHome.getAttentionCount());
        tvLike.setText(societyHome.getLikeCount());
        tvSchoolName.setText(societyHome.getSchoolName());
        if (societyHome.isChieff()) {
            ivReport.setVisibility(View.GONE);
        } else {
            ivReport.setVisibility(View.VISIBLE);
        }

        // Only a visitor who is neither chief nor member gets the three-tab layout; a chief who
        // has not joined still gets four tabs.
        if (!societyHome.isChieff() && !societyHome.isJoin()) {
            initTabs(tabTitlesNoJoin, false);
        } else {
            initTabs(tabTitlesJoined, true);
        }


        Glide.with(this)
                .load(societyHome.getLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);

        // Both name views are updated only when the name is non-empty, so an empty name leaves the
        // previous text in place.
        try {
            String orgName = societyHome.getOrgName();
            if (!StringUtils.isEmpty(orgName)) {
                tvSocietyName.setText(orgName);
                tvSocietyNameTop.setText(orgName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Three of the four join/attention combinations have a branch below. Joined and followed
        // shows the group-chat label. Followed but not joined shows the consult label. Neither
        // shows the follow label. Joined but not followed matches none, so the buttons keep their
        // previous state.
        boolean join = societyHome.isJoin();
        boolean attention = societyHome.isAttention();


        if (join && attention) {
            ivFun.setVisibility(View.GONE);
            ivFunBottom.setVisibility(View.GONE);


            tvFollowChat.setText("团内聊");
            tvFollowChatBottom.setText("团内聊");

            llFollowChat.setBackgroundResource(R.drawable.app_btn_grounp_chat);
            llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_grounp_chat);

            tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_chat, 0, 0, 0);
            tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_chat, 0, 0, 0);
        }

        if (!join && attention) {
            ivFun.setVisibility(View.VISIBLE);
            ivFunBottom.setVisibility(View.VISIBLE);


            tvFollowChat.setText("咨询");
            tvFollowChatBottom.setText("咨询");

            llFollowChat.setBackgroundResource(R.drawable.app_btn_consultation);
            llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_consultation);


            tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);
            tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0);

        }

        if (!join && !attention) {
            ivFun.setVisibility(View.VISIBLE);
            ivFunBottom.setVisibility(View.VISIBLE);


            tvFollowChatBottom.setText("关注");
            tvFollowChat.setText("关注");

            llFollowChat.setBackgroundResource(R.drawable.app_btn_follow);
            llFollowChatBottom.setBackgroundResource(R.drawable.app_btn_follow);


            tvFollowChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow, 0, 0, 0);
            tvFollowChatBottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow, 0, 0, 0);

        }


        // Organizations of type SMALL_TEAM or ROOMMATE never show the fun menu icons, whatever the
        // join branches above set.
        if (societyHomeBean.getOrgType().equals("SMALL_TEAM") || societyHomeBean.getOrgType().equals("ROOMMATE")) {
            ivFun.setVisibility(View.GONE);
            ivFunBottom.setVisibility(View.GONE);
        }


        if (societyHome.isAuth()) {
            ivAuth.setVisibility(View.VISIBLE);
        } else {
            ivAuth.setVisibility(View.GONE);
        }


        // Both lists are emptied before refilling, so reloading the page never duplicates images.
        bannerImages.clear();
        photoModels.clear();
        // Every image becomes a photo model, but only those with isCover "1" reach the banner. For
        // example, four images with one cover give one banner page and four photo models.
        for (int i = 0; i < societyHome.getOrgImage().size(); i++) {
            SocietyHomeBean.ImageBean imageBean = societyHome.getOrgImage().get(i);
            if (imageBean.getIsCover().equals("1")) {
                bannerImages.add(societyHome.getOrgImage().get(i).getImage());
            }

            photoModels.add(new GalleryPhotoModel(imageBean.getImage(), imageBean.getImageId()));
        }


        bannerAdapter.notifyDataSetChanged();
        // The placeholder image shows only when there are no cover images, and the add-photo
        // overlay only for a chief in that case.
        ivTop.setVisibility(bannerImages.size() > 0 ? View.GONE : View.VISIBLE);
        rlScale.setVisibility(societyHomeBean.isChieff() && bannerImages.size() == 0 ? View.VISIBLE : View.GONE);

        Animation scaleAni = AnimationUtils.loadAnimation(this, R.anim.scale_ani);
        ivScale.startAnimation(scaleAni);

        // With one or zero covers, a chief instead gets a click listener on the placeholder. The
        // counter is only made visible here, never hidden, so it keeps its earlier visibility when
        // the count drops.
        if (bannerImages.size() > 1) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("1/" + bannerImages.size());
        } else if (societyHome.isChieff()) {
            ivTop.setOnClickListener(new BannerClickListener(this));
        }

        // Resets the banner to its first page so it agrees with the "1/N" counter text.
        vpBanner.setCurrentItem(0);
    }


    /**
     * Builds the report list dialog once and reuses it on later taps. Picking an option dismisses
     * the dialog, and a ReportSuccessToast is posted to run after 1000 ms.
     */
    public final void showReportDialog() {
        if (reportDialog == null) {
            String[] reportOptions = ResUtils.getStringArray(R.array.report_options);
            String[] reportOptionKeys = ResUtils.getStringArray(R.array.report_options_key);
            reportDialog = new AlertListDialog.Builder(activity)
                    .setData(reportOptions)
                    .setOnItemClickListener((parent, view, position, id) -> {
                        reportDialog.dismiss();
                        new Handler().postDelayed(new ReportSuccessToast(this), 1000);
                    })
                    .create();
            reportDialog.setCanceledOnTouchOutside(true);
        }
        reportDialog.show();
    }


    /**
     * Dispatches every bound click by view id. The two follow/chat buttons act on the current
     * label text rather than on the bean flags, so the label set in bindSocietyHome decides what a
     * tap does.
     */
    @OnClick({R.id.ivFun, R.id.ivFunBottom, R.id.llFollowChatBottom, R.id.llFanChatBottom, R.id.llFollowChat, R.id.iv_back, R.id.iv_more, R.id.iv_report, R.id.ivHead, R.id.rlScale, R.id.llChat})
    public void onViewClicked(View view) {

        switch (view.getId()) {


            case R.id.llFollowChat:
                // Exactly one of the three labels is expected: group chat opens the group
                // conversation, consult asks the presenter for an online contact, and follow calls
                // followOrganization.
                String followText = tvFollowChat.getText().toString();
                if ("团内聊".equals(followText)) {
                    ARouter.getInstance().build("/chat/chat").withString("chat_id", societyHomeBean.getGroupId()).withBoolean("is_group", true).navigation();

                }
                if ("咨询".equals(followText)) {
                    mPresenter.loadOnlineCustomer(societyHomeBean.getOrgId());
                }
                if ("关注".equals(followText)) {
                    mPresenter.followOrganization(orgId);
                }
                break;
            case R.id.llFollowChatBottom:
                // Reads the top button's text, which bindSocietyHome and setConsultState always
                // set to match the bottom one. Nothing happens while priceText is still "0.0".
                String followText2 = tvFollowChat.getText().toString();
                if (!priceText.equals("0.0")) {
                    if ("团内聊".equals(followText2)) {
                        ARouter.getInstance().build("/chat/chat").withString("chat_id", societyHomeBean.getGroupId()).withBoolean("is_group", true).navigation();

                    }
                    if ("咨询".equals(followText2)) {
                        mPresenter.loadOnlineCustomer(societyHomeBean.getOrgId());
                    }
                    if ("关注".equals(followText2)) {
                        mPresenter.followOrganization(orgId);
                    }

                }
                break;

            case R.id.ivFun:
                // Each fun icon keeps its own expanded flag. It rotates to -90 degrees while the
                // bubble is open and back to 0 when closed. Both icons share the single
                // funBubbleDialog field.
                if (!funExpanded) {
                    funExpanded = true;
                    ivFun.animate().rotation(-90);
                    showFunBubble(ivFun, societyHomeBean.isAttention(), 1);
                } else {
                    funExpanded = false;
                    ivFun.animate().rotation(0);
                    if (funBubbleDialog != null) {
                        funBubbleDialog.dismiss();
                    }
                }

                break;
            case R.id.ivFunBottom:
                if (!funBottomExpanded) {
                    funBottomExpanded = true;
                    ivFunBottom.animate().rotation(-90);
                    showFunBubble(ivFunBottom, societyHomeBean.isAttention(), 2);
                } else {
                    funBottomExpanded = false;
                    ivFunBottom.animate().rotation(0);
                    if (funBubbleDialog != null) {
                        funBubbleDialog.dismiss();
                    }
                }
                break;
            case R.id.ivHead:
                // Opens the logo full screen, zooming from the header image view.
                new XPopup.Builder(activity)
                        .asImageViewer(ivHead, societyHomeBean.getLogo(), new SocietyImageLoader(this)).show();
                break;
            case R.id.llFanChatBottom:
                //关注后才能联系
                if (!priceText.equals("0.0")) {
                    if (societyHomeBean.isAttention()) {
                        ARouter.getInstance().build("/chat/chat").withString("chat_id", societyHomeBean.getFansId()).withBoolean("is_group", true).navigation();
                    } else {
                        showFollowRequiredDialog();
                    }
                }
                break;
            case R.id.llChat:
                //关注后才能联系
                if (societyHomeBean.isAttention()) {
                    ARouter.getInstance().build("/chat/chat").withString("chat_id", societyHomeBean.getFansId()).withBoolean("is_group", true).navigation();
                } else {
                    showFollowRequiredDialog();
                }
                break;
            case R.id.rlScale:
                Intent intent = new Intent(activity, SocietyPhotoWallActivity.class);//社团照片墙
                // The photo list is sent as a Serializable extra, so it must be a serializable
                // List implementation such as the ArrayList created in initData.
                intent.putExtra("imageBeans", (Serializable) photoModels);
                intent.putExtra("isChieff", societyHomeBean.isChieff());//判断是否是大团团长
                intent.putExtra("orgId", societyHomeBean.getOrgId());
                startActivity(intent);
                break;
            case R.id.iv_more:

                // A new popup is created on each tap, and its item listener is set after show; the
                // listener only has to be in place before the user picks a target.
                sharePopup = new SharePopup(activity);
                new XPopup.Builder(activity)
                        .asCustom(sharePopup)
                        .show();

                sharePopup.setOnItemClickListener(position -> {
                    String shareTitle = getString(R.string.social_share_title);
                    String shareContent = getString(R.string.social_share_content);
                    int type = sharePopup.getShareType(position);
                    // The extra parameters are appended with "&", so the share URL from the bean
                    // must already carry a query string. They add the organization id, the current
                    // user id and type=ORG.
                    ShareUtils.shareUrl(activity, societyHomeBean.getShareUrl() + "&groupId=" + societyHomeBean.getOrgId() + "&userId=" + UserManager.getUserInfo().getId() + "&type=ORG",
                            shareTitle, shareContent, societyHomeBean.getLogo(), type);
                    sharePopup.dismiss();
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_report:
                showReportDialog();
                break;

            default:
                break;
        }

    }

    /**
     * Open/closed state of the top and bottom fun icons, flipped only in onViewClicked.
     */
    public boolean funExpanded = false;
    public boolean funBottomExpanded = false;


    /**
     * Builds a new white bubble anchored to the tapped fun icon and stores it in funBubbleDialog.
     * direction is 1 for the top icon and 2 for the bottom icon, and the listeners receive it
     * together with the anchor. Followers see the unfollow option and the other option is hidden;
     * non-followers see the reverse.
     */
    public void showFunBubble(View anchor, boolean isFollow, int direction) {

        BubbleLayout bubbleLayout = new BubbleLayout(activity);
        bubbleLayout.setBubbleColor(Color.parseColor("#ffffffff"));
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10));
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14));
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3));

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_fun_layout, null);


        // The bottom icon sits low on screen, so its bubble opens above it with a -4 offset. The
        // top icon's bubble opens below it with +4.
        if (anchor.getId() == R.id.ivFunBottom) {
            bubblePosition = BubbleDialog.Position.TOP;
            funBubbleDialog = new BubbleDialog(activity)
                    .addContentView(view)
                    .setClickedView(anchor)
                    .setOffsetY(-4)
                    .setPosition(bubblePosition)
                    .setBubbleLayout(bubbleLayout)
                    .autoPosition(null)
                    .setThroughEvent(false, true);


        } else {
            bubblePosition = BubbleDialog.Position.BOTTOM;
            funBubbleDialog = new BubbleDialog(activity)
                    .addContentView(view)
                    .setClickedView(anchor)
                    .setOffsetY(4)
                    .setPosition(bubblePosition)
                    .setBubbleLayout(bubbleLayout)
                    .autoPosition(null).setThroughEvent(false, true);
        }


        EditText tvJoin = (EditText) view.findViewById(R.id.tvJoin);
        tvJoin.setOnClickListener(new ApplyOrganizationClickListener(this, direction, anchor));


        EditText tvCancelAttr = (EditText) view.findViewById(R.id.tvCancelAttr);
        tvCancelAttr.setOnClickListener(new SocietyFunBubbleUnfollowListener(this, direction, anchor));

        EditText tvZx = (EditText) view.findViewById(R.id.tvZx);
        tvZx.setOnClickListener(new SocietyMainClickListener(this, direction, anchor));


        if (isFollow) {
            tvCancelAttr.setVisibility(View.VISIBLE);
            tvZx.setVisibility(View.GONE);
        } else {
            tvCancelAttr.setVisibility(View.GONE);
            tvZx.setVisibility(View.VISIBLE);
        }
        // The dismiss listener gets the same direction and anchor, so it can tell which icon's
        // bubble closed.
        funBubbleDialog.setOnDismissListener(new PopupDismissListener7(this, direction, anchor));

        funBubbleDialog.show();


    }


    /**
     * Asks for confirmation before unfollowing. On confirm it clears this app's notifications and
     * then calls followOrganization, the same presenter call the follow label uses. Both buttons
     * check the field for null before dismissing.
     */
    public void showUnFollowDialog() {
        unFollowDialog = new BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.un_follow_confirm))
                .setPositiveButton(getString(R.string.confirm), v -> {
                    clearNotifications();
                    mPresenter.followOrganization(orgId);

                    if (unFollowDialog != null) {
                        unFollowDialog.dismiss();
                    }
                })
                .setNegativeButton(v -> {
                    if (unFollowDialog != null) {
                        unFollowDialog.dismiss();
                    }
                })
                .create();
        unFollowDialog.show();
    }

    /**
     * Clears notifications through the app's helper and then NotificationManager.cancelAll, which
     * cancels every notification this app has posted.
     */
    public final void clearNotifications() {
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotification();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * 没有关注弹窗
     */
    public void showFollowRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FLLOWAlertDialog);
        builder.setTitle("");
        builder.setMessage("\n需要关注才可以进行粉丝聊哦~\n\n");
        builder.setPositiveButton("立即关注", new SocietyMainPageDialogListener(this));
        builder.setNegativeButton("取消", new SocietyMainPageDismissDialogListener(this));
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Scales only the alpha channel and keeps red, green and blue. For example, an opaque color
     * with ratio 0.5 gets alpha 255 * 0.5 = 127.5, truncated to 127. A ratio between 0 and 1 keeps
     * the alpha within 0 to the original.
     */
    public int withAlpha(int originalColor, float ratio) {
        int r = Color.red(originalColor);
        int g = Color.green(originalColor);
        int b = Color.blue(originalColor);
        int a = Color.alpha(originalColor);
        return Color.argb((int) (ratio * a), r, g, b);
    }


    /**
     * Rebuilds the tab fragments, the pager adapter and the tab strip from scratch. The fragment
     * at each index must line up with the title at the same index. In the joined layout index 0 is
     * the route-built fragment and the rest shift by one compared with the non-joined layout. It
     * reads societyHomeBean, so it must run after that field is set.
     */
    public void initTabs(String[] tabTitles, boolean isJoined) {
        mFragments.clear();


        if (isJoined) {

            for (int i = 0; i < tabTitles.length; i++) {
                if (i == 0) {
                    // The fragment comes from the ARouter path and is cast to Fragment, so that
                    // route must resolve to a Fragment.
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/work/societySchoolAffairs")
                            .withString("orgId", orgId)
                            .withString("socName", societyHomeBean.getOrgName())
                            .withString("groupId", societyHomeBean.getGroupId())
                            .withString("shareImageUrl", societyHomeBean.getLogo())
                            .withBoolean("isChieff", societyHomeBean.isChieff())
                            .withString("noticeCount", societyHomeBean.getNoticeCount())
                            .withString("approveCount", societyHomeBean.getApproveCount()).navigation();
                    mFragments.add(fragment);
                }

                if (i == 1) {
                    Fragment fragment1 = SocietyDynamicFragment.newInstance(orgId, societyHomeBean.getCreateTime(), societyHomeBean.getOrgName());
                    mFragments.add(fragment1);
                }
                if (i == 2) {
                    Fragment fragment2 = RelationFragment.Companion.newInstance(orgId);
                    mFragments.add(fragment2);
                }
                if (i == 3) {
                    Fragment fragment3 = SocietyMessageBoardFragment.newInstance(orgId);
                    mFragments.add(fragment3);
                }

            }
        } else {
            for (int i = 0; i < tabTitles.length; i++) {
                if (i == 0) {
                    Fragment fragment1 = SocietyDynamicFragment.newInstance(orgId, societyHomeBean.getCreateTime(), societyHomeBean.getOrgName());
                    mFragments.add(fragment1);
                }
                if (i == 1) {
                    Fragment fragment2 = RelationFragment.Companion.newInstance(orgId);
                    mFragments.add(fragment2);
                }
                if (i == 2) {
                    Fragment fragment3 = SocietyMessageBoardFragment.newInstance(orgId);
                    mFragments.add(fragment3);
                }

            }
        }


        // A new adapter is created on each call instead of reusing the old one, because the
        // fragment count changes between three and four tabs.
        pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        vpSociety.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        // The app bar is expanded without animation so each rebuild starts from the top of the
        // page.
        appbarLayout.setExpanded(true, false);
        // Keeps every tab alive: four tabs give a limit of 3, three tabs give 2.
        vpSociety.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        // The chief-or-joined condition matches the isJoined argument that bindSocietyHome passes,
        // so the titles always line up with the fragments just built.
        tbSociety.setViewPager(vpSociety, (societyHomeBean.isChieff() || societyHomeBean.isJoin()) ? tabTitles : tabTitlesNoJoin);
        // The old listener is removed first, because ViewPager keeps every added listener and
        // rebinding would otherwise stack them.
        if (societyScrollListener != null) {
            vpSociety.removeOnPageChangeListener(societyScrollListener);
        }
        societyScrollListener = new SocietyMainPageScrollListener(this, isJoined);
        vpSociety.addOnPageChangeListener(societyScrollListener);
    }

    /**
     * Rebuilds only the banner from a fresh image list; photoModels is left as it was. It shows
     * the pager or the placeholder depending on whether any cover image exists. The counter
     * appears only for two or more covers, for example "1/2" for two.
     */
    public void updateBanner(List<SocietyHomeBean.ImageBean> orgImage) {
        bannerImages.clear();
        for (int i = 0; i < orgImage.size(); i++) {
            SocietyHomeBean.ImageBean bean = orgImage.get(i);
            if (bean.getIsCover().equals("1")) {
                bannerImages.add(bean.getImage());
            }
        }
        bannerAdapter.notifyDataSetChanged();
        if (bannerImages.size() > 0) {
            ivTop.setVisibility(View.GONE);
            vpBanner.setVisibility(View.VISIBLE);
        } else {
            vpBanner.setVisibility(View.GONE);
            ivTop.setVisibility(View.VISIBLE);
        }
        if (bannerImages.size() > 1) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("1/" + bannerImages.size());
        } else {
            tvNum.setVisibility(View.GONE);
        }
        bannerAdapter.notifyDataSetChanged();

    }

    /**
     * Opens a group chat only when the id is non-empty; an empty or null id does nothing.
     */
    public void openGroupChat(String tempGroupId) {
        if (!StringUtils.isEmpty(tempGroupId)) {
            ARouter.getInstance().build("/chat/chat").withString("chat_id", tempGroupId).withBoolean("is_group", true).navigation();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Tencent SDK so the QQ share listener receives the outcome of
        // a share started from this screen.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener);
    }

    /**
     * Static accessors through which the listener classes reach this screen.
     */
    public static Activity getHostActivity(SocietyMainPageActivity activity) {
        return activity.activity;
    }

    public static SocietyMainPresenter getPresenter(SocietyMainPageActivity activity) {
        return activity.mPresenter;
    }

    public static void clearNotificationsOf(SocietyMainPageActivity activity) {
        activity.clearNotifications();
    }

    public static String getOrgIdOf(SocietyMainPageActivity activity) {
        return activity.orgId;
    }

    public static SocietyHomeBean getSocietyHome(SocietyMainPageActivity activity) {
        return activity.societyHomeBean;
    }

    public static List<GalleryPhotoModel> getPhotoModels(SocietyMainPageActivity activity) {
        return activity.photoModels;
    }

    public static List<String> getBannerImages(SocietyMainPageActivity activity) {
        return activity.bannerImages;
    }

    public static BubbleDialog getFunBubbleDialog(SocietyMainPageActivity activity) {
        return activity.funBubbleDialog;
    }

    /**
     * This is the only shown way to change priceText, and the bottom-bar buttons stay inactive
     * until it leaves "0.0".
     */
    public static void setPriceText(SocietyMainPageActivity activity, String priceText) {
        activity.priceText = priceText;
    }
}
