/*
 * Screen at route /work/commandCenter for one organization, identified by the "orgId" intent
 * extra. initView registers with EventBus, makes the status bar translucent, and builds a one-tab
 * pager holding a BattalionFragment. It then wires the click and app-bar listeners, configures the
 * process-wide ImagePicker, and asks the presenter to load. bindBattalion hands the loaded data to
 * the listener set through setListener, fills both name views, stores the chat id used by the
 * follow button, loads the logo when there is one, and posts ReferLogo. Every view lookup goes
 * through a lazily created cache that maps ids to views.
 */
package com.quasanix.work.management.command;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.GlideImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.ReferLogo;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.work.R;
import com.quasanix.work.bean.SchoolBattalionBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BattalionCallback;
import unnamed.BattalionFragment;
import unnamed.CommandCenterOffsetListener;
import unnamed.CommandCenterPresenter;
import unnamed.FragmentTabPagerAdapter;
import com.lzy.imagepicker.ImagePicker;

@Route(path = "/work/commandCenter")
public final class CommandCenterActivity extends BaseMVPCompatActivity<CommandCenterPresenter> implements View.OnClickListener {

    /**
     * Created on first lookup; a null from findViewById is stored but looked up again next time,
     * because get returns null either way.
     */
    public HashMap _$_findViewCache;
    /**
     * Pages for the pager adapter, matched by index to the tab titles in setupViewPager.
     */
    public final ArrayList<Fragment> fragments = new ArrayList();
    public String logoUrl = "";
    /**
     * Stays empty until bindBattalion sets it, so a follow tap before that navigates with an empty
     * chat id.
     */
    public String chatId = "";
    public String orgId = "";
    /**
     * Must be set through setListener before bindBattalion runs, or bindBattalion throws.
     */
    public BattalionCallback listener;

    @NotNull
    public String getTitleText() {
        return "";
    }

    public int getLayoutId() {
        return R.layout.activity_commandcenter_layout;
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(this);
        String orgId = getIntent().getStringExtra("orgId");
        // Throws IllegalStateException if the activity was started without an "orgId" extra.
        Intrinsics.checkExpressionValueIsNotNull(orgId, "intent.getStringExtra(\"orgId\")");
        // Must be assigned before setupViewPager, which passes it to the fragment.
        this.orgId = orgId;
        setupViewPager();
        setupListeners();
        setupImagePicker();
        // Runs last, so the pager, listeners and picker are already set up when loading starts.
        mPresenter.loadCommandCenter();
    }

    public final void setupViewPager() {
        // One title for one fragment; the title count must match the fragments list the adapter
        // receives.
        String[] tabs = new String[]{"团务",};

        this.fragments.add(BattalionFragment.Companion.newInstance(orgId));

        ViewPager pager = (ViewPager) this._$_findCachedViewById(R.id.vpMine);
        Intrinsics.checkExpressionValueIsNotNull(pager, "vpMine");
        pager.setAdapter(new FragmentTabPagerAdapter(this.fragments, tabs, this.getSupportFragmentManager()));
        ViewPager currentPager = (ViewPager) this._$_findCachedViewById(R.id.vpMine);
        Intrinsics.checkExpressionValueIsNotNull(currentPager, "vpMine");
        // The pager and the tab strip are both set to page 0 so they start in step.
        currentPager.setCurrentItem(0);
        ((CustomSlidingTabLayout) this._$_findCachedViewById(R.id.tb_mine)).setViewPager((ViewPager) this._$_findCachedViewById(R.id.vpMine));
        ((CustomSlidingTabLayout) this._$_findCachedViewById(R.id.tb_mine)).setCurrentTab(0,false);
    }

    public final void setupListeners() {
        ((ImageView) this._$_findCachedViewById(R.id.ivMenuBack)).setOnClickListener(this);
        ((LinearLayout) this._$_findCachedViewById(R.id.sbFollow)).setOnClickListener(this);
        this.setupAppBar();
    }

    public final void setupAppBar() {
        ((AppBarLayout) this._$_findCachedViewById(R.id.appbars)).addOnOffsetChangedListener(new CommandCenterOffsetListener(this));
    }

    /**
     * ImagePicker is a shared singleton, so these settings also apply anywhere else the picker is
     * used. With these values it shows a single-image, circular, fixed-mode crop with a 580×580
     * focus area and saves a 580×580 output.
     */
    public final void setupImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(imagePicker, "imagePicker");
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setFreeCrop(false, FreeCropImageView.CropMode.FREE);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(580);
        imagePicker.setFocusHeight(580);
        imagePicker.setOutPutX(580);
        imagePicker.setOutPutY(580);
    }

    public void onClick(@Nullable View v) {
        if (v == null) {
            // throwNpe throws a NullPointerException, so a null view never reaches getId.
            Intrinsics.throwNpe();
        }

        int id = v.getId();
        if (id == R.id.ivMenuBack) {
            this.finish();
        } else if (id == R.id.sbFollow) {

            ARouter.getInstance().build("/chat/chat")
                    .withString("chat_id",chatId)
                    .withBoolean("is_group",true)
                    .withBoolean("is_school",true)
                    .navigation();
        } else if (id == R.id.ivAvatar) {
            // Request code 1001 identifies the picker's result when it returns to this activity.
            this.startActivityForResult(new Intent(activity, ImageGridActivity.class), 1001);
        }

    }

    @NotNull
    public CommandCenterPresenter initPresenter() {
        return new CommandCenterPresenter();
    }

    /**
     * Static bridge that forwards to withAlpha for code that holds only an activity reference.
     */
    public static final int access$withAlpha(CommandCenterActivity activity, int color, float alphaValue) {
        return activity.withAlpha(color, alphaValue);
    }

    /** Returns the color with its alpha channel scaled by the given factor. */
    public final int withAlpha(int color, float alphaValue) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // The scaled alpha is truncated: an opaque color (alpha 255) with a factor of 0.5 gets
        // alpha 127.
        int a = (int) (Color.alpha(color) * alphaValue);
        return Color.argb(a, r, g, b);
    }

    public final void bindBattalion(@NotNull SchoolBattalionBean data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        BattalionCallback callback = this.listener;
        if (callback == null) {
            // Throws UninitializedPropertyAccessException when setListener has not been called
            // first.
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        callback.onBattalionLoaded(data);
        // Only chargers get the avatar click that opens the image picker; for everyone else the
        // avatar is not clickable.
        if (data.isAsCharger()) {
            ((CircleImageView) this._$_findCachedViewById(R.id.ivAvatar)).setOnClickListener(this);
        }

        TextView nameView = (TextView) this._$_findCachedViewById(R.id.tv_battalion_name);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_battalion_name");
        nameView.setText(data.getOrganizationName());
        TextView topNameView = (TextView) this._$_findCachedViewById(R.id.tvUsernameTop);
        Intrinsics.checkExpressionValueIsNotNull(topNameView, "tvUsernameTop");
        topNameView.setText(data.getOrganizationName());
        String battalionChatId = data.getChatId();
        // A null chat id in the data throws here, before chatId is changed.
        Intrinsics.checkExpressionValueIsNotNull(battalionChatId, "data.chatId");
        this.chatId = battalionChatId;
        CharSequence logo = data.getLogo();
        boolean isLogoEmpty;
        // A null or empty logo skips loading, so logoUrl and the avatar keep their previous
        // values.
        if (logo != null && logo.length() != 0) {
            isLogoEmpty = false;
        } else {
            isLogoEmpty = true;
        }

        if (!isLogoEmpty) {
            String logoValue = data.getLogo();
            Intrinsics.checkExpressionValueIsNotNull(logoValue, "data.logo");
            this.logoUrl = logoValue;
            Glide.with(activity).load(this.logoUrl).apply((new RequestOptions()).placeholder(R.drawable.icon_default_user)).into((CircleImageView) this._$_findCachedViewById(R.id.ivAvatar));
        }
        // Posted on every bind, whether or not a new logo was loaded.
        EventBus.getDefault().post(new ReferLogo());
    }

    public final void setListener(@NotNull BattalionCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    /**
     * Looks a view up once per id and serves later calls from the cache.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
