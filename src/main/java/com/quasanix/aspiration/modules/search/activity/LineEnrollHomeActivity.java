/*
 * Runs a search home screen in one of two modes, chosen by the "type" intent extra that the
 * Companion launchers set to "search_line" or "search_enroll". initView stores that extra in
 * searchType, picks the background for the mode, routes the search box and back button to onClick,
 * and adds a SearchHistoryFragment for the same type on first creation. Tapping the search box
 * opens UniversitySearchActivity with that type and an empty key. Views are looked up once and
 * then reused through viewCache.
 */
package com.quasanix.aspiration.modules.search.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.quasanix.aspiration.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SearchHistoryFragment;

/**
 * 院校报考/分数线搜索首页
 */
public final class LineEnrollHomeActivity extends BaseCompatActivity implements View.OnClickListener {
   /**
    * Filled in initView from the "type" extra and read again in onClick; the
    * uninitialized-property checks throw if it is read before initView has run.
    */
   @NotNull
   public String searchType;
   /**
    * Raw map from view id to View, created on first use by findCachedViewById.
    */
   public HashMap viewCache;

   @Override
   public int getLayoutId() {
      return R.layout.activity_line_plan;
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      // Once the status bar is translucent, content draws under it, so the statusbar_view
      // placeholder below is sized to the status bar height to push content down.
      StatusBarHelper.translucent((Activity)this);
      // -1 is MATCH_PARENT for the width; the -2 (WRAP_CONTENT) height is replaced on the next
      // line.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
      params.height = StatusBarHelper.getStatusbarHeight(this.activity);
      View view = this.findCachedViewById(R.id.statusbar_view);
      Intrinsics.checkExpressionValueIsNotNull(view, "statusbar_view");
      view.setLayoutParams(params);
      // A missing "type" extra throws a NullPointerException, so this screen must be started with
      // an intent that sets it, as both Companion launchers do.
      String extraType = this.getIntent().getStringExtra("type");
      if (extraType == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      this.searchType = extraType;
      String type = this.searchType;
      if (this.searchType == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchType");
      }

      // Only the two known types change the background; any other value keeps the layout's
      // default.
      if (Intrinsics.areEqual("search_line", type)) {
         ((FrameLayout)this.findCachedViewById(R.id.frame_bg)).setBackgroundResource(R.drawable.bg_line_home);
      } else if (Intrinsics.areEqual("search_enroll", type)) {
         ((FrameLayout)this.findCachedViewById(R.id.frame_bg)).setBackgroundResource(R.drawable.bg_enroll_plan);
      }

      ((EditText)this.findCachedViewById(R.id.et_search)).setOnClickListener((View.OnClickListener)this);
      ((ImageView)this.findCachedViewById(R.id.iv_back)).setOnClickListener((View.OnClickListener)this);
      // The transaction is always begun but only committed when there is no saved state.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      int containerId = R.id.container_search;
      SearchHistoryFragment.Companion fragmentCompanion = SearchHistoryFragment.Companion;
      String fragmentType = this.searchType;
      if (this.searchType == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchType");
      }

      // After recreation the fragment manager restores the earlier fragment, so adding here too
      // would stack a second copy in the container.
      if (savedInstanceState == null) {
         transaction.add(containerId, fragmentCompanion.newInstance(fragmentType, true)).commit();
      }
   }

   @Override
   public void onClick(@NotNull View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      int id = v.getId();
      // Only the two views wired in initView are handled; any other id does nothing.
      if (id == R.id.iv_back) {
         this.finish();
      } else if (id == R.id.et_search) {
         UniversitySearchActivity.Companion searchCompanion = UniversitySearchActivity.Companion;
         Activity activity = this.activity;
         Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
         String type = this.searchType;
         if (this.searchType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchType");
         }

         // Passes this screen's type and an empty string as the key.
         searchCompanion.launchWithKey(activity, type, "");
      }

   }

   @Override
   @NotNull
   public String getTitleText() {
      return "";
   }

   /**
    * The first call for an id uses findViewById and stores the result; later calls return the
    * stored View. A null result is stored as well, but get then returns null again, so that id is
    * looked up anew each time.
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

   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public Companion() {
      }

      /**
       * The context is cast to Activity, so passing a non-Activity context throws
       * ClassCastException.
       */
      public final void launchLine(@NotNull Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent((Activity)context, LineEnrollHomeActivity.class);
         intent.putExtra("type", "search_line");
         context.startActivity(intent);
      }

      public final void launchEnroll(@NotNull Context context) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intent intent = new Intent((Activity)context, LineEnrollHomeActivity.class);
         intent.putExtra("type", "search_enroll");
         context.startActivity(intent);
      }

      /**
       * Delegates to the no-arg constructor; used for the static Companion instance.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
