/*
 * Binds the step counter, title, close button, search box, nearby-school row, refresh controls and
 * result list of SchoolCampusSearchFragment to views in an inflated hierarchy, and clears them
 * again. The constructor looks up each id in source and assigns the matching field. unbind nulls
 * the same fields after marking the binding cleared, and a second unbind throws. The ids come from
 * the R classes of several modules, and each must resolve to a view inside this fragment's layout.
 */
package com.quasanix.md51schoollife.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.aspiration.R;
import com.quasanix.common.widget.ClearableEditText;

public class SchoolCampusSearchFragment_ViewBinding implements Unbinder {
   /**
    * Non-null only between construction and unbind.
    */
   public SchoolCampusSearchFragment target;

   @UiThread
   public SchoolCampusSearchFragment_ViewBinding(SchoolCampusSearchFragment target, View source) {
      this.target = target;

      // Each lookup throws with the field name if the id is missing or the view has a different
      // class, so a layout change fails at bind time.
      target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
      target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'tvTotalNumber'", TextView.class);
      target.ivClose = Utils.findRequiredViewAsType(source, com.quasanix.chat.R.id.iv_close, "field 'ivClose'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, com.quasanix.work.R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
      target.nearbyTop = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_nearby_top, "field 'nearbyTop'", LinearLayout.class);
      target.tvLocationSchool = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_location_school, "field 'tvLocationSchool'", TextView.class);
      target.tvRefresh = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
      target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRecyclerView'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SchoolCampusSearchFragment target = this.target;
      // target is null only after an earlier unbind.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         // Releasing the views lets the fragment outlive its old view hierarchy without holding
         // it.
         target.tvSerialNumber = null;
         target.tvTotalNumber = null;
         target.ivClose = null;
         target.tvTitle = null;
         target.etSearch = null;
         target.nearbyTop = null;
         target.tvLocationSchool = null;
         target.tvRefresh = null;
         target.ivRefresh = null;
         target.mRecyclerView = null;
      }
   }
}
