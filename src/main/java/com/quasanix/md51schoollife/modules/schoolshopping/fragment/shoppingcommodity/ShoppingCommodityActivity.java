/*
 * Shows the in-school shopping page for one campus: a header with school and campus names, an
 * auto-scrolling banner carousel and a tabbed pager of commodity categories. initData picks the
 * campus from the launch intent or, failing that, from the logged-in user, sets up the banner
 * adapter and asks StoreDataPresenter for the store and the banners. The presenter answers through
 * the SocietyHomeView callbacks. showStore or showLoadFinished toggle the not-open overlay,
 * showCategories builds the category pages and needs store to be set first, and showBanners fills
 * the carousel and starts its timer. Picking another campus, by activity result or by
 * RefreshGoodsEvent, updates school and campusId and reloads the store.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.event.RefreshGoodsEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.CustomSlidingTabLayout;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BannerOutlineProvider;
import unnamed.BannerPagerAdapter;
import unnamed.BannerPageChangeListener;
import unnamed.ShoppingBannerClickListener;
import unnamed.ShoppingPagerAdapter;
import unnamed.SocietyHomeView;
import unnamed.StoreDataPresenter;

/**
 * Fields marked BindView are filled from the layout by ShoppingCommodityActivity_ViewBinding and
 * set back to null by its unbind, so they must not be touched after unbinding.
 */
public class ShoppingCommodityActivity extends BaseMVPCompatActivity<StoreDataPresenter> implements  SocietyHomeView {
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_campus_name)
    public TextView tvCampusName;
    @BindView(R.id.tv_apply)
    public TextView tvSearch;
    @BindView(R.id.vp_banner)
    public ViewPager vpBanner;
    @BindView(R.id.tb_shop)
    public CustomSlidingTabLayout tbShop;
    @BindView(R.id.vp_shop)
    public ViewPager vpShop;//商品列表
    @BindView(R.id.tv_look_other_school)
    public TextView tvLookOtherSchool;
    /**
     * Overlay shown when the current campus has no store; onViewClicked reads its visibility to
     * decide whether search may open.
     */
    @BindView(R.id.rl_not_open_school_shop)
    public RelativeLayout rlNotOpenSchoolShop;
    @BindView(R.id.iv_placeholder)
    public ImageView ivPlaceholder;

    /**
     * Last store delivered by showStore; showCategories dereferences it, so the store must arrive
     * before the categories.
     */
    public StoreBean store;

    /**
     * Request code for the campus picker; both click paths that open the picker use it, and
     * onActivityResult accepts only results carrying this value.
     */
    public int requestCode = 1001;
    public SchoolBean school;
    /**
     * Both ids are passed to the search route; campusId changes on every campus switch, while
     * storeId changes only when showStore runs.
     */
    public String campusId;
    public String storeId;
    public List<CommodityCategoryBean> categories;//分类列表
    public ShoppingPagerAdapter pagerAdapter;
    /**
     * Filled in the same order as bannerImages, so index i in both lists refers to the same
     * banner; the static getBanners below exposes it to classes that only hold the instance.
     */
    public List<BannerBean> banners = new ArrayList<>();

    // accessors for the listeners in package unnamed
    public static List<BannerBean> getBanners(ShoppingCommodityActivity a) {
        return a.banners;
    }

    public static android.app.Activity getActivity(ShoppingCommodityActivity a) {
        return a.activity;
    }
    public List<String> bannerImages;
    public BannerPagerAdapter bannerAdapter;
    public Disposable bannerTimer;
    /**
     * Set by onStop and cleared by onResume, but only when more than one image is loaded; the
     * interval keeps ticking and just skips its page change while this is true.
     */
    public boolean isStopped = false; // 是否停止滚动

    @BindView(R.id.ll_indicator)
    public LinearLayout llIndicator;
    /**
     * Handed to the pager adapter only if it has arrived before showCategories runs; a later value
     * is not pushed into an adapter that already exists.
     */
    public SchoolLeaderBean schoolLeader;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_commodity;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber is registered twice, so this guard keeps a
        // repeated initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reads the school under the same key, leading space included, that start() writes; a
        // missing extra yields null and takes the user-info branch below.
        school = (SchoolBean) getIntent().getParcelableExtra(" schoolBean");
        //没有school实体时，从个人信息中获取校区
        if (school == null) {
            school = new SchoolBean();
            UserInfoBean userInfo = UserManager.getUserInfo();
            school.setId(userInfo.getCampusId());
            school.setName(userInfo.getCampusName());
            school.setSchoolName(userInfo.getSchoolName());
            school.setSchoolId(userInfo.getSchoolId());
        }
        campusId = school.getId();
        // Created once here and afterwards only cleared and refilled by showCategories, so the
        // list instance never changes.
        categories = new ArrayList<>();
        
        // 初始化轮播图
        bannerImages = new ArrayList<>();
        // The adapter receives bannerImages, which showBanners later clears and refills in place
        // before calling notifyDataSetChanged.
        bannerAdapter = new BannerPagerAdapter(this, bannerImages, ImageView.ScaleType.CENTER_CROP);
        bannerAdapter.setLooping(true); // 开启无限滚动
        
        // 按轮廓裁剪ViewPager（Android 5.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vpBanner.setOutlineProvider(new BannerOutlineProvider(this));
            vpBanner.setClipToOutline(true);
        }
        
        vpBanner.setAdapter(bannerAdapter);
        
        // Results come back through showStore or showLoadFinished, showCategories and showBanners;
        // initBannerListeners runs after this, once bannerAdapter exists.
        mPresenter.loadStore(school.getId()); // 获取商店id
        mPresenter.loadBanners(); // 加载轮播图
        
        // 设置轮播图监听
        initBannerListeners();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvSchoolName.setText(school.getSchoolName());
        tvCampusName.setText(school.getName());
    }

    @Override
    public String getTitleText() {
        return null;
    }


    /**
     * ll_address and tv_look_other_school both open the campus picker with requestCode. tv_apply
     * opens search unless the not-open overlay is showing, and iv_back finishes. The iv_back id
     * comes from the chat module's R class.
     */
    @OnClick({com.quasanix.chat.R.id.iv_back, R.id.ll_address, R.id.tv_apply, R.id.tv_look_other_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                //选择校区
                Intent intent = new Intent(this, ChooseShoppingSchoolActivity.class);
                startActivityForResult(intent, requestCode);//这个方法和startActivity类似
                break;
            case R.id.tv_apply:
                // When the overlay is hidden, storeId holds the id from the most recent showStore
                // call.
                if (rlNotOpenSchoolShop.getVisibility()==View.VISIBLE){
                    //当前校区没有开通
                    ToastUtils.showToast("当前学校尚未开通校内购哦~");
                }else {
                    //搜索
                    ARouter.getInstance().build("/app/commoditySearch")
                            .withString("storeId", storeId)
                            .withString("campusId", campusId)
                            .navigation();
                }
                break;
            case R.id.tv_look_other_school:
                //选择校区
                startActivityForResult(new Intent(activity, ChooseShoppingSchoolActivity.class), requestCode);
                break;
            case com.quasanix.chat.R.id.iv_back:
                finish();
                break;
        }
    }


    // 接收从Activity返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, as are non-OK results and a null data, which would
        // otherwise throw on getParcelableExtra.
        if (requestCode == this.requestCode && data != null && resultCode == RESULT_OK) {
            school = data.getParcelableExtra(" schoolBean");
            tvSchoolName.setText(school.getSchoolName());
            tvCampusName.setText(school.getName());

            campusId = school.getId();
            // Only the store is reloaded on a campus change; the banners are not requested again.
            mPresenter.loadStore(school.getId());
        }
    }

    @Override
    public void showLoadFinished(){
        // showStore is the only place that hides this overlay again, so after a campus switch it
        // stays up until a store arrives.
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

        this.schoolLeader = schoolLeader;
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
        // With 4 categories the limit is 6, so every page within six positions of the current one
        // stays attached instead of being recreated on swipe.
        vpShop.setOffscreenPageLimit(this.categories.size() + 2);
        // A new adapter is built on every call, so a fresh category list rebuilds all pages.
        pagerAdapter = new ShoppingPagerAdapter(getSupportFragmentManager());
        if (schoolLeader!=null){
            pagerAdapter.setSchoolLeader(schoolLeader);
        }
        // store.getId() is read here, so showStore must have run before this callback.
        pagerAdapter.setCategoriesWithGrass(this.categories, school.getId(),store.getId());
        vpShop.setAdapter(pagerAdapter);
        tbShop.setViewPager(vpShop);
        tbShop.setTabScale(0.2f);
        // Selecting tab 0 without smooth scroll and calling onPageSelected(0) directly styles the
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
            // Each banner adds its image value and one indicator dot, so dots and pages share
            // indices; only dot 0 starts with the selected drawable.
            BannerBean banner = this.banners.get(i);
            bannerImages.add(banner.getImage());
            // 添加指示器
            llIndicator.addView(createIndicatorDot(i));
        }
        
        // Visibility then follows the count. With 0 banners the placeholder shows and the dots
        // hide. With 1 the image shows alone, without dots or scrolling. With 3 the dots show and
        // the timer starts.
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
     * Ticks are observed on the main thread because they call setCurrentItem on the ViewPager;
     * each tick advances one page, and only the isStopped check pauses it until the subscription
     * is disposed.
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
    public void onDestroy() {
        // Disposing ends the interval so it stops calling into vpBanner after the activity is
        // destroyed.
        super.onDestroy();
        if (bannerTimer != null) {
            bannerTimer.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With 0 or 1 images no timer was started, so the flag is left untouched.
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
     * Stores the school under the key initData reads; passing null makes initData fall back to the
     * logged-in user's campus.
     */
    public static void start(Context context, SchoolBean school) {
        Intent starter = new Intent(context, ShoppingCommodityActivity.class);
        starter.putExtra(" schoolBean", school);
        context.startActivity(starter);
    }


    /**
     * Rebuilds school from the event with only schoolName, name and id set, unlike the user-info
     * fallback, which also sets schoolId. It then updates the header and reloads the store for the
     * new campus.
     */
    @Subscribe
    public void onSchoolChange(RefreshGoodsEvent event){
        school = new SchoolBean();
        school.setSchoolName(event.getSchoolName());
        school.setName(event.getCampusName());
        school.setId(event.getCampusId());
        tvSchoolName.setText(school.getSchoolName());
        tvCampusName.setText(school.getName());
        campusId = event.getCampusId();
        mPresenter.loadStore(campusId);
    }

    /**
     * Returns a wrap-content ImageView with an 8 dp left margin, so its size comes from the
     * background drawable; position 0 gets the selected drawable and every other position the
     * unselected one.
     */
    public final View createIndicatorDot(int position) {
        ImageView dot = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.leftMargin = ScreenUtils.dp2px(this, 8);
        dot.setLayoutParams(params);

        if (position == 0) {
            dot.setBackgroundResource(R.drawable.app_bg_banner_point_select_radius_1);
        } else {
            dot.setBackgroundResource(R.drawable.app_bg_banner_point_un_select_radius_1);
        }

        return dot;
    }
    
    /**
     * 初始化轮播图监听
     */
    public final void initBannerListeners() {
        // 设置点击回调
        bannerAdapter.setCallback(new ShoppingBannerClickListener(this));
        
        // 设置页面切换监听
        vpBanner.addOnPageChangeListener(new BannerPageChangeListener(this));
    }
}
