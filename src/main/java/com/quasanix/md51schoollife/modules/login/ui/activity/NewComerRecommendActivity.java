/*
 * Shows recommended organizations and users to follow, in two grid lists. initData builds the
 * shared item spacing and both adapters and binds their child-click listeners. initView wires the
 * skip button and asks the presenter to load data; showRecommend puts a recommendation result into
 * the adapters. toggleAttention flips one item's follow status locally and redraws that item. Back
 * and navigateToMain both end in goToMain, which opens MainActivity and finishes this screen. Both
 * adapters are null until initData, and each access before then throws through
 * throwUninitializedPropertyAccessException.
 */
package com.quasanix.md51schoollife.modules.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.HotRecommonOrgRO;
import com.quasanix.md51schoollife.bean.HotRecommonUserRO;
import com.quasanix.md51schoollife.bean.NewComerRecommend;
import com.quasanix.md51schoollife.modules.MainActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GridDividerItemDecoration;
import unnamed.HotOrgAdapter;
import unnamed.HotUserAdapter;
import unnamed.NewComerRecommendPresenter;
import unnamed.RecommendOrgFollowClickListener;
import unnamed.RecommendUserFollowClickListener;
import unnamed.SkipClickListener;

public final class NewComerRecommendActivity extends BaseMVPCompatActivity<NewComerRecommendPresenter> {
   /**
    * Assigned in initData and read through getOrgAdapter or the checked local copies in each
    * method; the same holds for userAdapter.
    */
   @NotNull
   public HotOrgAdapter orgAdapter;
   @NotNull
   public HotUserAdapter userAdapter;
   public HashMap _$_findViewCache;

   public static final NewComerRecommendPresenter getPresenter(NewComerRecommendActivity activity) {
      return activity.mPresenter;
   }

   /**
    * Lets other classes trigger the same exit that the Back key takes.
    */
   public static final void navigateToMain(NewComerRecommendActivity activity) {
      activity.goToMain();
   }

   /**
    * Both adapters are created in initData. Before that the fields are null, and Intrinsics.d is called
    * with the field name.
    */
   @NotNull
   public final HotOrgAdapter getOrgAdapter() {
      HotOrgAdapter adapter = this.orgAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orgAdapter");
      }

      return adapter;
   }

   @NotNull
   public final HotUserAdapter getUserAdapter() {
      HotUserAdapter adapter = this.userAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
      }

      return adapter;
   }

   @Override
   public void initData() {
      super.initData();
      // One decoration with transparent 12dp gaps in both directions is added to both lists.
      GridDividerItemDecoration.Builder builder = new GridDividerItemDecoration.Builder(this.activity);
      builder.setColor(this.getResources().getColor(android.R.color.transparent));
      builder.setWidthRes(R.dimen.dp12);
      builder.setHeightRes(R.dimen.dp12);
      GridDividerItemDecoration decoration = builder.build();
      ((RecyclerView)this._$_findCachedViewById(R.id.rv_team)).addItemDecoration(decoration);
      ((RecyclerView)this._$_findCachedViewById(R.id.rv_person)).addItemDecoration(decoration);
      // The adapters are created before they are attached and before bindItemListeners runs, since
      // that method needs them non-null.
      this.orgAdapter = new HotOrgAdapter();
      this.userAdapter = new HotUserAdapter();
      RecyclerView teamView = (RecyclerView)this._$_findCachedViewById(R.id.rv_team);
      Intrinsics.checkExpressionValueIsNotNull(teamView, "rv_team");
      HotOrgAdapter orgAdapter = this.orgAdapter;
      // This check cannot fire here, because the field was just assigned.
      if(orgAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orgAdapter");
      }

      teamView.setAdapter(orgAdapter);
      RecyclerView personView = (RecyclerView)this._$_findCachedViewById(R.id.rv_person);
      Intrinsics.checkExpressionValueIsNotNull(personView, "rv_person");
      HotUserAdapter userAdapter = this.userAdapter;
      if(userAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
      }

      personView.setAdapter(userAdapter);
      this.bindItemListeners();
   }

   /**
    * Throws if called before initData creates the adapters. Child clicks in each list go to
    * separate follow listeners.
    */
   public final void bindItemListeners() {
      HotOrgAdapter orgAdapter = this.orgAdapter;
      if(orgAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orgAdapter");
      }

      orgAdapter.setOnItemChildClickListener(new RecommendOrgFollowClickListener(this));
      HotUserAdapter userAdapter = this.userAdapter;
      if(userAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
      }

      userAdapter.setOnItemChildClickListener(new RecommendUserFollowClickListener(this));
   }

   @Override
   public void initView(@Nullable Bundle savedInstanceState) {
      StatusBarHelper.setStatusBarLightMode(this);
      ((Button)this._$_findCachedViewById(R.id.btn_jump)).setOnClickListener(new SkipClickListener(this));
      this.mPresenter.loadLikeStudentsAndOrgs();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_newcomer_recommend;
   }

   @Override
   @NotNull
   public String getTitleText() {
      return "";
   }

   /**
    * super.onBackPressed finishes the activity by default, and goToMain then still starts
    * MainActivity, so Back leads to the main screen rather than the previous one.
    */
   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.goToMain();
   }

   /**
    * Opens MainActivity with a plain intent that carries none of this activity's extras.
    */
   public final void goToMain() {
      Intent intent = new Intent(this, MainActivity.class);
      this.startActivity(intent);
      this.finish();
   }

   /**
    * A null recommendation, or a null or empty organization list, hides the team list and its
    * title. Nothing here makes them visible again. The user list is always set,
    * possibly to null.
    */
   public final void showRecommend(@Nullable NewComerRecommend recommend) {
      // Always null; it is the fallback for the user list when recommend is null.
      List list = null;
      boolean orgListEmpty;
      if(recommend != null) {
         List orgList = recommend.getHotRecommonOrgROList();
         if(orgList != null) {
            orgListEmpty = orgList.isEmpty();
         } else {
            orgListEmpty = true;
         }
      } else {
         orgListEmpty = true;
      }

      // Example: an empty organization list hides rv_team and tv_team and leaves orgAdapter's data
      // as it was.
      if(orgListEmpty) {
         RecyclerView teamView = (RecyclerView)this._$_findCachedViewById(R.id.rv_team);
         Intrinsics.checkExpressionValueIsNotNull(teamView, "rv_team");
         teamView.setVisibility(View.GONE);
         TextView teamTitle = (TextView)this._$_findCachedViewById(R.id.tv_team);
         Intrinsics.checkExpressionValueIsNotNull(teamTitle, "tv_team");
         teamTitle.setVisibility(View.GONE);
      } else {
         HotOrgAdapter orgAdapter = this.orgAdapter;
         if(orgAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgAdapter");
         }

         // recommend is non-null on this branch, so the list set here is the non-empty one just
         // checked.
         orgAdapter.setNewData(recommend != null ? recommend.getHotRecommonOrgROList() : null);
      }

      HotUserAdapter userAdapter = this.userAdapter;
      if(userAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
      }

      // Runs whatever happened to the organization list, so users are shown even when there are no
      // organizations.
      userAdapter.setNewData(recommend != null ? recommend.getHotRecommonUserROList() : list);
   }

   /**
    * Any attentionType other than "organization" is treated as a user item. position must be a
    * valid index in that adapter's data, or get throws IndexOutOfBoundsException.
    */
   public final void toggleAttention(@NotNull String attentionType, int position) {
      // Throws if attentionType is null, before any adapter is touched.
      Intrinsics.checkParameterIsNotNull(attentionType, "attentionType");
      if(Intrinsics.areEqual(attentionType, "organization")) {
         HotOrgAdapter orgAdapter = this.orgAdapter;
         if(orgAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgAdapter");
         }

         // Example: an organization at position 2 with status true is set to false, and then item
         // 2 is redrawn with payload 0.
         boolean attentionStatus = ((HotRecommonOrgRO)orgAdapter.getData().get(position)).getAttentionStatus();
         orgAdapter = this.orgAdapter;
         if(orgAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgAdapter");
         }

         ((HotRecommonOrgRO)orgAdapter.getData().get(position)).setAttentionStatus(!attentionStatus);
         orgAdapter = this.orgAdapter;
         if(orgAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orgAdapter");
         }

         // The payload 0 is passed to the adapter's bind call for this position, so the adapter
         // can update only part of the row.
         orgAdapter.notifyItemChanged(position, Integer.valueOf(0));
      } else {
         HotUserAdapter userAdapter = this.userAdapter;
         if(userAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
         }

         boolean attentionStatus = ((HotRecommonUserRO)userAdapter.getData().get(position)).getAttentionStatus();
         userAdapter = this.userAdapter;
         if(userAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
         }

         ((HotRecommonUserRO)userAdapter.getData().get(position)).setAttentionStatus(!attentionStatus);
         userAdapter = this.userAdapter;
         if(userAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
         }

         userAdapter.notifyItemChanged(position, Integer.valueOf(0));
      }

   }

   @Override
   @NotNull
   public NewComerRecommendPresenter initPresenter() {
      return new NewComerRecommendPresenter();
   }

   /**
    * Same id-to-view cache: findViewById runs once per id unless it returned null.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
