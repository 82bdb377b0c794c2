/*
 * Connects the resubmit-detail screen's layout to PublishActResubmitDetailActivity. The
 * constructor looks up each view in source by id, checks its type, stores it in the matching
 * activity field, and attaches a click listener to eight of them. Each clickable view is also kept
 * in a view* field of this binding so that unbind can detach its listener. unbind reverses all of
 * this and may run only once.
 */
package com.quasanix.work.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.PublishActResubmitDetailClickListener;
import unnamed.PublishActResubmitClickListener;
import unnamed.PublishResubmitClickListener;
import unnamed.ResubmitDetailClickListener;
import unnamed.PublishActResubmitPeriodClickListener;
import unnamed.PublishActResubmitPeriodEndClickListener;
import unnamed.PublishActResubmitApplyPeopleClickListener;
import unnamed.PublishActResubmitSpendDetailClickListener;

public class PublishActResubmitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  public PublishActResubmitDetailActivity target;

  public View viewLocation;

  public View viewStartTime;

  public View viewEndTime;

  public View viewImage;

  public View viewPeriod;

  public View viewPeriodEnd;

  public View viewApplyPeople;

  public View viewSpendDetail;

  /**
   * Must run on the main thread. Each findRequiredView* call throws IllegalStateException, naming
   * the field from its description string, when the id is absent from source. castView and
   * findRequiredViewAsType also throw when the view has another class, so a layout change that
   * drops or retypes a view fails here rather than later as a null.
   */
  @UiThread
  public PublishActResubmitDetailActivity_ViewBinding(PublishActResubmitDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched uncast first so that the same reference can go
    // to the target field, the view* field and setOnClickListener.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    target.titleLocation = Utils.findRequiredViewAsType(source, R.id.title_location, "field 'titleLocation'", TextView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    // The description names both the field and the click method; it appears only in the exception
    // message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    viewLocation = view;
    // Every listener receives both this binding and the target, and each clickable view has its
    // own listener class.
    view.setOnClickListener(new PublishActResubmitDetailClickListener(this, target));
    target.titleStartTime = Utils.findRequiredViewAsType(source, R.id.title_start_time, "field 'titleStartTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime' and method 'onViewClicked'");
    target.ivStartTime = Utils.castView(view, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
    viewStartTime = view;
    view.setOnClickListener(new PublishActResubmitClickListener(this, target));
    target.titleEndTime = Utils.findRequiredViewAsType(source, R.id.title_end_time, "field 'titleEndTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onViewClicked'");
    target.ivEndTime = Utils.castView(view, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    viewEndTime = view;
    view.setOnClickListener(new PublishResubmitClickListener(this, target));
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'titleImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new ResubmitDetailClickListener(this, target));
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.edBudget = Utils.findRequiredViewAsType(source, R.id.ed_budget, "field 'edBudget'", EditText.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_period, "field 'ivPeriod' and method 'onViewClicked'");
    target.ivPeriod = Utils.castView(view, R.id.iv_period, "field 'ivPeriod'", ImageView.class);
    viewPeriod = view;
    view.setOnClickListener(new PublishActResubmitPeriodClickListener(this, target));
    target.tvPeriodEnd = Utils.findRequiredViewAsType(source, R.id.tv_periodend, "field 'tvPeriodEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_periodend, "field 'ivPeriodEnd' and method 'onViewClicked'");
    target.ivPeriodEnd = Utils.castView(view, R.id.iv_periodend, "field 'ivPeriodEnd'", ImageView.class);
    viewPeriodEnd = view;
    view.setOnClickListener(new PublishActResubmitPeriodEndClickListener(this, target));
    // Here the text view, not the icon, takes the click; ivApplyPeople beside it is bound without
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tvApplyPeople' and method 'onViewClicked'");
    target.tvApplyPeople = Utils.castView(view, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    viewApplyPeople = view;
    view.setOnClickListener(new PublishActResubmitApplyPeopleClickListener(this, target));
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    target.rbFree = Utils.findRequiredViewAsType(source, R.id.rb_free, "field 'rbFree'", RadioButton.class);
    target.rbCharge = Utils.findRequiredViewAsType(source, R.id.rb_charge, "field 'rbCharge'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etSpendDetail = Utils.findRequiredViewAsType(source, R.id.et_spend_detail, "field 'etSpendDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_spend_detail, "field 'ivSpendDetail' and method 'onViewClicked'");
    target.ivSpendDetail = Utils.castView(view, R.id.iv_spend_detail, "field 'ivSpendDetail'", ImageView.class);
    viewSpendDetail = view;
    view.setOnClickListener(new PublishActResubmitSpendDetailClickListener(this, target));
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so a second call hits the null check and
    // throws instead of clearing twice.
    PublishActResubmitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views once the binding is
    // released.
    target.rootView = null;
    target.titleLocation = null;
    target.etLocation = null;
    target.ivLocation = null;
    target.titleStartTime = null;
    target.tvStartTime = null;
    target.ivStartTime = null;
    target.titleEndTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.titleImage = null;
    target.ivImage = null;
    target.etNumber = null;
    target.edBudget = null;
    target.tvPeriod = null;
    target.ivPeriod = null;
    target.tvPeriodEnd = null;
    target.ivPeriodEnd = null;
    target.tvApplyPeople = null;
    target.ivApplyPeople = null;
    target.rbFree = null;
    target.rbCharge = null;
    target.rg = null;
    target.etMoney = null;
    target.etSpendDetail = null;
    target.ivSpendDetail = null;
    target.line = null;

    // Listeners are removed before the view* fields are cleared, so the views no longer point at
    // listeners that hold this binding and the activity.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewPeriod.setOnClickListener(null);
    viewPeriod = null;
    viewPeriodEnd.setOnClickListener(null);
    viewPeriodEnd = null;
    viewApplyPeople.setOnClickListener(null);
    viewApplyPeople = null;
    viewSpendDetail.setOnClickListener(null);
    viewSpendDetail = null;
  }
}
