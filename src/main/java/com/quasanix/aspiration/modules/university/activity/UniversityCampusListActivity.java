/*
 * Lists all campuses of a school. Companion.launch passes the school name and an optional campus
 * list as extras. initData reads them into fields, and initView, which uses those fields, builds
 * the screen from them: it sets the title, shows the campus count, and fills a vertical
 * RecyclerView through CampusOrgAdapter3, with item clicks going to
 * UniversityCampusItemClickListener. The static helpers getCampusAdapter and promptCompleteInfo
 * let code outside this class reach the adapter and the complete-info dialog.
 */
package com.quasanix.aspiration.modules.university.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.common.base.activity.BaseCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CampusCancelListener;
import unnamed.CampusCompleteListener;
import unnamed.UniversityCampusItemClickListener;
import unnamed.CampusListDialogClickListener;
import unnamed.CampusOrgAdapter3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 全部校区列表
 */
public final class UniversityCampusListActivity extends BaseCompatActivity {

   /**
    * Read from the "schoolName" extra in initData; null if the extra is absent.
    */
   public String schoolName;
   /**
    * Read from the "campusList" extra; it may be null, in which case the count shows 0.
    */
   public ArrayList<CampusOrgBean> campusList;
   /**
    * Created in initView; until then the accessors throw an uninitialized-property exception named
    * "mAdapter".
    */
   public CampusOrgAdapter3 campusAdapter;

   /**
    * Raw map from view id to View, created on first use by findCachedViewById.
    */
   public HashMap viewCache;

   @Override
   public int getLayoutId() {
      return R.layout.activity_university_campus_list;
   }

   @Override
   public void initData() {
      // The base setup runs first, then the two extras are copied into fields for initView to use.
      super.initData();
      this.schoolName = this.getIntent().getStringExtra("schoolName");
      // The cast is unchecked: a Serializable extra that is not an ArrayList throws
      // ClassCastException here.
      this.campusList = (ArrayList)this.getIntent().getSerializableExtra("campusList");
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      // Uses the base class's title view; a null schoolName leaves the title empty, since TextView
      // shows null as empty text.
      this.mTitleText.setText((CharSequence)this.schoolName);
      TextView numView = (TextView)this.findCachedViewById(R.id.tvNum);
      Intrinsics.checkExpressionValueIsNotNull(numView, "tvNum");
      // The count comes from the list size, e.g. three campuses show "全部校区（3）". A null list
      // shows as 0.
      numView.setText((CharSequence)("全部校区（" + (this.campusList != null ? this.campusList.size() : 0) + '）'));
      ((TextView)this.findCachedViewById(R.id.tvDataHint)).setOnClickListener(new CampusListDialogClickListener(this));
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(R.id.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      // LinearLayoutManager defaults to vertical orientation, so campuses are listed one below
      // another.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this.activity)));
      Activity activity = this.activity;
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
      // The adapter exists from this point on; the accessor and getCampusAdapter rely on it.
      this.campusAdapter = new CampusOrgAdapter3(activity);
      RecyclerView adapterView = (RecyclerView)this.findCachedViewById(R.id.recyclerView);
      Intrinsics.checkExpressionValueIsNotNull(adapterView, "recyclerView");
      CampusOrgAdapter3 adapter = this.campusAdapter;
      if (this.campusAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      adapterView.setAdapter((RecyclerView.Adapter)adapter);
      adapter = this.campusAdapter;
      if (this.campusAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      ((BaseQuickAdapter)adapter).setNewData(this.campusList);
      // The click listener is set after the data has been given to the adapter.
      adapter = this.campusAdapter;
      if (this.campusAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      ((BaseQuickAdapter)adapter).setOnItemClickListener((BaseQuickAdapter.OnItemClickListener)(new UniversityCampusItemClickListener(this)));
   }

   @Override
   @NotNull
   public String getTitleText() {
      // Empty here because the visible title is set from schoolName in initView.
      return "";
   }

   /**
    * Each id is found once and cached; a null result is stored but looked up again next time.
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

   /**
    * Throws an uninitialized-property exception if called before initView has created the adapter.
    */
   public static final CampusOrgAdapter3 getCampusAdapter(UniversityCampusListActivity owner) {
      CampusOrgAdapter3 adapter = owner.campusAdapter;
      if (owner.campusAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      return adapter;
   }

   /**
    * Static entry that opens the complete-info dialog on the given owner.
    */
   public static final void promptCompleteInfo(UniversityCampusListActivity owner) {
      owner.showCompleteInfoDialog();
   }

   /**
    * The positive button is labelled "取消" and uses CampusCancelListener; the negative button is
    * labelled "去完善" and uses CampusCompleteListener.
    */
   public final void showCompleteInfoDialog() {
      (new AlertDialog.Builder((Context)this.activity)).setTitle((CharSequence)"执行该操作需要先完善信息").setPositiveButton((CharSequence)"取消", CampusCancelListener.INSTANCE).setNegativeButton((CharSequence)"去完善", CampusCompleteListener.INSTANCE).create().show();
   }

   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public Companion() {
      }

      /**
       * schoolName must not be null; campusList may be null. The list travels as a Serializable
       * extra and is read back in initData with getSerializableExtra.
       */
      public final void launch(@NotNull Context context, @NotNull String schoolName, @Nullable ArrayList<CampusOrgBean> campusList) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(schoolName, "schoolName");
         Intent intent = new Intent(context, UniversityCampusListActivity.class);
         intent.putExtra("schoolName", schoolName);
         intent.putExtra("campusList", campusList);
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
