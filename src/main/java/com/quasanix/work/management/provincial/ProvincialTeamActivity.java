/*
 * Shows one organization's header page with a single team tab. initView registers with the event
 * bus, makes the status bar translucent, reads the "orgId" extra, builds the one-page pager, wires
 * clicks and the app-bar listener, and then asks the presenter to load data for that id. When
 * bindBattalion is handed the loaded bean, it first notifies the registered callback, then fills
 * both name views, stores the chat id and logo URL, and loads the avatar. The back icon finishes
 * the screen. The follow area opens a group chat with the stored chat id, which stays empty until
 * bindBattalion has run. Views are looked up through an id-keyed cache.
 */
package com.quasanix.work.management.provincial;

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
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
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

import unnamed.ProvincialTeamAppBarOffsetListener;
import unnamed.BattalionCallback;
import unnamed.FragmentTabPagerAdapter;
import unnamed.ProvincialPresenter;
import unnamed.ProvincialTeamFragment;

@Route(path = "/work/provincial")
public final class ProvincialTeamActivity extends BaseMVPCompatActivity<ProvincialPresenter> implements View.OnClickListener {

    /**
     * Pages handed to the pager adapter; setupViewPager appends one fragment each time it runs.
     */
    public final ArrayList<Fragment> fragments = new ArrayList();

    /**
     * Lazily created by findCachedView, mapping boxed view ids to the views found for them.
     */
    public HashMap cachedViews;

    /**
     * Overwritten only when a bean carries a non-empty logo, so a later bean with an empty logo
     * keeps the previous URL for the avatar request.
     */
    @NotNull
    public String logoUrl = "";

    @NotNull
    public String orgId = "";

    /**
     * Empty until bindBattalion stores the bean's chat id; onClick sends it as "chat_id".
     */
    @NotNull
    public String chatId = "";

    /**
     * Must be set through setBattalionListener before the first bean arrives, because
     * bindBattalion throws while it is null.
     */
    public BattalionCallback battalionListener = null;

    /**
     * Keeps the RGB channels and scales the color's existing alpha by the factor, truncating
     * toward zero. For example, alpha 128 with factor 0.5 gives (int) 64, so 0x80FF0000 becomes
     * 0x40FF0000.
     */
    public final int withAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int originAlpha = Color.alpha(color);
        return Color.argb((int) (originAlpha * alpha), red, green, blue);
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    @Override

    public int getLayoutId() {
        return R.layout.activity_commandcenter_layout;
    }

    @Override

    public void initView(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarHelper.translucent(this.activity);
        StatusBarHelper.setStatusBarLightMode(this);
        // The extra is required: the not-null check throws when the intent has no "orgId".
        String orgIdExtra = this.getIntent().getStringExtra("orgId");
        Intrinsics.checkExpressionValueIsNotNull((Object) orgIdExtra, "intent.getStringExtra(\"orgId\")");
        this.orgId = orgIdExtra;
        // orgId must be set before the pager is built because the fragment is created with it.
        // Listeners are attached before loadData, so the views are ready when results come back.
        this.setupViewPager();
        this.setupClickListeners();
        this.mPresenter.loadData(this.orgId);
    }

    @Override
    @NotNull
    public ProvincialPresenter initPresenter() {
        return new ProvincialPresenter();
    }

    public final void setupViewPager() {
        // One title matches the one fragment added below.
        String[] mTitles = new String[]{"团务"};
        this.fragments.add(ProvincialTeamFragment.Companion.newInstance(this.orgId));
        ViewPager pager = (ViewPager) this.findCachedView(R.id.vpMine);
        Intrinsics.checkExpressionValueIsNotNull((Object) pager, "vpMine");
        pager.setAdapter(new FragmentTabPagerAdapter(this.fragments, mTitles, this.getSupportFragmentManager()));
        pager = (ViewPager) this.findCachedView(R.id.vpMine);
        Intrinsics.checkExpressionValueIsNotNull((Object) pager, "vpMine");
        // The tab layout is attached only after the pager has its adapter, so it sees the page.
        pager.setCurrentItem(0);
        ((CustomSlidingTabLayout) this.findCachedView(R.id.tb_mine)).setViewPager((ViewPager) this.findCachedView(R.id.vpMine));
        ((CustomSlidingTabLayout) this.findCachedView(R.id.tb_mine)).setCurrentTab(0, false);
    }

    /**
     * Registers a listener built with this activity for the app bar's vertical offset changes.
     */
    public final void setupAppBarListener() {
        ((AppBarLayout) this.findCachedView(R.id.appbars)).addOnOffsetChangedListener(new ProvincialTeamAppBarOffsetListener(this));
    }

    public final void setupClickListeners() {
        ((ImageView) this.findCachedView(R.id.ivMenuBack)).setOnClickListener(this);
        ((LinearLayout) this.findCachedView(R.id.sbFollow)).setOnClickListener(this);
        this.setupAppBarListener();
    }

    /**
     * Order matters: the callback is notified before any view changes. If no callback is
     * registered, nothing on screen is updated.
     */
    public final void bindBattalion( @NotNull SchoolBattalionBean data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        BattalionCallback listener = this.battalionListener;
        // A missing callback raises an uninitialized-property exception instead of skipping the
        // notification.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        } else {
            listener.onBattalionLoaded(data);
            TextView nameView = (TextView) this.findCachedView(R.id.tv_battalion_name);
            Intrinsics.checkExpressionValueIsNotNull((Object) nameView, "tv_battalion_name");
            nameView.setText(data.getOrgName());
            nameView = (TextView) this.findCachedView(R.id.tvUsernameTop);
            Intrinsics.checkExpressionValueIsNotNull((Object) nameView, "tvUsernameTop");
            nameView.setText(data.getOrgName());
            String value = data.getChatId();
            // A null chat id in the bean throws here, after the name views have already been set.
            Intrinsics.checkExpressionValueIsNotNull((Object) value, "data.chatId");
            this.chatId = value;
            CharSequence logo = data.getLogo();
            boolean logoEmpty = false;
            // Both a null logo and an empty logo count as empty.
            if (logo == null || logo.length() == 0) {
                logoEmpty = true;
            }

            if (!logoEmpty) {
                value = data.getLogo();
                Intrinsics.checkExpressionValueIsNotNull((Object) value, "data.logo");
                this.logoUrl = value;
            }

            // The request is bound to the activity's lifecycle and shows the default society
            // drawable while it loads.
            Glide.with(this.activity).load(this.logoUrl).apply((new RequestOptions()).placeholder(R.drawable.icon_society_default_load)).into((CircleImageView) this.findCachedView(R.id.ivAvatar));
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view throws a NullPointerException before the id is read.
        if (v == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        int id = v.getId();
        if (id == R.id.ivMenuBack) {
            this.finish();
        } else if (id == R.id.sbFollow) {
            // Opens the chat route flagged as a school group chat. A tap before bindBattalion has
            // run sends an empty chat id.
            ARouter.getInstance().build("/chat/chat")
                    .withString("chat_id", this.chatId)
                    .withBoolean("is_group", true)
                    .withBoolean("is_school", true)
                    .navigation();
        }
    }

    /**
     * On a miss, calls findViewById and caches the result. A cached null reads back as a miss, so
     * a view that was not found is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    /**
     * The not-null check rejects a null callback, so bindBattalion can rely on the field once it
     * has been set.
     */
    public final void setBattalionListener( @NotNull BattalionCallback listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.battalionListener = listener;
    }

}
