/*
 * Runs the volunteer-application home page: initView wires the refresh layout, the four lists and
 * every click target, then starts a looping "获取中" loading animation on loadingHandler. Each
 * onResume asks the presenter for home data, and bindHomeData takes an AspirationHomeBean, stops
 * that animation and shows or hides every section based on the bean. The bean is kept in homeBean,
 * which bindRecommendSchools, bindAutographCard and showSharePopup read later. rotateIndex picks
 * which group of recommended schools is shown. Views are fetched through getCachedView, which
 * keeps each lookup in a map, and the static accessors at the end give listener classes access to
 * private page state.
 */
package com.quasanix.aspiration.modules.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.AspirationHomeBean;
import com.quasanix.aspiration.bean.MainCommemorateBookBean;
import com.quasanix.aspiration.bean.MainExaminationBean;
import com.quasanix.aspiration.bean.MainSchoolBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.common.widget.MarqueeView;
import com.quasanix.common.widget.UnreadCountTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AllMajorClickListener;
import unnamed.AspirationFillingClickListener;
import unnamed.AspirationHomePresenter;
import unnamed.AspirationHotItemClickListener;
import unnamed.AspirationItemClickListener;
import unnamed.AspirationMainClickListener;
import unnamed.AspirationMainCompleteClickListener;
import unnamed.AspirationMainEnrollClickListener;
import unnamed.AspirationMainPageClickListener;
import unnamed.AspirationMainScoreClickListener;
import unnamed.AspirationRefreshListener;
import unnamed.AspirationSearchClickListener;
import unnamed.AutographClickListener;
import unnamed.BottomSpaceDecoration;
import unnamed.CancelDialogListener;
import unnamed.CompleteInfoDialogListener;
import unnamed.ExamGuideClickListener;
import unnamed.ExamGuideItemClickListener;
import unnamed.GoodItemDecoration;
import unnamed.GoodsAdapter3;
import unnamed.GrantPolicyAdapter;
import unnamed.GrantPolicyItemDecoration;
import unnamed.HotAspirationAdapter;
import unnamed.ItemSpacingDecoration;
import unnamed.ScoreLineMenuClickListener;
import unnamed.LoadingHandlerCallback;
import unnamed.MainExaminationGuideAdapter;
import unnamed.MainPolicyItemClickListener;
import unnamed.MarqueeClickListener;
import unnamed.PageIncrementClickListener;
import unnamed.ProfileClickListener;
import unnamed.RewardHomeClickListener;
import unnamed.RewardHomeClickListener2;
import unnamed.SchoolClickListener;
import unnamed.SchoolTagClickHandler;
import unnamed.SchoolTagClickListener;
import unnamed.SharePopupItemListener;

/**
 * 志愿首页
 */
@Route(path = "/aspiration/aspirationMain")
public final class AspirationMainPageActivity extends BaseMVPCompatActivity<AspirationHomePresenter> {

    /**
     * Supplies the presenter for the base class; onResume and requirePresenter reach it through
     * mPresenter.
     */
    @NotNull
    @Override
    public AspirationHomePresenter initPresenter() {
        return new AspirationHomePresenter();
    }

    /**
     * Holds the last non-null bean passed to bindHomeData, or null before the first one arrives; a
     * null bean leaves the previous value in place.
     */
    public AspirationHomeBean homeBean;

    /**
     * The four adapters are created only in initView, so bindHomeData must not run before initView
     * or setNewData would hit a null field.
     */
    public GrantPolicyAdapter grantPolicyAdapter;
    public MainExaminationGuideAdapter examinationGuideAdapter;
    public HotAspirationAdapter hotAdapter;
    public GoodsAdapter3 goodAdapter;

    /**
     * Fills every section of the page from one bean, in page order; the two helper binders read
     * homeBean, so it is assigned before they are called.
     */
    public final void bindHomeData(@Nullable AspirationHomeBean bean) {
        ((SmartRefreshLayout) getCachedView(R.id.smartRefresh)).finishRefresh();
        if (bean == null) {
            return;
        }
        homeBean = bean;

        // Cancels the queued 1000/1001/1002 messages, which stops the dot animation; the loading
        // text is then hidden and the school block is shown in its place.
        loadingHandler.removeCallbacksAndMessages(null);
        TextView tvSchoolLoading = (TextView) getCachedView(R.id.tv_school_loading);
        tvSchoolLoading.setVisibility(View.GONE);
        ConstraintLayout clSchool = (ConstraintLayout) getCachedView(R.id.cl_school);
        clSchool.setVisibility(View.VISIBLE);


        // The province id and name are stored in shared preferences under fixed keys, so other
        // screens can read the exam province without this bean.
        if (this.mTitleText != null && bean.getApplyInfo()!= null) {
            TextView mTitleText = this.mTitleText;
            MainExaminationBean applyInfo = bean.getApplyInfo();
            mTitleText.setText(applyInfo != null ? applyInfo.getProvinceName() : null);
            SpUtils.putString(activity,"ExaminationProvinceId",bean.getApplyInfo().getProvinceId());
            SpUtils.putString(activity,"ExaminationProvinceName",bean.getApplyInfo().getProvinceName());
        }

        //消息未读圆点
        UnreadCountTextView tvMessageDot = (UnreadCountTextView) getCachedView(R.id.tv_message_dot);
        // The dot appears only for a positive unread count; zero or a negative value hides it.
        tvMessageDot.setVisibility(bean.getUnreadNotice() > 0 ? View.VISIBLE : View.GONE);

        //推荐的院校
        TextView tvSchoolCount = (TextView) getCachedView(R.id.tv_school_count);
        tvSchoolCount.setText(String.valueOf(bean.getTotalRecommendSchool()));

        // A score of zero or less counts as no exam info, so the score row is hidden and the
        // complete-your-info prompt and tip are shown instead.
        if (bean.getApplyInfo() != null && bean.getApplyInfo().getScore() > 0) {
            LinearLayout llExamination = (LinearLayout) getCachedView(R.id.ll_examination);
            llExamination.setVisibility(View.VISIBLE);
            TextView tvComplete = (TextView) getCachedView(R.id.tv_complete);
            tvComplete.setVisibility(View.GONE);
            TextView tvCompleteTip = (TextView) getCachedView(R.id.tv_complete_tip);
            tvCompleteTip.setVisibility(View.GONE);

            //成绩
            TextView tvScore = (TextView) getCachedView(R.id.tv_score);
            // The score is shown with the 分 suffix, e.g. 612 gives "612分".
            tvScore.setText(bean.getApplyInfo().getScore() + "分");
        } else {
            LinearLayout llExamination = (LinearLayout) getCachedView(R.id.ll_examination);
            llExamination.setVisibility(View.GONE);
            TextView tvComplete = (TextView) getCachedView(R.id.tv_complete);
            tvComplete.setVisibility(View.VISIBLE);
            TextView tvCompleteTip = (TextView) getCachedView(R.id.tv_complete_tip);
            tvCompleteTip.setVisibility(View.VISIBLE);
        }

        // With no articles the whole tip strip is hidden; otherwise the marquee is restarted with
        // the new article list on every bind.
        if (bean.getArticles() == null || bean.getArticles().isEmpty()) {
            LinearLayout llTip = (LinearLayout) getCachedView(R.id.ll_tip);
            llTip.setVisibility(View.GONE);
        } else {
            LinearLayout llTip = (LinearLayout) getCachedView(R.id.ll_tip);
            llTip.setVisibility(View.VISIBLE);
            //资讯弹幕
            MarqueeView tipMarquee = (MarqueeView) getCachedView(R.id.tip_marquee);
            tipMarquee.startMarquee(bean.getArticles());
        }

        // Binds the currently selected group of recommended schools from homeBean.
        bindRecommendSchools();

        // The layout manager is chosen by item count and replaced on each bind: with 1 or 2
        // policies it is a single horizontal row, and with 3 or more it is a horizontal grid with
        // 2 rows, so 5 policies fill 3 columns.
        if (bean.getPolicy() == null || bean.getPolicy().isEmpty()) {
            LinearLayout llGrantPolicy = (LinearLayout) getCachedView(R.id.ll_grant_policy);
            llGrantPolicy.setVisibility(View.GONE);
            RecyclerView rvGrantPolicy = (RecyclerView) getCachedView(R.id.rv_grant_policy);
            rvGrantPolicy.setVisibility(View.GONE);
        } else if (bean.getPolicy().size() < 3) {
            LinearLayout llGrantPolicy = (LinearLayout) getCachedView(R.id.ll_grant_policy);
            llGrantPolicy.setVisibility(View.VISIBLE);
            RecyclerView rvGrantPolicy = (RecyclerView) getCachedView(R.id.rv_grant_policy);
            rvGrantPolicy.setVisibility(View.VISIBLE);

            RecyclerView rvGrantPolicy2 = (RecyclerView) getCachedView(R.id.rv_grant_policy);
            rvGrantPolicy2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            grantPolicyAdapter.setNewData(bean.getPolicy());
        } else {
            LinearLayout llGrantPolicy = (LinearLayout) getCachedView(R.id.ll_grant_policy);
            llGrantPolicy.setVisibility(View.VISIBLE);
            RecyclerView rvGrantPolicy = (RecyclerView) getCachedView(R.id.rv_grant_policy);
            rvGrantPolicy.setVisibility(View.VISIBLE);

            RecyclerView rvGrantPolicy2 = (RecyclerView) getCachedView(R.id.rv_grant_policy);
            rvGrantPolicy2.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false));
            grantPolicyAdapter.setNewData(bean.getPolicy());
        }

        // The guide divider, header and card are shown or hidden together, so the section never
        // appears half-built.
        if (bean.getApplyGuide() == null || bean.getApplyGuide().isEmpty()) {
            View viewExaminationGuideDivider = getCachedView(R.id.view_examination_guide_divider);
            viewExaminationGuideDivider.setVisibility(View.GONE);
            ConstraintLayout clExaminationGuideTop = (ConstraintLayout) getCachedView(R.id.cl_examination_guide_top);
            clExaminationGuideTop.setVisibility(View.GONE);
            CardView cvExaminationGuideContent = (CardView) getCachedView(R.id.cv_examination_guide_content);
            cvExaminationGuideContent.setVisibility(View.GONE);
        } else {
            View viewExaminationGuideDivider = getCachedView(R.id.view_examination_guide_divider);
            viewExaminationGuideDivider.setVisibility(View.VISIBLE);
            ConstraintLayout clExaminationGuideTop = (ConstraintLayout) getCachedView(R.id.cl_examination_guide_top);
            clExaminationGuideTop.setVisibility(View.VISIBLE);
            CardView cvExaminationGuideContent = (CardView) getCachedView(R.id.cv_examination_guide_content);
            cvExaminationGuideContent.setVisibility(View.VISIBLE);
            examinationGuideAdapter.setNewData(bean.getApplyGuide());

            TextView tvExaminationGuidTitle = (TextView) getCachedView(R.id.tv_examination_guild_title);
            // The title counts the items, e.g. 5 guides give "报考指南Top5".
            tvExaminationGuidTitle.setText("报考指南Top" + bean.getApplyGuide().size());
        }
        // Runs after homeBean is set because it reads the book from that field rather than from
        // the parameter.
        bindAutographCard();

        // The hot list and goods list are always passed to setNewData, even when they are null or
        // empty.
        hotAdapter.setNewData(bean.getHotRank());
        goodAdapter.setNewData(bean.getRecommendGoods());
    }

    /**
     * 展示签名本
     */
    public final void bindAutographCard() {
        // Any missing book hides the divider, label and card together; the checks in the else
        // branch repeat this condition, so they return only if homeBean changes in between.
        if (homeBean == null || homeBean.getCommemorateBook() == null) {
            View viewAutographDivider = getCachedView(R.id.view_autograph_divider);
            viewAutographDivider.setVisibility(View.GONE);
            LinearLayout llAutographLabel = (LinearLayout) getCachedView(R.id.ll_autograph_label);
            llAutographLabel.setVisibility(View.GONE);
            CardView cvAutographContent = (CardView) getCachedView(R.id.cv_autograph_content);
            cvAutographContent.setVisibility(View.GONE);
        } else {
            final MainCommemorateBookBean commemorateBook;
            if (homeBean == null) {
                return;
            }
            commemorateBook = homeBean.getCommemorateBook();
            if (commemorateBook == null) {
                return;
            }
            View viewAutographDivider = getCachedView(R.id.view_autograph_divider);
            viewAutographDivider.setVisibility(View.VISIBLE);
            LinearLayout llAutographLabel = (LinearLayout) getCachedView(R.id.ll_autograph_label);
            llAutographLabel.setVisibility(View.VISIBLE);
            CardView cvAutographContent = (CardView) getCachedView(R.id.cv_autograph_content);
            cvAutographContent.setVisibility(View.VISIBLE);

            // Loads the head image cropped to a circle, with the placeholder shown until the load
            // finishes.
            Glide.with(activity)
                    .load(commemorateBook.getHeadImage())
                    .apply(new RequestOptions().transform(new CircleCrop()))
                    .placeholder(R.drawable.img_placeholder)
                    .into((ImageView) getCachedView(R.id.iv_autograph_image));

            TextView tvAutographTitle = (TextView) getCachedView(R.id.tv_autograph_title);
            tvAutographTitle.setText(commemorateBook.getDesc());

            // Builds the price as a smaller currency sign followed by the formatted current price,
            // both in the same orange color.
            SpannableStringBuilder priceNew = new SpannableStringBuilder();
            SpannableString b = new SpannableString("¥");
            // AbsoluteSizeSpan with dip set to true makes the sign 12dp, not 12px.
            b.setSpan(new AbsoluteSizeSpan(12, true), 0, b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This UnderlineSpan subclass only recolors the text and turns the underline off, so
            // the sign is drawn orange and not underlined.
            b.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    ds.setColor(ResUtils.getColor(R.color.color_fe6102));
                    ds.setUnderlineText(false);
                }
            }, 0, b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AmountUtil.changeTVsize formats the current price with the arguments 10 and the
            // orange color before it is appended after the sign.
            SpannableString goodsPriceReal = AmountUtil.changeTVsize(commemorateBook.getCurrentPrice(), 10, R.color.color_fe6102);
            priceNew.append(b).append(goodsPriceReal);
            TextView tvAutographPrice = (TextView) getCachedView(R.id.tv_autograph_price);
            tvAutographPrice.setText(priceNew);

            TextView tvAutographOldPrice = (TextView) getCachedView(R.id.tv_autograph_old_price);
            tvAutographOldPrice.setText(commemorateBook.getOriginalPrice());
            TextView tvAutographOldPrice2 = (TextView) getCachedView(R.id.tv_autograph_old_price);
            TextPaint paint = tvAutographOldPrice2.getPaint();
            // setFlags replaces the whole flag set, so only strike-through and anti-aliasing stay
            // on for the old price.
            paint.setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);

            CardView cvAutographContent2 = (CardView) getCachedView(R.id.cv_autograph_content);
            // The book is kept as the card's tag, so whatever handles a click on the card can read
            // it from the view.
            cvAutographContent2.setTag(commemorateBook);
        }
    }

    /**
     * 绑定主页推荐学校
     * 三个一组，轮换展示
     */
    public final void bindRecommendSchools() {
        // getRecommendSchool is a list of groups, and each group is a list of schools; a missing
        // or empty outer list hides both the label and the card row.
        if (homeBean == null || homeBean.getRecommendSchool() == null || homeBean.getRecommendSchool().isEmpty()) {
            LinearLayout llRecommendSchoolLabel = (LinearLayout) getCachedView(R.id.ll_recommend_school_label);
            llRecommendSchoolLabel.setVisibility(View.GONE);
            LinearLayout llRecommendSchool = (LinearLayout) getCachedView(R.id.ll_recommend_school);
            llRecommendSchool.setVisibility(View.GONE);
        } else {
            LinearLayout llRecommendSchoolLabel = (LinearLayout) getCachedView(R.id.ll_recommend_school_label);
            llRecommendSchoolLabel.setVisibility(View.VISIBLE);
            LinearLayout llRecommendSchool = (LinearLayout) getCachedView(R.id.ll_recommend_school);
            llRecommendSchool.setVisibility(View.VISIBLE);

            // rotateIndex wraps around the group count: with 4 groups, rotateIndex 5 selects group
            // 1 (5 % 4), so the index can keep growing as the user asks for a new group.
            ArrayList<MainSchoolBean> schoolList = homeBean.getRecommendSchool().get(rotateIndex % homeBean.getRecommendSchool().size());
            // Each of the three cards shows the school at its position, or goes INVISIBLE when the
            // group is too short, so the row keeps its spacing; a group of 2 fills cards 1 and 2
            // and blanks card 3.
            if (schoolList == null || schoolList.isEmpty()) {
                CardView cvRecommendSchool1 = (CardView) getCachedView(R.id.cv_recommend_school_1);
                cvRecommendSchool1.setVisibility(View.INVISIBLE);
            } else {
                CardView cvRecommendSchool1 = (CardView) getCachedView(R.id.cv_recommend_school_1);
                cvRecommendSchool1.setVisibility(View.VISIBLE);
                MainSchoolBean recommendSchool = schoolList.get(0);
                Glide.with(activity)
                        .load(recommendSchool.getLogo())
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .placeholder(R.drawable.img_placeholder)
                        .into((CircleImageView) getCachedView(R.id.iv_recommend_school_1));
                TextView tvRecommendSchool1 = (TextView) getCachedView(R.id.tv_recommend_school_1);
                tvRecommendSchool1.setText(recommendSchool.getName());
                CardView cvRecommendSchool12 = (CardView) getCachedView(R.id.cv_recommend_school_1);
                // The school bean is stored as the card's tag, so the card's click listener can
                // read which school it shows.
                cvRecommendSchool12.setTag(recommendSchool);

                TextView tvRecommendSchoolRemark1 = (TextView) getCachedView(R.id.tv_recommend_school_remark_1);
                tvRecommendSchoolRemark1.setText(recommendSchool.getMark());
                TextView tvRecommendSchoolRemark12 = (TextView) getCachedView(R.id.tv_recommend_school_remark_1);
                // The tag background comes from the mark text, using the mapping in
                // schoolTagBackground.
                tvRecommendSchoolRemark12.setBackground(ResUtils.getDrawable(schoolTagBackground(recommendSchool.getMark())));
            }

            // The isEmpty check is already covered by size < 2; the second card needs at least two
            // schools.
            if (schoolList == null || schoolList.isEmpty() || schoolList.size() < 2) {
                CardView cvRecommendSchool2 = (CardView) getCachedView(R.id.cv_recommend_school_2);
                cvRecommendSchool2.setVisibility(View.INVISIBLE);
            } else {
                CardView cvRecommendSchool2 = (CardView) getCachedView(R.id.cv_recommend_school_2);
                cvRecommendSchool2.setVisibility(View.VISIBLE);
                MainSchoolBean recommendSchool = schoolList.get(1);
                Glide.with(activity)
                        .load(recommendSchool.getLogo())
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .placeholder(R.drawable.img_placeholder)
                        .into((CircleImageView) getCachedView(R.id.iv_recommend_school_2));
                TextView tvRecommendSchool2 = (TextView) getCachedView(R.id.tv_recommend_school_2);
                tvRecommendSchool2.setText(recommendSchool.getName());
                CardView cvRecommendSchool22 = (CardView) getCachedView(R.id.cv_recommend_school_2);
                cvRecommendSchool22.setTag(recommendSchool);

                TextView tvRecommendSchoolRemark2 = (TextView) getCachedView(R.id.tv_recommend_school_remark_2);
                tvRecommendSchoolRemark2.setText(recommendSchool.getMark());
                TextView tvRecommendSchoolRemark22 = (TextView) getCachedView(R.id.tv_recommend_school_remark_2);
                tvRecommendSchoolRemark22.setBackground(ResUtils.getDrawable(schoolTagBackground(recommendSchool.getMark())));
            }

            // The third card needs at least three schools in the group.
            if (schoolList == null || schoolList.isEmpty() || schoolList.size() < 3) {
                CardView cvRecommendSchool3 = (CardView) getCachedView(R.id.cv_recommend_school_3);
                cvRecommendSchool3.setVisibility(View.INVISIBLE);
            } else {
                CardView cvRecommendSchool3 = (CardView) getCachedView(R.id.cv_recommend_school_3);
                cvRecommendSchool3.setVisibility(View.VISIBLE);
                MainSchoolBean recommendSchool = schoolList.get(2);
                Glide.with(activity)
                        .load(recommendSchool.getLogo())
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .placeholder(R.drawable.img_placeholder)
                        .into((CircleImageView) getCachedView(R.id.iv_recommend_school_3));
                TextView tvRecommendSchool3 = (TextView) getCachedView(R.id.tv_recommend_school_3);
                tvRecommendSchool3.setText(recommendSchool.getName());
                CardView cvRecommendSchool32 = (CardView) getCachedView(R.id.cv_recommend_school_3);
                cvRecommendSchool32.setTag(recommendSchool);

                TextView tvRecommendSchoolRemark3 = (TextView) getCachedView(R.id.tv_recommend_school_remark_3);
                tvRecommendSchoolRemark3.setText(recommendSchool.getMark());
                TextView tvRecommendSchoolRemark32 = (TextView) getCachedView(R.id.tv_recommend_school_remark_3);
                tvRecommendSchoolRemark32.setBackground(ResUtils.getDrawable(schoolTagBackground(recommendSchool.getMark())));
            }
        }
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * activity; messages are handled by LoadingHandlerCallback.
     */
    public final Handler loadingHandler = new Handler(new LoadingHandlerCallback(this));

    /**
     * Cycles the loading text through one, two and three dots: 1000 leads to 1001, then 1002, then
     * 1000 again, one step every 500 ms. The loop runs until bindHomeData or onDestroy removes the
     * queued messages, and any other code does nothing.
     */
    public final void animateLoadingText(int what) {
        switch (what) {
            case 1000:
                TextView tvSchoolLoading1 = (TextView) getCachedView(R.id.tv_school_loading);
                tvSchoolLoading1.setText("获取中.");
                loadingHandler.sendEmptyMessageDelayed(1001, 500);
                break;
            case 1001:
                TextView tvSchoolLoading2 = (TextView) getCachedView(R.id.tv_school_loading);
                tvSchoolLoading2.setText("获取中..");
                loadingHandler.sendEmptyMessageDelayed(1002, 500);
                break;
            case 1002:
                TextView tvSchoolLoading3 = (TextView) getCachedView(R.id.tv_school_loading);
                tvSchoolLoading3.setText("获取中...");
                loadingHandler.sendEmptyMessageDelayed(1000, 500);
                break;
        }
    }

    /**
     * 获取院校标签背景
     * 稳：安稳   冲：冲刺   其余：保底
     */
    public final int schoolTagBackground(String mark) {
        // Maps the mark to a tag shape: "冲" gives the sprint shape, "稳" gives the stable shape,
        // and any other text gives the protect shape.
        int res;
        switch (mark) {
            case "冲":
                res = R.drawable.aspi_shape_school_sprint;
                break;
            case "稳":
                res = R.drawable.aspi_shape_school_stable;
                break;
            default:
                res = R.drawable.aspi_shape_school_protect;
        }
        return res;
    }

    /**
     * Layout inflated by the base activity for this page.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_aspiration_main_page;
    }

    /**
     * The title stays empty; bindHomeData later writes the province name into mTitleText.
     */
    @NotNull
    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ((SmartRefreshLayout) getCachedView(R.id.smartRefresh)).setOnRefreshListener(new AspirationRefreshListener(this));
        ((SmartRefreshLayout) getCachedView(R.id.smartRefresh)).setEnableLoadMore(false);

        ((MarqueeView) getCachedView(R.id.tip_marquee)).setChildChildListener(MarqueeClickListener.INSTANCE);

        RecyclerView rvGrantPolicy = (RecyclerView) getCachedView(R.id.rv_grant_policy);
        // Starts as a two-row horizontal grid; bindHomeData may switch it to a single row based on
        // the policy count.
        rvGrantPolicy.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView rvGrantPolicy1 = (RecyclerView) getCachedView(R.id.rv_grant_policy);
        rvGrantPolicy1.addItemDecoration(new GrantPolicyItemDecoration(this));
        // Each list follows the same order: layout manager, item decoration, adapter, then the
        // item click listener that the adapter keeps.
        grantPolicyAdapter = new GrantPolicyAdapter();
        RecyclerView rvGrantPolicy2 = (RecyclerView) getCachedView(R.id.rv_grant_policy);
        rvGrantPolicy2.setAdapter(grantPolicyAdapter);
        grantPolicyAdapter.setOnItemClickListener(new MainPolicyItemClickListener(this));

        RecyclerView rvExaminationGuide1 = (RecyclerView) getCachedView(R.id.rv_examination_guild);
        rvExaminationGuide1.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rvExaminationGuide2 = (RecyclerView) getCachedView(R.id.rv_examination_guild);
        rvExaminationGuide2.addItemDecoration(new BottomSpaceDecoration(this));
        examinationGuideAdapter = new MainExaminationGuideAdapter();
        RecyclerView rvExaminationGuide3 = (RecyclerView) getCachedView(R.id.rv_examination_guild);
        rvExaminationGuide3.setAdapter(examinationGuideAdapter);
        examinationGuideAdapter.setOnItemClickListener(new ExamGuideItemClickListener(this));

        RecyclerView rvHot = (RecyclerView) getCachedView(R.id.rv_hot);
        rvHot.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView rvHot1 = (RecyclerView) getCachedView(R.id.rv_hot);
        rvHot1.addItemDecoration(new ItemSpacingDecoration(this));
        hotAdapter = new HotAspirationAdapter();
        RecyclerView rvHot2 = (RecyclerView) getCachedView(R.id.rv_hot);
        rvHot2.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new AspirationHotItemClickListener(this));

        RecyclerView rvGood = (RecyclerView) getCachedView(R.id.rv_good);
        rvGood.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView rvGood1 = (RecyclerView) getCachedView(R.id.rv_good);
        rvGood1.addItemDecoration(new GoodItemDecoration(this));
        goodAdapter = new GoodsAdapter3();
        RecyclerView rvGood2 = (RecyclerView) getCachedView(R.id.rv_good);
        rvGood2.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new AspirationItemClickListener(this));

        ((TextView) getCachedView(R.id.tv_complete)).setOnClickListener(new AspirationMainCompleteClickListener(this));
        ((TextView) getCachedView(R.id.tv_score)).setOnClickListener(new AspirationMainScoreClickListener(this));
        ((TextView) getCachedView(R.id.tv_intelligent_filling)).setOnClickListener(new AspirationFillingClickListener(this));

        //菜单
        ((LinearLayout) getCachedView(R.id.ll_menu_school)).setOnClickListener(new AspirationSearchClickListener(this));
        ((LinearLayout) getCachedView(R.id.ll_menu_major)).setOnClickListener(new AllMajorClickListener(this));
        ((LinearLayout) getCachedView(R.id.ll_menu_grant_policy)).setOnClickListener(new RewardHomeClickListener2(this));
        ((LinearLayout) getCachedView(R.id.ll_menu_score_line)).setOnClickListener(new ScoreLineMenuClickListener(this));
        ((LinearLayout) getCachedView(R.id.ll_menu_admission_plan)).setOnClickListener(new AspirationMainEnrollClickListener(this));
        ((LinearLayout) getCachedView(R.id.ll_menu_batch_line)).setOnClickListener(new AspirationMainClickListener(this));

        ((TextView) getCachedView(R.id.tv_recommend_school_change)).setOnClickListener(new PageIncrementClickListener(this));
        ((CardView) getCachedView(R.id.cv_recommend_school_1)).setOnClickListener(new SchoolTagClickListener(this));
        ((CardView) getCachedView(R.id.cv_recommend_school_2)).setOnClickListener(new SchoolTagClickHandler(this));
        ((CardView) getCachedView(R.id.cv_recommend_school_3)).setOnClickListener(new SchoolClickListener(this));

        ((TextView) getCachedView(R.id.tv_grant_policy_more)).setOnClickListener(new RewardHomeClickListener(this));
        ((TextView) getCachedView(R.id.tv_examination_guild_more)).setOnClickListener(ExamGuideClickListener.INSTANCE);
        ((CardView) getCachedView(R.id.cv_autograph_content)).setOnClickListener(AutographClickListener.INSTANCE);
        ((ImageView) getCachedView(R.id.iv_profile)).setOnClickListener(ProfileClickListener.INSTANCE);
        ((ImageView) getCachedView(R.id.iv_share)).setOnClickListener(new AspirationMainPageClickListener(this));

        // Starts the dot animation right away, so the school area shows a loading state until the
        // first bean is bound.
        animateLoadingText(1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first start, so returning to the page reloads all
        // sections.
        mPresenter.requestHomeData();
    }

    @Override
    public void onDestroy() {
        // Drops any queued loading-text messages so the loop ends with the page.
        loadingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * An absent bean or share URL gives an empty link. The popup is shown first and its item
     * listener is set afterwards, with the link, title, description and icon passed along.
     */
    public final void showSharePopup() {
        String homeUrl = homeBean != null && homeBean.getShareUrl() != null ? homeBean.getShareUrl() : "";
        SharePopup sharePopup = new SharePopup(activity);
        new XPopup.Builder(activity)
                .asCustom(sharePopup)
                .show();
        sharePopup.setOnItemClickListener(new SharePopupItemListener(this, sharePopup, homeUrl, "2020高校填报志愿已开启，您还在等什么，快来体验吧～", "免费开启 智能推荐", "https://img.aspiration.example/icon/app_logo.png"));
    }

    /**
     * Which recommended-school group to show; 0 selects the first group and bindRecommendSchools
     * reduces it modulo the group count.
     */
    public int rotateIndex;

    /**
     * The positive button is labelled 取消 and closes the dialog, and the negative button 去完善 goes
     * to the completion flow; each uses a shared listener instance.
     */
    public final void showCompleteInfoDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("执行该操作需要先完善信息")
                .setPositiveButton("取消", CancelDialogListener.INSTANCE)
                .setNegativeButton("去完善", CompleteInfoDialogListener.instance)
                .create()
                .show();
    }

    /**
     * A raw map from view id to view, created lazily by getCachedView and never cleared for the
     * life of the activity.
     */
    public HashMap viewCache;

    /**
     * Returns the view for an id, calling findViewById only once per id; later calls for the same
     * id return the cached view.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        // A null result is also stored, but get still returns null for it, so an id missing from
        // the layout is looked up again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    // Accessors used by the listener classes.

    public static final void accessAnimateLoadingText(AspirationMainPageActivity page, int what) {
        page.animateLoadingText(what);
    }

    public static final void triggerSharePopup(AspirationMainPageActivity page) {
        page.showSharePopup();
    }

    /**
     * Returns the base class's activity field, used as the context for dialogs and Glide.
     */
    public static final Activity hostActivity(AspirationMainPageActivity page) {
        return page.activity;
    }

    public static final MainExaminationGuideAdapter requireExaminationGuideAdapter(AspirationMainPageActivity page) {
        return page.examinationGuideAdapter;
    }

    public static final GoodsAdapter3 requireGoodAdapter(AspirationMainPageActivity page) {
        return page.goodAdapter;
    }

    public static final GrantPolicyAdapter requireGrantPolicyAdapter(AspirationMainPageActivity page) {
        return page.grantPolicyAdapter;
    }

    public static final AspirationHomeBean getHomeBean(AspirationMainPageActivity page) {
        return page.homeBean;
    }

    public static final HotAspirationAdapter requireHotAdapter(AspirationMainPageActivity page) {
        return page.hotAdapter;
    }

    /**
     * Gives listeners the presenter, for example so a refresh can request home data again.
     */
    public static final AspirationHomePresenter requirePresenter(AspirationMainPageActivity page) {
        return page.mPresenter;
    }

    public static final int getRotateIndex(AspirationMainPageActivity page) {
        return page.rotateIndex;
    }

    public static final void showIncompleteInfoDialogFor(AspirationMainPageActivity page) {
        page.showCompleteInfoDialog();
    }

    /**
     * Lets a listener rebind the school cards after changing rotateIndex through setRotateIndex.
     */
    public static final void refreshRecommendSchools(AspirationMainPageActivity page) {
        page.bindRecommendSchools();
    }

    /**
     * Stores any int; bindRecommendSchools reduces it modulo the group count when it binds.
     */
    public static final void setRotateIndex(AspirationMainPageActivity page, int index) {
        page.rotateIndex = index;
    }
}
