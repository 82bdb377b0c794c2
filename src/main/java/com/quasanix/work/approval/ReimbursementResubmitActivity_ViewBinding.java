/*
 * Connects ReimbursementResubmitActivity's bound fields to the views of an inflated layout and
 * wires the add-item button, then undoes both in unbind. The constructor looks up each id under
 * source and assigns the typed view to the matching field; the ButterKnife lookups throw
 * IllegalStateException when a view is missing or of the wrong type. unbind may run once: it
 * clears every bound field and detaches the click listener.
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

import unnamed.ReimbursementResubmitAddClickListener;

public class ReimbursementResubmitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings already released.
   */
  public ReimbursementResubmitActivity target;

  /**
   * Kept apart from target.addReimbures so unbind can still remove its click listener after that
   * field is cleared.
   */
  public View addReimburesView;

  @UiThread
  public ReimbursementResubmitActivity_ViewBinding(final ReimbursementResubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.reimburRecyclerView = Utils.findRequiredViewAsType(source, R.id.reimburRecyclerView, "field 'reimburRecyclerView'", RecyclerView.class);
    // The button is bound as a field and also gets a click listener built from this binding and
    // the activity; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.addReimbures, "field 'addReimbures' and method 'onViewClicked'");
    target.addReimbures = Utils.castView(view, R.id.addReimbures, "field 'addReimbures'", TextView.class);
    addReimburesView = view;
    view.setOnClickListener(new ReimbursementResubmitAddClickListener(this, target));
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.imagesRecyclerView, "field 'imagesRecyclerView'", RecyclerView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'edRemark'", EditText.class);
    target.setupIView1 = Utils.findRequiredViewAsType(source, R.id.setupIView1, "field 'setupIView1'", ImageView.class);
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
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llSetUp = Utils.findRequiredViewAsType(source, R.id.llSetUp, "field 'llSetUp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementResubmitActivity target = this.target;
    // A second call fails here instead of touching fields that were already cleared.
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
    target.tvTotal = null;
    target.tvTips = null;
    target.llSetUp = null;

    // The listener is detached last, through the saved view, since target.addReimbures was nulled
    // above.
    addReimburesView.setOnClickListener(null);
    addReimburesView = null;
  }
}
