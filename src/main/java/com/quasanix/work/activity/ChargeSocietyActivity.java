/*
 * Shows a society's home screen: a header with logo, name, school and auth badge, a one-tab pager
 * holding the task fragment, and entry points to the group chat. initData registers with EventBus,
 * reads orgId from the intent and asks the presenter to load the organisation. showSocietyHome
 * takes the loaded SocietyHomeBean, stores it, builds the pager and fills the header. The
 * head-image click and openSocietyChat read the stored bean, so they depend on showSocietyHome
 * having run. initView attaches an app-bar offset listener that is given this activity.
 */
package com.quasanix.work.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.adapter.CommonPagerAdapter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.TextViewLimitLengthUtils;
import com.quasanix.common.widget.Auto;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.SocietyHomeBean;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ChargeSocietyAppBarOffsetListener;
import unnamed.GlideImageLoader4;
import unnamed.OrgMainPresenter;

@Route(path = "/work/chargeSociety")
public class ChargeSocietyActivity extends BaseMVPCompatActivity<OrgMainPresenter> {


    @BindView(R2.id.ll_user_info)
    public LinearLayout llUserInfo;
    @BindView(R2.id.smartTabLayout)
    public CustomSlidingTabLayout tbSociety;

    @BindView(R2.id.vp_society)
    public ViewPager vpSociety;
    @BindView(R2.id.appbarLayout)
    public AppBarLayout appbarLayout;
    @BindView(R2.id.ll_society_chat)
    public LinearLayout llSocietyChat;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.toolbars)
    public Toolbar toolbars;
    @BindView(R2.id.iv_head)
    public CircleImageView ivHead;

    @BindView(R2.id.iv_auth)
    public ImageView ivAuth;
    @BindView(2131428014)
    public TextView tvAuth;
    @BindView(2131428063)
    public TextView tvSocietyName;
    @BindView(2131428064)
    public TextView tvSocietyNameTop;
    @BindView(R2.id.tv_school_name)
    public TextView tvSchoolName;


    @BindView(R2.id.iv_user_icon)
    public CircleImageView ivUserIcon;
    @BindView(R2.id.iv_fun)
    public ImageView ivFun;

    /**
     * Read from the "orgId" intent extra and null if that extra is absent. It is passed both to
     * the presenter and to the task fragment.
     */
    public String orgId;

    /**
     * Null until showSocietyHome runs; the head-image click and openSocietyChat dereference it.
     */
    public SocietyHomeBean societyHome;

    /**
     * Backing list for pagerAdapter; setupViewPager appends taskFragment to it.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    public CommonPagerAdapter pagerAdapter;

    public Auto autoScrollMode = Auto.UP_AND_DOWN;
    public BubbleDialog.Position bubblePosition = BubbleDialog.Position.BOTTOM;
    public final int maxOffset = 200;

    /**
     * One title, matching the single fragment that setupViewPager adds; it is passed to the tab
     * layout along with the pager.
     */
    public String[] tabTitles = new String[]{"社务"};
    public ChargeSocietyTaskFragment taskFragment;
    public boolean isLoading = false;

    /**
     * The ll_society_chat click opens chat only when this differs from the exact string "0.0".
     * Because the check is string equality, values such as "0" or "0.00" count as non-zero.
     */
    public String balance = "0.0";


    @Override
    public int getLayoutId() {
        return R.layout.activity_society_charger_communicatioin;
    }

    @Override
    public void initData() {
        super.initData();
        // greenrobot EventBus throws if an already registered subscriber registers again, so the
        // check keeps repeated initData calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        orgId = getIntent().getStringExtra("orgId");
        // The presenter is handed the raw extra, which may be null.
        mPresenter.loadOrgMain(orgId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(this);
        // Runs in initView, so appbarLayout must already be bound when this is called.
        registerOffsetListener();
    }


    /**
     * One handler serves four ids. tv_society_chat always opens the chat, ll_society_chat opens it
     * only under the balance check, iv_head opens a full-screen viewer of the logo, and iv_back
     * closes the screen.
     */
    @OnClick({R2.id.tv_society_chat, R2.id.iv_back, R2.id.iv_head, R2.id.ll_society_chat})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_society_chat) {
            openSocietyChat();
        } else if (view.getId() == R.id.ll_society_chat) {
                if(!balance.equals("0.0")){
                    openSocietyChat();
                }
        } else if (view.getId() == R.id.iv_head) {
            // Opens from ivHead using the logo URL, with GlideImageLoader4 doing the loading.
            new XPopup.Builder(activity)
                    .asImageViewer(ivHead,
                            societyHome.getLogo(),
                            new GlideImageLoader4(this))
                    .show();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }

    }


    @NonNull
    @Override
    public OrgMainPresenter initPresenter() {
        return new OrgMainPresenter();
    }


    @Override
    public String getTitleText() {
        return "";
    }


    //计算渐变颜色
    public int scaleColorAlpha(@ColorInt int color, float alpha) {
        // Keeps the RGB channels and scales only the alpha channel; alpha is expected in 0..1.
        // Example: color 0xFFFF0000 with alpha 0.5 gives 255 * 0.5 = 127.5, which the int cast
        // truncates to 127, so the result is 0x7FFF0000.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha2 = (int) (Color.alpha(color) * alpha);
        return Color.argb(alpha2, red, green, blue);
    }


    public void showSocietyHome(SocietyHomeBean societyHome) {
        this.societyHome = societyHome;
        // Passes the school's org id, not orgId, to the fragment.
        taskFragment.setCurrentOrgId(this.societyHome.getSchoolOrgId());
        setupViewPager();

        tvSchoolName.setText(societyHome.getSchoolName());
        // The same logo is loaded into both the header image and the small user icon. The default
        // drawable shows while loading and on failure, and dontAnimate skips Glide's fade.
        Glide.with(activity)
                .load(societyHome.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_society_default_load)
                        .error(R.drawable.icon_society_default_load)
                        .dontAnimate())
                .into(ivHead);
        Glide.with(activity)
                .load(societyHome.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_society_default_load)
                        .error(R.drawable.icon_society_default_load)
                        .dontAnimate())
                .into(ivUserIcon);

        try {
            String societyName = societyHome.getOrgName();
            // An empty name leaves both title views with whatever text they had; the top title is
            // cut to 10 by setLimitText.
            if (!StringUtils.isEmpty(societyName)) {
                tvSocietyName.setText(societyName);
                TextViewLimitLengthUtils.setLimitText(tvSocietyNameTop, societyName, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        societyHome.isJoin();
        societyHome.isAttention();

        boolean isAuth = societyHome.isAuth();
        // Badge text and icon are toggled together; GONE also removes them from the layout rather
        // than just hiding them.
        if (isAuth) {
            tvAuth.setVisibility(View.VISIBLE);
            ivAuth.setVisibility(View.VISIBLE);
        } else {
            tvAuth.setVisibility(View.GONE);
            ivAuth.setVisibility(View.GONE);
        }

    }


    //注册移动监听
    public final void registerOffsetListener() {
        appbarLayout.addOnOffsetChangedListener(new ChargeSocietyAppBarOffsetListener(this));
    }

    public final void setupViewPager() {
        // Builds a fresh fragment from orgId and the loaded org name and adds it to mFragments
        // before the adapter is created over that list.
        taskFragment = ChargeSocietyTaskFragment.newInstance(orgId, this.societyHome.getOrgName());
        mFragments.add(taskFragment);
        pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        vpSociety.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        // Shows the header fully expanded without animation once the pager is set.
        appbarLayout.setExpanded(true, false);
        // With one fragment this passes 0; ViewPager treats any limit below 1 as its default of 1.
        vpSociety.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        tbSociety.setViewPager(vpSociety, tabTitles);
        // Selects the first tab without a smooth scroll.
        tbSociety.setCurrentTab(0, false);
    }

    public final void openSocietyChat() {
        // Routes to the chat screen as a group chat, using the society's group id as chat_id.
        ARouter.getInstance().build("/chat/chat")
                .withString("chat_id", societyHome.getGroupId())
                .withBoolean("is_group", true)
                .navigation();
    }

    /**
     * Returns the activity field that the base class holds for the given instance.
     */
    public static Activity getHostActivity(ChargeSocietyActivity activity) {
        return activity.activity;
    }
}
