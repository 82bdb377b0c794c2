/*
 * Connects the activity's view fields to views in an inflated layout and disconnects them again.
 * The constructor looks up each required id under source, casting where a type is given. It also
 * attaches a ReimbursementClickListener to the add button and keeps that view so unbind can clear
 * its listener. unbind nulls every bound field and detaches that listener, and a second call on
 * the same binding throws.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.ReimbursementClickListener;

public class ReimbursementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  public ReimbursementActivity target;

  /**
   * Kept apart from target.addReimbures because unbind nulls that field before it removes the
   * click listener.
   */
  public View addReimburesView;

  @UiThread
  public ReimbursementActivity_ViewBinding(final ReimbursementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with its description if the id is missing or the
    // view is not the requested class. A layout lacking any of these ids therefore fails at bind
    // time.
    target.reimburRecyclerView = Utils.findRequiredViewAsType(source, R.id.reimburRecyclerView, "field 'reimburRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addReimbures, "field 'addReimbures' and method 'onViewClicked'");
    target.addReimbures = Utils.castView(view, R.id.addReimbures, "field 'addReimbures'", TextView.class);
    addReimburesView = view;
    // The description above names onViewClicked for this view; the listener is given both the
    // binding and the activity.
    view.setOnClickListener(new ReimbursementClickListener(this, target));
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.imagesRecyclerView, "field 'imagesRecyclerView'", RecyclerView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'edRemark'", EditText.class);
    target.setupIView1 = Utils.findRequiredViewAsType(source, R.id.setupIView1, "field 'setupIView1'", ImageView.class);
    // These four are bound as plain View with no cast.
    target.setupView1 = Utils.findRequiredView(source, R.id.setupView1, "field 'setupView1'");
    target.setupView2 = Utils.findRequiredView(source, R.id.setupView2, "field 'setupView2'");
    target.setupIView2 = Utils.findRequiredViewAsType(source, R.id.setupIView2, "field 'setupIView2'", ImageView.class);
    target.setupView3 = Utils.findRequiredView(source, R.id.setupView3, "field 'setupView3'");
    target.setupIView3 = Utils.findRequiredViewAsType(source, R.id.setupIView3, "field 'setupIView3'", ImageView.class);
    target.setupView4 = Utils.findRequiredView(source, R.id.setupView4, "field 'setupView4'");
    target.setupIView4 = Utils.findRequiredViewAsType(source, R.id.setupIView4, "field 'setupIView4'", ImageView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tvSendName, "field 'tvSendName'", TextView.class);
    target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tvReviewStatus, "field 'tvReviewStatus'", TextView.class);
    target.tvReviewStatus1 = Utils.findRequiredViewAsType(source, R.id.tvReviewStatus1, "field 'tvReviewStatus1'", TextView.class);
    target.tvReviewStatus2 = Utils.findRequiredViewAsType(source, R.id.tvReviewStatus2, "field 'tvReviewStatus2'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llSetUp = Utils.findRequiredViewAsType(source, R.id.llSetUp, "field 'llSetUp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementActivity target = this.target;
    // A second call throws instead of doing nothing, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reimburRecyclerView = null;
    target.addReimbures = null;
    target.imagesRecyclerView = null;
    target.edRemark = null;
    target.setupIView1 = null;
    target.setupView1 = null;
    target.setupView2 = null;
    target.setupIView2 = null;
    target.setupView3 = null;
    target.setupIView3 = null;
    target.setupView4 = null;
    target.setupIView4 = null;
    target.tvSendName = null;
    target.tvReviewStatus = null;
    target.tvReviewStatus1 = null;
    target.tvReviewStatus2 = null;
    target.llRootView = null;
    target.tvTotal = null;
    target.tvTips = null;
    target.llSetUp = null;

    // Detaches the click listener that the constructor attached.
    addReimburesView.setOnClickListener(null);
    addReimburesView = null;
  }
}
