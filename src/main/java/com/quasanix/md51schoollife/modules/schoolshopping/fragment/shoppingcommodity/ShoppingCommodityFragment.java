/*
 * Fragment form of the campus shopping page: a campus label, an auto-scrolling banner carousel and
 * a tabbed pager of commodity categories, driven by StoreDataPresenter through the SocietyHomeView
 * callbacks. initData reads the campus from the fragment arguments, prepares the banner adapter
 * and requests the store and the banners. showStore or showLoadFinished toggle the not-open
 * overlay. showCategories builds the category pages with the child fragment manager and reads
 * store. showBanners fills the carousel and starts its timer. Choosing another campus through the
 * picker updates school and campusId and reloads only the store.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.BannerBean;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.bean.StoreBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BannerPagerAdapter;
import unnamed.ShoppingBannerClickListener2;
import unnamed.ShoppingCommodityPageListener;
import unnamed.ShoppingPagerAdapter;
import unnamed.SocietyHomeView;
import unnamed.StoreDataPresenter;

public class ShoppingCommodityFragment extends BaseMVPCompatFragment<StoreDataPresenter>
        implements SocietyHomeView {
    /**
     * Bound by a numeric id rather than an R.id constant; onViewClicked matches the same number to
     * open the campus picker.
     */
    @BindView(2131364087)
    public TextView tvAddress;
    @BindView(R.id.vp_banner)
    public ViewPager vpBanner;
    @BindView(R.id.tb_shop)
    public SlidingTabLayout tbShop;
    @BindView(R.id.vp_shop)
    public ViewPager vpShop;

    @BindView(R.id.tv_look_other_school)
    public TextView tvLookOtherSchool;//查看其他学校的校内购

    @BindView(R.id.tv_apply)
    public TextView tvSearch;
    @BindView(R.id.rl_not_open_school_shop)
    public RelativeLayout rlNotOpenSchoolShop;
    @BindView(R.id.iv_placeholder)
    public ImageView ivPlaceholder;
    /**
     * Set by showStore and dereferenced by showCategories, so the store must arrive before the
     * categories.
     */
    public StoreBean store;

    public int requestCode = 1001;
    public SchoolBean school;
    public String campusId;
    public String storeId;
    public List<CommodityCategoryBean> categories;//分类列表
    public ShoppingPagerAdapter pagerAdapter;

    /**
     * Filled in the same order as bannerImages; it is exposed with categories and the context
     * through the static accessors below, for classes that receive this fragment.
     */
    public List<BannerBean> banners = new ArrayList<>();

    // accessors for the listeners in package unnamed
    public static List<BannerBean> getBanners(ShoppingCommodityFragment f) {
        return f.banners;
    }

    public static List<CommodityCategoryBean> getCategories(ShoppingCommodityFragment f) {
        return f.categories;
    }

    /**
     * getContext() returns null while the fragment is not attached to a host.
     */
    public static android.content.Context getContextOf(ShoppingCommodityFragment f) {
        return f.getContext();
    }
    public List<String> bannerImages;
    public BannerPagerAdapter bannerAdapter;
    public Disposable bannerTimer;
    /**
     * Set in onStop and cleared in onResume only when more than one image is loaded; the interval
     * keeps ticking and skips the page change while this is true.
     */
    public boolean isStopped = false; // 是否停止滚动

    @BindView(R.id.ll_indicator)
    public LinearLayout llIndicator;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_commodity;
    }

    @Override
    public void initData() {
        super.initData();
        // There is no fallback here: both getArguments() and the parcelable under the '
        // schoolBean' key are dereferenced, so the fragment must be created with that argument
        // set.
        school = getArguments().getParcelable(" schoolBean");
        campusId = school.getId();
        categories = new ArrayList<>();
        
        // 初始化轮播图
        bannerImages = new ArrayList<>();
        // Built with the host activity; bannerImages is later cleared and refilled in place by
        // showBanners before notifyDataSetChanged.
        bannerAdapter = new BannerPagerAdapter(activity, bannerImages, ImageView.ScaleType.CENTER_CROP);
        bannerAdapter.setLooping(true); // 开启无限滚动
        vpBanner.setAdapter(bannerAdapter);
        
        // Results arrive through showStore or showLoadFinished, showCategories and showBanners;
        // initBannerListeners follows once bannerAdapter exists.
        mPresenter.loadStore(school.getId()); // 获取商店id
        mPresenter.loadBanners(); // 加载轮播图
        
        // 设置轮播图监听
        initBannerListeners();
    }

    @Override
    public void initUI(View rootView, @Nullable Bundle savedInstanceState) {
        // Only the campus name is shown in this form of the page.
        tvAddress.setText(school.getName());
    }

    /**
     * The numeric id and tv_look_other_school both open the campus picker with requestCode, so its
     * result comes back to this fragment's onActivityResult; tv_apply routes to search with the
     * current storeId and campusId.
     */
    @OnClick({2131364087, R.id.tv_apply, R.id.tv_look_other_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131364087:
                //选择校区
                Intent intent = new Intent(activity, ChooseShoppingSchoolActivity.class);
                startActivityForResult(intent, requestCode);//这个方法和startActivity类似
                break;
            case R.id.tv_look_other_school:
                //选择校区
                startActivityForResult(new Intent(activity, ChooseShoppingSchoolActivity.class), requestCode);
                break;
            case R.id.tv_apply:
                //搜索
                ARouter.getInstance().build("/app/commoditySearch")
                        .withString("storeId", storeId)
                        .withString("campusId", campusId)
                        .navigation();
                break;
        }
    }

    // 接收从Activity返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, non-OK results and null data are ignored; an accepted result
        // replaces school and reloads only the store, not the banners.
        if (requestCode == this.requestCode && data != null && resultCode == Activity.RESULT_OK) {
            school = data.getParcelableExtra(" schoolBean");
            tvAddress.setText(school.getName());
            campusId = school.getId();
            mPresenter.loadStore(school.getId());
        }
    }

    @Override
    public void showLoadFinished(){
        // The overlay stays visible until a later showStore hides it.
        rlNotOpenSchoolShop.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStore(StoreBean store) {
        rlNotOpenSchoolShop.setVisibility(View.GONE);
        this.store = store;
        storeId = store.getId();
    }

    @Override
    public void showSchoolLeader(SchoolLeaderBean schoolLeader) {

    }


    @NonNull
    @Override
    public StoreDataPresenter initPresenter() {
        return new StoreDataPresenter();
    }

    @Override
    public void showCategories(List<CommodityCategoryBean> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        // The limit is one more than the category count: with 4 categories it is 5, so every page
        // within five positions of the current one stays alive.
        vpShop.setOffscreenPageLimit(this.categories.size() + 1);
        // The child fragment manager is used because the category pages are fragments nested in
        // this one; a new adapter replaces the old one on every call.
        pagerAdapter = new ShoppingPagerAdapter(getChildFragmentManager());

        pagerAdapter.setCategoriesWithGrass(this.categories, school.getId(),store.getId());
        vpShop.setAdapter(pagerAdapter);
        tbShop.setViewPager(vpShop);
        // Selecting tab 0 without animation and calling onPageSelected(0) directly styles the
        // first tab at once.
        tbShop.setCurrentTab(0,false);
        tbShop.onPageSelected(0);
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        bannerImages.clear();
        this.banners.clear();
        this.banners.addAll(banners);
        
        // 创建指示器
        for (int i = 0; i < this.banners.size(); i++) {
            // Each banner contributes one image and one dot at the same index. With 0 banners the
            // placeholder shows; with 1 it hides, with no dots or scrolling; with 2 or more the
            // dots show and the timer starts.
            BannerBean banner = this.banners.get(i);
            bannerImages.add(banner.getImage());
            // 添加指示器
            llIndicator.addView(createIndicatorDot(i));
        }
        
        bannerAdapter.notifyDataSetChanged();
        
        // 控制占位图和指示器的显隐
        ivPlaceholder.setVisibility(bannerImages.size() > 0 ? View.GONE : View.VISIBLE);
        llIndicator.setVisibility(bannerImages.size() > 1 ? View.VISIBLE : View.GONE);
        
        // 启动轮播图自动滚动
        if (bannerImages.size() > 1) {
            startBannerAutoScroll();
        }
    }
    
    /**
     * Every 3 seconds, on the main thread, vpBanner moves one page forward unless isStopped is
     * set; the subscription runs until it is disposed.
     */
    public final void startBannerAutoScroll() {
        // 每3秒自动切换轮播图
        bannerTimer = Flowable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!isStopped) {
                        int currentItem = vpBanner.getCurrentItem();
                        vpBanner.setCurrentItem(currentItem + 1);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposed here because vpBanner belongs to the view hierarchy being torn down, while the
        // fragment instance itself can outlive its view.
        super.onDestroyView();
        if (bannerTimer != null) {
            bannerTimer.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With 0 or 1 images no timer exists, so the flag is left alone, mirroring the check in
        // showBanners.
        if (bannerImages.size() > 1) {
            isStopped = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerImages.size() > 1) {
            isStopped = true;
        }
    }
    /**
     * Makes a plain View of 5 by 5 dp with a 6 dp left margin; position 0 gets one round shape and
     * every other position gets the other.
     */
    public final View createIndicatorDot(int position) {
        View dot = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(activity, 5),
                ScreenUtils.dp2px(activity, 5)
        );
        params.leftMargin = ScreenUtils.dp2px(activity, 6);
        dot.setLayoutParams(params);

        if (position == 0) {
            dot.setBackgroundResource(R.drawable.shape_3d5afe_round);
        } else {
            dot.setBackgroundResource(R.drawable.shape_ffffff_round);
        }

        return dot;
    }
    
    /**
     * 初始化轮播图监听
     */
    public final void initBannerListeners() {
        // 设置点击回调
        bannerAdapter.setCallback(new ShoppingBannerClickListener2(this));
        
        // 设置页面切换监听
        vpBanner.addOnPageChangeListener(new ShoppingCommodityPageListener(this));
    }
}
