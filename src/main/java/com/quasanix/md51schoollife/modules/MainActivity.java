/*
 * Runs the app's main screen. A bottom bar of three tabs (home, chat, mine) shares one container,
 * and the tabs switch by hiding and showing their fragments rather than replacing them. On
 * creation it fires several one-shot network calls, may show a notification prompt and a first-run
 * guide, and routes the launching intent through extras, deep-link URI paths or a NotifyBean;
 * onNewIntent routes later intents the same way. EventBus subscribers react to badges, token
 * expiry, restart, network retry and chat login. The static accessors at the end let listener and
 * observer classes elsewhere reach this instance's fields and dialogs.
 */
package com.quasanix.md51schoollife.modules;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.BaseApplication;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.event.AppRestartEvent;
import com.quasanix.common.event.ChatLoginSuccessEvent;
import com.quasanix.common.event.LogoutEvent;
import com.quasanix.common.event.MainBubbleEvent;
import com.quasanix.common.event.NetworkRetryEvent;
import com.quasanix.common.event.RereshNotifationEvent;
import com.quasanix.common.event.TokenExpiredEvent;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.AppUtils;
import com.quasanix.common.utils.NoticeUtils;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.common.widget.UnreadCountTextView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.HomeInviteBean;
import com.quasanix.md51schoollife.bean.NotifyBean;
import com.quasanix.md51schoollife.event.ClickMineTabEvent;
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomeGuideActivity;
import com.quasanix.md51schoollife.modules.home.ui.fragment.HomeFragment;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import com.quasanix.md51schoollife.modules.video_detail.VideoDetailActivity;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AcceptInviteObserver;
import unnamed.AppDataObserver;
import unnamed.ExitClickListener;
import unnamed.GestureListener;
import unnamed.GoodsDetailTypeToken;
import unnamed.HashMapTypeToken;
import com.lzy.imagepicker.ImagePicker;
import unnamed.InviteInfoSubscriber;
import unnamed.JoinFansGroupDialog;
import unnamed.JoinSocietyDialog;
import unnamed.LocationHelper;
import unnamed.LocationSaver;
import unnamed.MainActivityObserver;
import unnamed.MainDialogClickListener;
import unnamed.MainHashMapTypeToken;
import unnamed.MainObserver;
import unnamed.MementoDetailTypeToken;
import unnamed.MinePageFragment;
import unnamed.PublishAnimHandler;
import unnamed.PublishButtonClickListener;
import unnamed.PublishTypeListener;
import unnamed.SchoolShopTypeToken;
import unnamed.UpdateInfoObserver;
import unnamed.NotificationLaterClickListener;

/**
 * 主页面，包含首页、消息、我的三个标签页
 */
public class MainActivity extends BaseCompatActivity {

    @BindView(R.id.fl_container)
    public FrameLayout fl_container;
    @BindView(R.id.tab_home_image)
    public ImageView tabHomeImage;
    @BindView(R.id.tab_home_unread)
    public UnreadCountTextView tabHomeUnread;
    @BindView(R.id.tab_home)
    public View tabHome;
    @BindView(R.id.tab_chat_image)
    public ImageView tabChatImage;
    @BindView(R.id.tab_chat_unread)
    public UnreadCountTextView tabChatUnread;
    @BindView(R.id.tab_chat)
    public View tabChat;
    @BindView(R.id.tab_mine_image)
    public ImageView tabMineImage;
    @BindView(R.id.tab_mine_unread)
    public UnreadCountTextView tabMineUnread;
    @BindView(R.id.tab_mine)
    public View tabMine;
    @BindView(R.id.iv_publish)
    public ImageView ivPublish;
    @BindView(R.id.ll_root)
    public ConstraintLayout llRoot;

    /**
     * Not added in initFragments; switchTab adds it to the container the first time tab 2 is
     * selected.
     */
    public Fragment mineFragment;
    public Fragment chatFragment;
    public HomeFragment homeFragment;
    public JoinSocietyDialog groupInviteDialog;
    public JoinFansGroupDialog fansGroupInviteDialog;
    public PublishChooseDialog publishDialog;
    /**
     * Indexed by tab position: 0 home, 1 chat, 2 mine. tabImages uses the same order, and
     * currentTab and switchTab's position index both arrays.
     */
    public Fragment[] fragments;
    public ImageView[] tabImages;
    /**
     * Starts at 0 because initFragments shows homeFragment first; switchTab compares against it to
     * skip reselecting the visible tab.
     */
    public int currentTab = 0;//当前Fragment的index
    /**
     * Zero until the first back press, so that press always falls outside the 2000 ms window and
     * only shows the toast.
     */
    public long lastBackPressTime;
    public PopupWindow exitPopup;
    /**
     * Read and written only through the static isForeground and setForeground helpers below; no
     * instance method here touches it.
     */
    public boolean isForeground;
    /**
     * Created at the end of initView; dispatchTouchEvent calls it without a null check, so touches
     * must not arrive before initView has run.
     */
    public GestureDetector gestureDetector;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public boolean isEnableSlideBack() {
        return false;
    }

    @Override
    public void initData() {
        // Guarded because EventBus throws when the same subscriber is registered twice, which
        // would happen if initData ran again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order matters further down: initFragments reads the bound tab images into tabImages,
        // and initTabClicks wires listeners that call switchTab, which indexes the fragments array
        // built just before.
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(this);
        requestLocationPermission();
        initImagePicker();
        initFragments();
        initTabClicks();
        gestureDetector = new GestureDetector(this, new GestureListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls run on every creation of the activity, including re-creation; each reply
        // goes to its own observer tied to mRxManager.
        uploadPushRegistration();
        checkAppUpdate();
        reportFirstLaunch();
        initExitPopup();
        showNotificationDialog(this);
        // handleIntent runs before the NotifyBean check, so an intent carrying both a groupId or
        // deep link and a notification triggers both routes.
        handleIntent(getIntent());

        NotifyBean notifyBean = getIntent().getParcelableExtra("notifyBean");
        if (notifyBean != null) {
            handleNotification(notifyBean);
        }

        // The flag is saved before the guide starts, so the guide appears on the first launch
        // only, even if the user leaves it at once.
        if (!SpUtils.getBoolean(this, "showGuide",false)) {
            SpUtils.putBoolean(this, "showGuide",true);
            startActivity(new Intent(this, HomeGuideActivity.class));
        }
    }

    /**
     * Binds this device's JPush registration ID to the logged-in user's mobile number on the
     * server; MainActivityObserver handles the reply.
     */
    public void uploadPushRegistration() {
        NetworkManager.getRetrofit().create(ApiService.class)
                .bindRegistration(JPushInterface.getRegistrationID(BaseApplication.getInstance().getApplicationContext()), UserManager.getUserInfo().getMobile())
                .compose(RxHelper.applySchedulers())
                .subscribe(new MainActivityObserver(this,mRxManager));
    }

    /** The deep link's "param" JSON as a map, or null when it is missing or not JSON. */
    private static HashMap<String, String> paramMap(Uri data, Type type, String tag) {
        // The Type argument fixes the map's generic type for Gson. Only JsonParseException is
        // caught, and a null query value yields null without an exception.
        try {
            return new Gson().fromJson(data.getQueryParameter("param"), type);
        } catch (JsonParseException e) {
            Log.w(tag, e);
            return null;
        }
    }

    /**
     * Sends the platform string "ANDROID" with the installed version name; UpdateInfoObserver
     * receives the answer.
     */
    public void checkAppUpdate() {
        NetworkManager.getRetrofit().create(ApiService.class)
                .updateApp("ANDROID", AppUtils.getAppVersionName(this))
                .compose(RxHelper.applySchedulers())
                .subscribe(new UpdateInfoObserver(this,mRxManager));
    }

    public final void reportFirstLaunch() {
        NetworkManager.getRetrofit().create(ApiService.class)
                .firstLaunch()
                .compose(RxHelper.applySchedulers())
                .subscribe(new MainObserver(this,mRxManager));
    }

    /**
     * Asks for nothing. On API 23 and up it starts locating only if ACCESS_COARSE_LOCATION is
     * already granted, handing results to LocationSaver; on older versions it does nothing.
     */
    public final void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            LocationHelper helper = new LocationHelper(activity);
            helper.startLocating(new LocationSaver(this));
        }
    }

    /**
     * Opens the system details page of this app, addressed by a package: URI built from
     * getPackageName().
     */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Built once here and only shown later by appRestart. The popup is full width, wraps its
     * content and is not focusable.
     */
    public final void initExitPopup() {
        View popupView = View.inflate(this, R.layout.popup_exit_app,null);
        popupView.findViewById(R.id.tv_ok).setOnClickListener(new ExitClickListener(this));
        exitPopup = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,false);
        exitPopup.setOnDismissListener(() -> backAlpha(1.0f));
    }

    /**
     * 初始化Fragment
     */
    public final void initFragments() {
        // Only home and chat are added now, with chat hidden; mine waits for switchTab. The
        // ARouter route must resolve to a Fragment instance for the cast and the add below to
        // work.
        homeFragment = new HomeFragment();
        chatFragment = (Fragment) ARouter.getInstance().build("/chat/conversationMain").navigation();
        mineFragment = new MinePageFragment();
        fragments = new Fragment[]{homeFragment, chatFragment, mineFragment};
        tabImages = new ImageView[]{tabHomeImage, tabChatImage, tabMineImage};
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, homeFragment).add(R.id.fl_container,
                chatFragment).show(homeFragment).hide(chatFragment).commit();
    }

    public final void initImagePicker() {
        // Configures ImagePicker with a GlideImageLoader, the FREE crop mode and the RECTANGLE
        // crop style, along with the boolean options passed below.
        ImagePicker imagePicker = ImagePicker.g();
        imagePicker.a(new GlideImageLoader());
        imagePicker.d(true);
        imagePicker.a(false);
        imagePicker.a(false, FreeCropImageView.CropMode.FREE);
        imagePicker.b(true);
        imagePicker.c(true);
        imagePicker.a(CropImageView.Style.RECTANGLE);
    }

    /**
     * 启动入口
     */
    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转审批详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RereshNotifationSuccess(RereshNotifationEvent rereshNotifationEvent) {
        // Runs on the main thread and hands the event's id and applyId to NoticeUtils.JumpApprove,
        // the same call handleNotification makes for approval notices.
        NoticeUtils.JumpApprove(rereshNotifationEvent.getId(), rereshNotifationEvent.getApplyId(),mRxManager);
    }

    public final void initTabClicks() {
        // The publish button is hidden only on the chat tab and shown again on home and mine.
        tabHome.setOnClickListener(v -> {
            switchTab(0);
            ivPublish.setVisibility(View.VISIBLE);
        });
        tabChat.setOnClickListener(v -> {
            switchTab(1);
            ivPublish.setVisibility(View.GONE);
        });
        tabMine.setOnClickListener(v -> {
            switchTab(2);
            ivPublish.setVisibility(View.VISIBLE);
            // Posted on every tap of the mine tab, even when it is already selected and switchTab
            // returns early.
            EventBus.getDefault().post(new ClickMineTabEvent());
        });

        ivPublish.setOnClickListener(new PublishButtonClickListener(this));
    }

    public final void showPublishChooseDialog() {
        // Built once and reused; the isShowing check keeps a second tap from calling show on a
        // dialog that is already open.
        if(publishDialog == null){
            publishDialog = new PublishChooseDialog.Builder(activity)
                    .setListener(new PublishTypeListener(this))
                    .create();
        }
        if(!publishDialog.isShowing()){
            publishDialog.show();
        }
    }

    @Subscribe
    public void appRestart(AppRestartEvent event) {
        // Sets backAlpha to 0.6 before showing the exit popup centred over the root layout. The
        // popup's dismiss listener sets it back to 1.0 whichever way it closes.
        backAlpha(0.6f);
        exitPopup.showAtLocation(llRoot, Gravity.CENTER,0,0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatLoginSuccessEvent(ChatLoginSuccessEvent chatLoginSuccessEvent) {
        // getIntent() here returns the intent that created the activity, because onNewIntent does
        // not pass later intents to setIntent. When that intent carries a non-empty chat_id, all
        // its extras go to the chat route.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("chat_id"))) {
            ARouter.getInstance().build("/chat/chat").with(getIntent().getExtras()).navigation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the gesture detector first. Its result is ignored, so gestures never
        // stop normal dispatch to the views.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe
    public void networkRetry(NetworkRetryEvent event) {
        // Both values are read from Hawk storage under these keys and passed unchanged to
        // getAppDsId; AppDataObserver handles the reply.
        String deviceId = Hawk.get("deviceId");
        String deviceRegisterTime = Hawk.get("deviceRegisterTimeStr");
        NetworkManager.getRetrofit().create(ApiService.class)
                .getAppDsId(deviceId, deviceRegisterTime)
                .compose(RxHelper.applySchedulers())
                .subscribe(new AppDataObserver(this,mRxManager));
    }

    public final void handleIntent(Intent intent) {
        // A non-empty groupId extra takes priority: the URI is then ignored and the invite is
        // fetched from the extras. Otherwise the data URI's path picks the target, and a missing
        // URI, an empty path or an unknown path does nothing.
        String groupId = intent.getStringExtra("groupId");
        String type = intent.getStringExtra("type");
        String userId = intent.getStringExtra("userId");
        if (TextUtils.isEmpty(groupId)) {
            Uri data = intent.getData();
            if (data != null) {
                String path = data.getPath();
                if (TextUtils.isEmpty(path))
                    return;
                switch (path) {
                    case "/schoolShop": {
                        Log.v("schoolShop", "======>" + data.toString());
                        // Deep links that carry JSON in their "param" query value, like this one,
                        // stop here when paramMap returns null.
                        HashMap<String, String> map = paramMap(data, new SchoolShopTypeToken(this).getType(), "schoolShop");
                        if (map == null) {
                            break;
                        }
                        String orgId = map.get("orgId");
                        ARouter.getInstance().build("/app/schoolStore").withString("orgId", orgId).navigation();
                        break;
                    }
                    case "/article": {
                        String articleId = data.getQueryParameter("articleId");
                        if (!TextUtils.isEmpty(articleId)) {
                            ArticleDetailActivity.Companion.start(this, articleId);
                        }
                        break;
                    }
                    case "/activity": {
                        String activityId = data.getQueryParameter("activityId");
                        String isHome = data.getQueryParameter("isHome");
                        // parseBoolean gives true only for "true" in any letter case, so
                        // isHome=TRUE is true while a missing or other value is false.
                        boolean isHomeBool = Boolean.parseBoolean(isHome);
                        if (!TextUtils.isEmpty(activityId)) {
                            ARouter.getInstance().build("/app/actDetail").withString("activityId",
                                    activityId).withBoolean("isHome", isHomeBool).navigation();
                        }
                        break;
                    }
                    case "/inviteQQWX": {
                        // Takes the same route as a groupId extra, but the three values come from
                        // the URI query, and nothing happens without groupId.
                        String groupIdl = data.getQueryParameter("groupId");
                        if (!TextUtils.isEmpty(groupIdl)) {
                            String typel = data.getQueryParameter("type");
                            String userIdl = data.getQueryParameter("userId");
                            fetchInviteInfo(groupIdl, typel,userIdl);
                        }
                        break;
                    }
                    case "/shareMoment":
                        String id = data.getQueryParameter("id");
                        String momentType = data.getQueryParameter("type");
                        if (!TextUtils.isEmpty(id)) {
                            // equalsIgnoreCase is null-safe, so a missing type or anything other
                            // than "video" opens the moment detail screen. VideoDetailActivity
                            // receives the id under "extra_id".
                            if ("video".equalsIgnoreCase(momentType)) {
                                Intent intentVideo = new Intent(activity, VideoDetailActivity.class);
                                intentVideo.putExtra("extra_id",id);
                                startActivity(intentVideo);
                            } else {
                                MomentDetailActivity.start(this,id,false);
                            }
                        }
                        break;
                    case "/shareFriend":
                        String idFriendl = data.getQueryParameter("id");
                        String subjectType = data.getQueryParameter("subjectType");
                        if (!TextUtils.isEmpty(idFriendl)) {
                            UserMainPageActivity.start(this, idFriendl);
                        }
                        break;
                    case "/shareCommunity":
                        String idCommunity = data.getQueryParameter("id");
                        if (!TextUtils.isEmpty(idCommunity)) {
                            SocietyUtils.jumpSociety(idCommunity);
                        }
                        break;
                    case "/goodsDetail": {
                        HashMap<String, String> map = paramMap(data, new GoodsDetailTypeToken(this).getType(), "goodsDetail");
                        if (map == null) {
                            break;
                        }
                        // The JSON key read is "goodId", while the route argument is named
                        // "goodsId".
                        String goodsId = map.get("goodId");
                        String campusId = map.get("campusId");
                        ARouter.getInstance().build("/app/commodityDetail")
                                .withString("goodsId", goodsId)
                                .withString("campusId", campusId).navigation();
                        break;
                    }
                    case "/HomePage": {
                        HashMap<String, String> map = paramMap(data, new HashMapTypeToken(this).getType(), "HomePage");
                        if (map == null) {
                            break;
                        }
                        String createType = map.get("createType");
                        // The web view gets a relative hash route; for example, createType 2 gives
                        // album/#/HomePage?createType=2.
                        String url = "album/#/HomePage?createType=" + createType;
                        ARouter.getInstance().build("/app/webView")
                                .withString("url", url).navigation();
                        break;
                    }
                    case "/FinishApply": {
                        HashMap<String, String> map = paramMap(data, new MainHashMapTypeToken(this).getType(), "FinishApply");
                        if (map == null) {
                            break;
                        }
                        String userName = map.get("userName");
                        String mobile = map.get("mobile");
                        String teamId = map.get("teamId");
                        // Each value is percent-encoded, so a userName such as "a b" becomes a%20b
                        // and a stray & inside a value cannot split the query.
                        String url = "album/#/Personjoin?userName=" + Uri.encode(userName) + "&mobile=" + Uri.encode(mobile) + "&teamId=" + Uri.encode(teamId);
                        ARouter.getInstance().build("/app/webView").withString("url", url).navigation();
                        break;
                    }
                    case "/MementoDetail": {
                        HashMap<String, String> map = paramMap(data, new MementoDetailTypeToken(this).getType(), "MementoDetail");
                        if (map == null) {
                            break;
                        }
                        String albumId = map.get("albumId");
                        // Like HomePage, albumId is appended as it stands; albumId 7 gives
                        // album/#/Mementoshare?albumId=7.
                        String url = "album/#/Mementoshare?albumId=" + albumId;
                        ARouter.getInstance().build("/app/webView").withString("url", url).navigation();
                        break;
                    }
                }
            }
        } else {
            fetchInviteInfo(groupId, type,userId);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running instance are handled like the launch intent in
        // onCreate, deep link first and notification second.
        handleIntent(intent);

        NotifyBean notifyBean = intent.getParcelableExtra("notifyBean");
        if (notifyBean != null) {
            handleNotification(notifyBean);
        }
    }

    /**
     * 显示或隐藏未读气泡
     */
    @Subscribe
    public void showHiddenBubble(MainBubbleEvent event) {
        // Only position 1, the chat tab, reacts; events for other positions are ignored.
        if (event.getPosition() == 1) {
            if (event.isShow()) {
                showUnreadBadge(1);
            } else {
                hideUnreadBadge(1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with lastBackPressTime at 10000, a press at 11500 is 1500 ms later and closes
        // every activity through ActivityManager.finishAll. A press at 12001 is 2001 ms later and
        // only shows the toast again and restarts the window. super.onBackPressed is never called.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            ToastUtils.showToast("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityManager.finishAll();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null); // the publish button's animation messages go with the screen
        super.onDestroy();
    }

    @Subscribe
    public void tokenExpired(TokenExpiredEvent event) {
        // The logout event goes out before the login screen opens, and that screen receives
        // showInvalid=true.
        EventBus.getDefault().post(new LogoutEvent());
        ARouter.getInstance().build("/app/login").withBoolean("showInvalid", true).navigation();
    }

    public void showUnreadBadge(int position) {
        // Positions follow the tab order 0 home, 1 chat, 2 mine; any other value changes nothing.
        switch (position) {
            case 0:
                tabHomeUnread.setVisibility(View.VISIBLE);
                break;
            case 1:
                tabChatUnread.setVisibility(View.VISIBLE);
                break;
            case 2:
                tabMineUnread.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void hideUnreadBadge(int position) {
        // Mirrors showUnreadBadge but uses GONE, so a hidden badge takes no layout space;
        // out-of-range positions are ignored.
        switch (position) {
            case 0:
                tabHomeUnread.setVisibility(View.GONE);
                break;
            case 1:
                tabChatUnread.setVisibility(View.GONE);
                break;
            case 2:
                tabMineUnread.setVisibility(View.GONE);
                break;
        }
    }

    public void switchTab(int position) {
        // Reselecting the visible tab does nothing, which also keeps its icon animation from
        // restarting.
        if (currentTab == position)
            return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(fragments[currentTab]);
        // The mine fragment, left out of initFragments, is first added here.
        if (!fragments[position].isAdded()) {
            ft.add(R.id.fl_container, fragments[position]);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved,
        // accepting that the change may be lost if the activity is restored.
        ft.show(fragments[position]).commitAllowingStateLoss();

        // Example, going from 0 to 2: the home fragment is hidden and mine is added and shown. The
        // icons become tab_home_n, tab_chat_n and icon_tab_mine_progress, and currentTab becomes
        // 2.
        tabHomeImage.setImageResource(position == 0 ? R.drawable.icon_tab_home_progress : R.drawable.tab_home_n);
        tabChatImage.setImageResource(position == 1 ? R.drawable.icon_tab_chat_progress : R.drawable.tab_chat_n);
        tabMineImage.setImageResource(position == 2 ? R.drawable.icon_tab_mine_progress : R.drawable.tab_mine_n);
        currentTab = position;
        // The selected icon animates only if its drawable is an AnimationDrawable; otherwise it
        // stays a static image.
        Drawable drawable = tabImages[position].getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public final void fetchInviteInfo(String groupId, String type,String userId) {
        // The server call takes userId first, then groupId and type. type is also passed to
        // InviteInfoSubscriber along with the result.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getInviteInfo(userId,groupId, type)
                .compose(RxHelper.applySchedulers())
                .subscribe(new InviteInfoSubscriber(this,mRxManager,type));
    }

    public final void showGroupInviteDialog(HomeInviteBean homeInviteBean) {
        // Each call builds a new dialog and overwrites groupInviteDialog. The join listener reads
        // the field when clicked, so it dismisses the dialog built last, then accepts using the
        // bean's groupId and type.
        JoinSocietyDialog.JoinSocietyDialogBuilder builder = new JoinSocietyDialog.JoinSocietyDialogBuilder(activity);
        builder.setTitle(homeInviteBean.getGroupName());
        builder.setContent("\"" + homeInviteBean.getUserName() + "\"邀请你加入我们的团队");
        builder.setLogoUrl(homeInviteBean.getGroupLogo());
        builder.setJoinClickListener(v -> {
            groupInviteDialog.dismiss();
            acceptGroupInvite(homeInviteBean.getGroupId(), homeInviteBean.getType());
        });
        groupInviteDialog = builder.build();
        // Touches outside the dialog do not close it, so the user must act on one of its own
        // controls.
        groupInviteDialog.setCanceledOnTouchOutside(false);
        groupInviteDialog.show();
    }

    /**
     * Same flow for a fan-group invite, using JoinFansGroupDialog and the fansGroupInviteDialog
     * field.
     */
    public final void showFansGroupInviteDialog(HomeInviteBean homeInviteBean) {
        JoinFansGroupDialog.Builder builder = new JoinFansGroupDialog.Builder(activity);
        builder.setTitle(homeInviteBean.getGroupName());
        builder.setContent("\"" + homeInviteBean.getUserName() + "\"邀请你加入我们的粉丝群聊");
        builder.setLogoUrl(homeInviteBean.getGroupLogo());
        builder.setJoinListener(view -> {
            fansGroupInviteDialog.dismiss();
            acceptGroupInvite(homeInviteBean.getGroupId(), homeInviteBean.getType());
        });
        fansGroupInviteDialog = builder.build();
        fansGroupInviteDialog.setCanceledOnTouchOutside(false);
        fansGroupInviteDialog.show();
    }

    public final void acceptGroupInvite(String groupId, final String groupType) {
        // The progress dialog appears before the request. The map holding groupId and type becomes
        // the body through NetworkManager.toRequestBody, and groupType also goes to
        // AcceptInviteObserver.
        showProgressDialog("");
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("type", groupType);
        NetworkManager.getRetrofit().create(ApiService.class)
                .acceptInvite(NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new AcceptInviteObserver(this,mRxManager,groupType));
    }

    public final void showNotificationDialog(Context context) {
        // The dialog is built only when notifications are disabled for the app, and this check
        // runs on every onCreate. setCancelable(false) means the user must pick one of the two
        // buttons.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BDAlertDialog);
            builder.setTitle("温馨提示");
            builder.setMessage("打开通知，更快接收消息,以免错过重要的信息");
            builder.setPositiveButton("前往设置", new MainDialogClickListener(this));
            builder.setNegativeButton("下次再说", new NotificationLaterClickListener(this));
            builder.setCancelable(false);
            builder.show();
        }
    }

    public final void handleNotification(NotifyBean notifyBean) {
        // Checked apart from the type switch, so an ORGANIZATION approval posts
        // CreateSocietySuccessEvent and may still navigate below.
        if ("ORGANIZATION".equals(notifyBean.getApproveTypeCode())) {
            EventBus.getDefault().post(new CreateSocietySuccessEvent());
        }
        if (!TextUtils.isEmpty(notifyBean.getType())) {
            // Four types open the notification detail by getIds. APPROVE_EXAM and APPROVE_CC go to
            // NoticeUtils.JumpApprove with ids and applyId, and any other type does nothing.
            switch (notifyBean.getType()) {
                case "MALLNOTICE":
                case "SCHOOLNOTICE"://校园通知
                case "SYSTEM"://系统消息
                case "APPROVE_FINISH":{//审批通知
                    ARouter.getInstance().build("/chat/notificationDetail").withString("id",notifyBean.getIds()).navigation();
                    break;
                }case "APPROVE_EXAM":
                case "APPROVE_CC": {
                    String approveType = notifyBean.getType();
                    if (approveType.equals("APPROVE_EXAM") || approveType.equals("APPROVE_CC")) {
                        NoticeUtils.JumpApprove(notifyBean.getIds(),notifyBean.getApplyId(),mRxManager);
                    }
                    break;
                }
            }
        }
    }

    /**
     * These static helpers let listener and observer classes outside this class read or change its
     * state and call its dialog methods; setForeground returns the value it stored.
     */
    public static boolean isForeground(MainActivity mainActivity) {
        return mainActivity.isForeground;
    }

    public static boolean setForeground(MainActivity mainActivity, boolean isForeground) {
        mainActivity.isForeground = isForeground;
        return isForeground;
    }

    public static PopupWindow getExitPopup(MainActivity mainActivity) {
        return mainActivity.exitPopup;
    }

    public static Handler getHandler(MainActivity mainActivity) {
        return mainActivity.handler;
    }

    public static void showPublishDialog(MainActivity mainActivity) {
        mainActivity.showPublishChooseDialog();
    }

    public static void forwardGroupInvite(MainActivity mainActivity, HomeInviteBean inviteBean) {
        mainActivity.showGroupInviteDialog(inviteBean);
    }

    public static void forwardFansGroupInvite(MainActivity mainActivity, HomeInviteBean inviteBean) {
        mainActivity.showFansGroupInviteDialog(inviteBean);
    }

    public static Activity getHostActivity(MainActivity mainActivity) {
        return mainActivity.activity;
    }

    /**
     * Created when the activity object is constructed, before onCreate runs. onDestroy clears all
     * its callbacks and messages.
     */
    public Handler handler = new PublishAnimHandler(this);
}
