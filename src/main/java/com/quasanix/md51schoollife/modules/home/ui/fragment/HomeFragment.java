/*
 * Shows the home screen: a tabbed pager of child pages under a status-bar spacer, with an animated
 * enter icon, an add button that opens a popup menu, and a listener for a returned scope choice.
 * Views are bound before initUI runs, and initData registers the fragment on the default EventBus
 * so tab switches can arrive on the main thread. A scope index returned through onActivityResult
 * is kept in watchIndex and, while page 1 is shown, turned into a type string that is posted as a
 * refresh event. The listener classes get back into the fragment through the static accessors.
 */
package com.quasanix.md51schoollife.modules.home.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.RefreshHomeRecommendEvent;
import com.quasanix.md51schoollife.event.SwitchHomeEvent;
import com.quasanix.md51schoollife.widget.HomeSlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddButtonClickListener;
import unnamed.EnterClickListener;
import unnamed.HomeSearchClickListener;
import unnamed.HomeFilterClickListener;
import unnamed.SchoolCaptainClickListener;
import unnamed.ApplyCaptainClickListener2;
import unnamed.HomeDismissClickListener;
import unnamed.HomePopupDialogDismissListener;
import unnamed.HomePagerAdapter;

public class HomeFragment extends BaseCompatFragment {

    @BindView(R.id.stl)
    public HomeSlidingTabLayout tabLayout;
    @BindView(com.lzy.imagepicker.R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.iv_playground)
    public ImageView ivEnter;
    @BindView(R.id.placeHolder)
    public View placeHolder;

    public HomePagerAdapter pagerAdapter;
    public BubbleDialog popupDialog;
    /**
     * Key for the int extra that carries the chosen scope index in the result Intent.
     */
    public final String watchIndexKey = "WATCH_INDEX";
    /**
     * Starts at 2, which the switch in onActivityResult maps to "city", the same as its fallback.
     */
    public int watchIndex = 2;

    // Accessors used by the click and dismiss listeners
    public static Activity getContextActivity(HomeFragment fragment) {
        // This and the next two accessors return the same activity field; listeners may use any of
        // them.
        return fragment.activity;
    }

    public static Activity getHostActivity(HomeFragment fragment) {
        return fragment.activity;
    }

    public static BubbleDialog getPopupDialog(HomeFragment fragment) {
        return fragment.popupDialog;
    }

    public static Activity getAttachedActivity(HomeFragment fragment) {
        return fragment.activity;
    }

    public static int getWatchIndex(HomeFragment fragment) {
        return fragment.watchIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        super.initData();
        // Registering the same subscriber twice makes EventBus throw, so the check keeps a second
        // initData call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initUI(View root, @Nullable Bundle savedInstanceState) {
        // The spacer takes the status bar height so content is not drawn under the translucent
        // status bar set just below.
        placeHolder.getLayoutParams().height = ScreenUtils.getStatusHeight(activity.getWindow());
        placeHolder.requestLayout();
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(activity);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of count minus one keeps every page alive. For example, 3 pages give a limit of
        // 2, so no page is recreated when tabs change.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        tabLayout.setViewPager(viewPager);
        // Opens on tab 1, the page that receives the recommend refresh.
        tabLayout.setCurrentTab(1);

        // The cast holds only if the layout gives this image an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable ad = (AnimationDrawable) ivEnter.getDrawable();
        ad.start();

        ivAdd.setOnClickListener(new AddButtonClickListener(this));

        ivEnter.setOnClickListener(new EnterClickListener(this));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 2001) {
            // The default of 2 applies when the extra is missing.
            watchIndex = data.getIntExtra(watchIndexKey, 2);
            // The refresh event is posted only while the recommend page (1) is showing. On other pages the new
            // index is stored but nothing refreshes.
            if (viewPager.getCurrentItem() == 1) {
                String type = "city";
                // Indexes 0 to 4 pick a scope. For example, 3 gives "school", and any other value
                // leaves the initial "city".
                switch (watchIndex) {
                    case 0:
                        type = "all_school";
                        break;
                    case 1:
                        type = "province";
                        break;
                    case 2:
                        type = "city";
                        break;
                    case 3:
                        type = "school";
                        break;
                    case 4:
                        type = "attention_school";
                        break;
                }

                EventBus.getDefault().post(new RefreshHomeRecommendEvent(type));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Child pages inside the pager are not told when this fragment is hidden or shown, so each
        // one is called here with the same flag.
        for (int index = 0; index < pagerAdapter.getCount(); index++) {
            pagerAdapter.getItem(index).onHiddenChanged(hidden);
        }

    }

    /**
     * MAIN delivery is needed because the handler changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchHomeEvent(SwitchHomeEvent event) {
        tabLayout.setCurrentTab(1);
    }


    /**
     * Builds a new BubbleDialog on every call and stores it in popupDialog, where listeners read
     * it through getPopupDialog. Each call replaces the previous reference.
     */
    public void showPopup(View view) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_home_layout, null);
        popupDialog = new BubbleDialog(activity)
                .addContentView(popupView)
                .setClickedView(view)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setShowPosition(false)
                .autoPosition(null)
                .setThroughEvent(false, true);

        TextView search = popupView.findViewById(R.id.tvSearch);
        search.setOnClickListener(new HomeSearchClickListener(this));
        TextView filter = popupView.findViewById(R.id.tvLoad);
        filter.setOnClickListener(new HomeFilterClickListener(this));
        // The user info is read once, when the popup opens, and both captain listeners get that
        // same object.
        UserInfoBean userInfo = UserManager.getUserInfo();
        TextView joinSchool = popupView.findViewById(R.id.tvJoinSchool);
        joinSchool.setOnClickListener(new SchoolCaptainClickListener(this, userInfo));
        TextView joinCampus = popupView.findViewById(R.id.tvJoinCampus);
        joinCampus.setOnClickListener(new ApplyCaptainClickListener2(this, userInfo));
        TextView join = popupView.findViewById(R.id.tvJoinStore);
        join.setOnClickListener(new HomeDismissClickListener(this));
        popupDialog.setOnDismissListener(new HomePopupDialogDismissListener(this));
        popupDialog.show();
    }


}
