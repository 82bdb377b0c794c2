/*
 * Shows one school's enrollment plan, taking the school from the "school" Parcelable extra.
 * initView sets the title to the school name, attaches UniversityEnrollClickListener to the
 * question text, and on first creation adds a PlanListFragment built from the school id into
 * container_plan. findCachedViewById keeps each looked-up view in viewCache.
 */
package com.quasanix.aspiration.modules.search.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.common.base.activity.BaseCompatActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PlanListFragment;
import unnamed.UniversityEnrollClickListener;

/**
 * 院校报考
 */
public final class UniversityEnrollActivity extends BaseCompatActivity {
   /**
    * Set in initView from the "school" extra; reading it earlier throws an uninitialized-property
    * exception.
    */
   @NotNull
   public UniversitySearchBean schoolBean;
   public HashMap viewCache;

   /**
    * Static accessor that returns the given owner's activity field.
    */
   public static final Activity getHostActivity(UniversityEnrollActivity owner) {
      return owner.activity;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_enroll_plan;
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      // A missing extra throws a NullPointerException, and the cast below throws
      // ClassCastException if the extra is some other Parcelable type.
      Parcelable schoolExtra = this.getIntent().getParcelableExtra("school");
      if (schoolExtra == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         this.schoolBean = (UniversitySearchBean)schoolExtra;
         View titleView = this.findViewById(R.id.text_title);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "findViewById<TextView>(R.id.text_title)");
         TextView tv = (TextView)titleView;
         UniversitySearchBean bean = this.schoolBean;
         if (bean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schoolBean");
         }

         tv.setText(bean.getSchoolName());
         ((TextView)this.findCachedViewById(R.id.tv_question)).setOnClickListener(new UniversityEnrollClickListener(this));
         // Begun every time, but committed only when there is no saved state.
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         int containerId = R.id.container_plan;
         PlanListFragment.Companion fragmentCompanion = PlanListFragment.Companion;
         UniversitySearchBean planBean = this.schoolBean;
         if (planBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schoolBean");
         }

         // The plan list is keyed by the school id alone. After recreation the restored one stays.
         if (savedInstanceState == null) {
            transaction.add(containerId, fragmentCompanion.newInstance(planBean.getSchoolId())).commit();
         }
      }
   }

   @Override
   @NotNull
   public String getTitleText() {
      return "";
   }

   /**
    * Finds each view once and returns the stored View afterwards; a null lookup is stored but
    * repeated on the next call.
    */
   public View findCachedViewById(int key) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(key);
      if (view == null) {
         view = this.findViewById(key);
         this.viewCache.put(key, view);
      }

      return view;
   }
}
