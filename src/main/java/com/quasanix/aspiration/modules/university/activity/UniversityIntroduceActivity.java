/*
 * Shows a school's introduction. The title and intro text come from optional extras, and an
 * IntroducePresenter load is started when a "schoolId" extra is present. The intro text view tv_1
 * switches between collapsedLines and 8 lines when rl_alpha is tapped; the expanded flag and the
 * arrow icon track which state is shown. collapsedLines is set from outside through
 * setCollapsedLines, and a PreDrawListener is attached to tv_1. showCampusList either fills the
 * campus RecyclerView or, for no campuses, shortens the text and hides the bottom block.
 */
package com.quasanix.aspiration.modules.university.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AlertDataDialog;
import unnamed.CampusOrgAdapter;
import unnamed.ConfirmDialogClickListener;
import unnamed.UniversityIntroduceDismissClickListener;
import unnamed.IntroducePresenter;
import unnamed.OrgItemClickListener;
import unnamed.PreDrawListener;

/**
 * 简介
 */
public final class UniversityIntroduceActivity extends BaseMVPCompatActivity<IntroducePresenter> implements View.OnClickListener {
   /**
    * Starts false and is flipped only by toggleExpanded; read from outside through isExpanded.
    */
   public boolean expanded;
   /**
    * Stays 0 until setCollapsedLines is called, so any setLines(collapsedLines) before that gives
    * tv_1 zero lines.
    */
   public int collapsedLines;
   public HashMap viewCache;

   @Override
   public int getLayoutId() {
      return R.layout.activity_university_introduce;
   }

   /**
    * Both views route to onClick on this activity.
    */
   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      ((RelativeLayout)this.findCachedViewById(R.id.rl_alpha)).setOnClickListener(this);
      ((TextView)this.findCachedViewById(R.id.tv_question)).setOnClickListener(this);
      // Optional: without a "title" extra the title view keeps its default text.
      String title = this.getIntent().getStringExtra("title");
      if (title != null) {
         TextView titleView = this.mTitleText;
         Intrinsics.checkExpressionValueIsNotNull(titleView, "mTitleText");
         titleView.setText((CharSequence)title);
      }

      String introduce = this.getIntent().getStringExtra("introduce");
      if (introduce != null) {
         TextView introduceView = (TextView)this.findCachedViewById(R.id.tv_1);
         Intrinsics.checkExpressionValueIsNotNull(introduceView, "tv_1");
         introduceView.setText((CharSequence)introduce);
      }

      // The presenter load starts only when a school id was passed.
      String schId = this.getIntent().getStringExtra("schoolId");
      if (schId != null) {
         ((IntroducePresenter)this.mPresenter).loadIntroduce(schId);
      }

      // The pre-draw listener is added after tv_1 has its text, so it sees the view with that text
      // when it is first about to draw.
      TextView lineView = (TextView)this.findCachedViewById(R.id.tv_1);
      Intrinsics.checkExpressionValueIsNotNull(lineView, "tv_1");
      lineView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this));
   }

   @Override
   public void onClick(@NotNull View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      // Only rl_alpha and tv_question are handled; rl_alpha toggles the text and tv_question opens
      // an AlertDataDialog.
      int i = v.getId();
      if (i == R.id.rl_alpha) {
         this.toggleExpanded();
      } else if (i == R.id.tv_question) {
         (new AlertDataDialog.Builder(this.activity)).build().show();
      }

   }

   public final void setCollapsedLines(int lines) {
      this.collapsedLines = lines;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   /**
    * Null and empty lists take the same branch: tv_1 is set to collapsedLines lines and ll_bottom
    * is hidden. Otherwise a CampusOrgAdapter over the list is placed in rv_campus, with clicks
    * going to OrgItemClickListener.
    */
   public final void showCampusList(@Nullable ArrayList<CampusOrgBean> campusList) {
      boolean isEmpty;
      if (campusList != null && !campusList.isEmpty()) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         ((TextView)this.findCachedViewById(R.id.tv_1)).setLines(this.collapsedLines);
         LinearLayout bottomLayout = (LinearLayout)this.findCachedViewById(R.id.ll_bottom);
         Intrinsics.checkExpressionValueIsNotNull(bottomLayout, "ll_bottom");
         // GONE, so the block also takes no space.
         bottomLayout.setVisibility(View.GONE);
      } else {
         BaseQuickAdapter<CampusOrgBean, BaseViewHolder> adapter = new CampusOrgAdapter(campusList, R.layout.item_campus_info, campusList);
         adapter.setOnItemClickListener(new OrgItemClickListener(this));
         RecyclerView campusView = (RecyclerView)this.findCachedViewById(R.id.rv_campus);
         Intrinsics.checkExpressionValueIsNotNull(campusView, "rv_campus");
         campusView.setAdapter(adapter);
      }

   }

   /**
    * Starting from false, the first call sets expanded to true, gives tv_1 collapsedLines lines
    * and the up arrow; the second call sets it back to false, gives 8 lines and the down arrow.
    * Both branches scroll rv_campus back to position 0.
    */
   public final void toggleExpanded() {
      this.expanded = !this.expanded;
      if (this.expanded) {
         ((TextView)this.findCachedViewById(R.id.tv_1)).setLines(this.collapsedLines);
         ((ImageView)this.findCachedViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_arrow_up);
         ((RecyclerView)this.findCachedViewById(R.id.rv_campus)).scrollToPosition(0);
      } else {
         ((TextView)this.findCachedViewById(R.id.tv_1)).setLines(8);
         ((ImageView)this.findCachedViewById(R.id.iv_arrow)).setImageResource(R.drawable.icon_arrow_down);
         ((RecyclerView)this.findCachedViewById(R.id.rv_campus)).scrollToPosition(0);
      }

   }

   /**
    * Same layout as the campus list screen's dialog: "取消" on the positive button and "去完善" on the
    * negative one, each with its own listener.
    */
   public final void showCompleteInfoDialog() {
      (new AlertDialog.Builder(this.activity)).setTitle((CharSequence)"执行该操作需要先完善信息").setPositiveButton((CharSequence)"取消", UniversityIntroduceDismissClickListener.INSTANCE).setNegativeButton((CharSequence)"去完善", ConfirmDialogClickListener.INSTANCE).create().show();
   }

   /**
    * Returns a new IntroducePresenter, the type that mPresenter is cast to in initView.
    */
   @Override
   @NotNull
   public IntroducePresenter initPresenter() {
      return new IntroducePresenter();
   }

   @Override
   @NotNull
   public String getTitleText() {
      return "";
   }

   /**
    * Each id is found once and cached; a null result is stored but looked up again on the next
    * call.
    */
   public View findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Static entry that opens the complete-info dialog on the given owner.
    */
   public static final void promptCompleteInfo(UniversityIntroduceActivity owner) {
      owner.showCompleteInfoDialog();
   }
}
