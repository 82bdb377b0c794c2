/*
 * Shows one organisation's performance figures. initView asks the presenter for the detail of the
 * orgId taken from the intent. showDetail copies the bean's values into fixed text views and adds
 * one inflated row per campus entry. The campus container ll_campus is cleared and rebuilt on each
 * call that has entries, and hidden when the list is null or empty. Views are fetched through the
 * memoising findCachedView.
 */
package com.quasanix.work.school.achievement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.work.R;
import com.quasanix.work.bean.AchievementDetailBean;
import com.quasanix.work.bean.AchievementDetailCampusBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AchievementDetailPresenter;

public final class AchievementDetailActivity extends BaseMVPCompatActivity<AchievementDetailPresenter> {
	/**
	 * Null when the intent has no orgId extra; initView then stops with Intrinsics.throwNpe before
	 * any request is made.
	 */
	public String orgId;

	/**
	 * The bean-to-view mapping does not always match the view ids: tv_team_historys gets the
	 * uniform value and tv_ranking gets the store count. Each value is passed to setText as given.
	 */
	public final void showDetail(@NotNull AchievementDetailBean bean) {
		Intrinsics.checkParameterIsNotNull(bean, "bean");
		TextView textView = (TextView)this.findCachedView(R.id.tv_team_historys);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_team_historys");
		textView.setText((CharSequence)bean.getUniform());
		textView = (TextView)this.findCachedView(R.id.tv_profit);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_profit");
		textView.setText((CharSequence)bean.getProfit());
		textView = (TextView)this.findCachedView(R.id.tv_commission);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_commission");
		textView.setText((CharSequence)bean.getCommission());
		textView = (TextView)this.findCachedView(R.id.tv_award);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_award");
		textView.setText((CharSequence)bean.getAward());
		textView = (TextView)this.findCachedView(R.id.tv_cumulative);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_cumulative");
		textView.setText((CharSequence)bean.getServicePopulation());
		textView = (TextView)this.findCachedView(R.id.tv_person);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_person");
		textView.setText((CharSequence)bean.getInvitePeopleCount());
		textView = (TextView)this.findCachedView(R.id.tv_organization);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_organization");
		textView.setText((CharSequence)bean.getInviteOrgCount());
		textView = (TextView)this.findCachedView(R.id.tv_ranking);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_ranking");
		textView.setText((CharSequence)bean.getStoreCount());
		textView = (TextView)this.findCachedView(R.id.tv_goods);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_goods");
		textView.setText((CharSequence)bean.getGoodCount());
		textView = (TextView)this.findCachedView(R.id.tv_article);
		Intrinsics.checkExpressionValueIsNotNull(textView, "tv_article");
		textView.setText((CharSequence)bean.getGoodArticleCount());
		// The campus list is read here for the size check and read again from the bean for
		// iteration.
		List campusList = bean.getCampusMeritsVOList();
		// Existing rows are removed first, so repeated calls do not stack duplicate campus rows.
		if(campusList!=null&&campusList.size()>0){
			((LinearLayout)this.findCachedView(R.id.ll_campus)).removeAllViews();
			LinearLayout campusLayout = (LinearLayout)this.findCachedView(R.id.ll_campus);
			Intrinsics.checkExpressionValueIsNotNull(campusLayout, "ll_campus");
			campusLayout.setVisibility(View.VISIBLE);
			Iterable campusIterable = (Iterable)bean.getCampusMeritsVOList();
			Iterator iterator = campusIterable.iterator();

			// index marks the first row, so only that row shows the school dot. For three entries
			// the dots are VISIBLE, GONE and GONE.
			int index = 0;
			while(true) {
				if (!iterator.hasNext()) {
					// Leaves showDetail directly once the iterator is exhausted, after the last
					// row has been added.
					return;
				}

				Object element = iterator.next();
				AchievementDetailCampusBean campusBean = (AchievementDetailCampusBean)element;
				// With a null parent, the layout_ attributes on the item's root are dropped, and
				// addView gives the row ll_campus's default layout params.
				View campusView = this.getLayoutInflater().inflate(R.layout.item_achievement_detail_campus, null);
				Intrinsics.checkExpressionValueIsNotNull(campusView, "campusView");
				ImageView schoolDot = (ImageView)campusView.findViewById(R.id.tv_school_dot);
				Intrinsics.checkExpressionValueIsNotNull(schoolDot, "campusView.tv_school_dot");
				schoolDot.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
				TextView campusText = (TextView)campusView.findViewById(R.id.tv_member);
				Intrinsics.checkExpressionValueIsNotNull(campusText, "campusView.tv_member");
				// The campus bean is null-checked only after its row is inflated, and before any
				// of its counts are read.
				Intrinsics.checkExpressionValueIsNotNull(campusBean, "achievementDetailCampusBean");
				campusText.setText((CharSequence)campusBean.getMemberCount());
				campusText = (TextView)campusView.findViewById(R.id.tv_fans);
				Intrinsics.checkExpressionValueIsNotNull(campusText, "campusView.tv_fans");
				campusText.setText((CharSequence)campusBean.getFansCount());
				campusText = (TextView)campusView.findViewById(R.id.tv_dynimac);
				Intrinsics.checkExpressionValueIsNotNull(campusText, "campusView.tv_dynimac");
				campusText.setText((CharSequence)campusBean.getTrendsCount());

				((LinearLayout)this.findCachedView(R.id.ll_campus)).addView(campusView);

				index++;
			}

		}else{
			// A null or empty campus list hides the whole section without removing old rows.
			LinearLayout campusLayout = (LinearLayout)this.findCachedView(R.id.ll_campus);
			Intrinsics.checkExpressionValueIsNotNull(campusLayout, "ll_campus");
			campusLayout.setVisibility(View.GONE);
		}

	}

	public int getLayoutId() {
		return R.layout.activity_achievement_detail;
	}

	public void initData() {
		super.initData();
		this.orgId = this.getIntent().getStringExtra("orgId");
	}

	/**
	 * The request starts as soon as the view is set up, so orgId must already have been set by
	 * initData.
	 */
	public void initView(@Nullable Bundle savedInstanceState) {
		AchievementDetailPresenter presenter = this.mPresenter;
		String currentOrgId = this.orgId;
		if (this.orgId==null) {
			Intrinsics.throwNpe();
		}

		presenter.loadAchievementDetail(currentOrgId);
	}

	@NotNull
	public AchievementDetailPresenter initPresenter() {
		return new AchievementDetailPresenter();
	}

	@NotNull
	public String getTitleText() {
		return "绩效看板";
	}

	/**
	 * Creates cachedViews lazily and memoises findViewById per id. A stored null reads as a miss
	 * and is looked up again.
	 */
	public View findCachedView(int viewId) {
		if (this.cachedViews == null) {
			this.cachedViews = new HashMap();
		}

		View view = (View)this.cachedViews.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this.cachedViews.put(viewId, view);
		}

		return view;
	}

	public HashMap cachedViews;
}
