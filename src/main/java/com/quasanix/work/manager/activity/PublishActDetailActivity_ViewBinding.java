/*
 * Binds the views of PublishActDetailActivity's layout to that activity's fields through
 * ButterKnife's Utils lookups, and attaches click listeners to eight of those views. The
 * constructor searches each id under the given source view, casts the result to the expected
 * widget type and stores it on the target. For each clickable view it also keeps the raw View in a
 * field of this binding so that unbind can detach the listener later. unbind clears the target
 * reference, nulls every bound field on the activity, then removes each listener and drops the
 * saved views; a second call is rejected.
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

import unnamed.PublishActDetailClickListener;
import unnamed.PublishActDetailStartTimeClickListener;
import unnamed.PublishActDetailEndTimeClickListener;
import unnamed.PublishActDetailImageClickListener;
import unnamed.PublishActDetailPeriodClickListener;
import unnamed.PublishActDetailPeriodEndClickListener;
import unnamed.PublishActDetailApplyPeopleClickListener;
import unnamed.PublishActDetailSpendDetailClickListener;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind once the activity's
 * views are no longer needed.
 */
public class PublishActDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; unbind treats null here as the sign that
     * bindings were already cleared.
     */
    public PublishActDetailActivity target;

    /**
     * Raw views that received click listeners, kept apart from the activity's typed fields because
     * unbind nulls those fields before it detaches the listeners.
     */
    public View viewIvLocation;
    public View viewIvStartTime;
    public View viewIvEndTime;
    public View viewIvImage;
    public View viewIvPeriod;

    /**
     * The period-end, apply-people and spend-detail views are kept for the same reason as the
     * group above.
     */
    public View viewIvPeriodEnd;
    public View viewTvApplyPeople;
    public View viewIvSpendDetail;

    /**
     * Every id is looked up under source, so source must be the inflated root containing all of
     * them; a missing id makes the required-view lookup fail instead of leaving a field null.
     */
    @UiThread
    public PublishActDetailActivity_ViewBinding(PublishActDetailActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
        target.titleLocation = Utils.findRequiredViewAsType(source, R.id.title_location, "field 'titleLocation'", TextView.class);
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        // Clickable views use findRequiredView then castView, so a single lookup gives both the
        // untyped View saved for unbinding and the typed field on the activity; the description
        // string names the field and method for the failure message.
        View view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        viewIvLocation = view;
        // Each listener gets this binding and the target, so one click handler can reach both
        // objects.
        view.setOnClickListener(new PublishActDetailClickListener(this, target));
        target.titleStartTime = Utils.findRequiredViewAsType(source, R.id.title_start_time, "field 'titleStartTime'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime' and method 'onViewClicked'");
        target.ivStartTime = Utils.castView(view1, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
        viewIvStartTime = view1;
        // Same lookup, cast and listener steps as the location icon, repeated for the start-time
        // icon.
        view1.setOnClickListener(new PublishActDetailStartTimeClickListener(this, target));
        target.titleEndTime = Utils.findRequiredViewAsType(source, R.id.title_end_time, "field 'titleEndTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onViewClicked'");
        target.ivEndTime = Utils.castView(view2, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        viewIvEndTime = view2;
        view2.setOnClickListener(new PublishActDetailEndTimeClickListener(this, target));
        target.titleImage = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'titleImage'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view3, R.id.iv_image, "field 'ivImage'", ImageView.class);
        viewIvImage = view3;
        view3.setOnClickListener(new PublishActDetailImageClickListener(this, target));
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.edBudget = Utils.findRequiredViewAsType(source, R.id.ed_budget, "field 'edBudget'", EditText.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_period, "field 'ivPeriod' and method 'onViewClicked'");
        target.ivPeriod = Utils.castView(view4, R.id.iv_period, "field 'ivPeriod'", ImageView.class);
        viewIvPeriod = view4;
        view4.setOnClickListener(new PublishActDetailPeriodClickListener(this, target));
        target.tvPeriodEnd = Utils.findRequiredViewAsType(source, R.id.tv_periodend, "field 'tvPeriodEnd'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.iv_periodend, "field 'ivPeriodEnd' and method 'onViewClicked'");
        target.ivPeriodEnd = Utils.castView(view5, R.id.iv_periodend, "field 'ivPeriodEnd'", ImageView.class);
        viewIvPeriodEnd = view5;
        view5.setOnClickListener(new PublishActDetailPeriodEndClickListener(this, target));
        // Here the clickable view is the TextView tvApplyPeople rather than an ImageView, so it is
        // cast to TextView.
        View view6 = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tvApplyPeople' and method 'onViewClicked'");
        target.tvApplyPeople = Utils.castView(view6, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
        viewTvApplyPeople = view6;
        view6.setOnClickListener(new PublishActDetailApplyPeopleClickListener(this, target));
        // The apply-people icon next to it is bound as a plain field with no listener.
        target.ivApplyPeople = Utils.findRequiredViewAsType(source,R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
        target.rbFree = Utils.findRequiredViewAsType(source,R.id.rb_free, "field 'rbFree'", RadioButton.class);
        target.rbCharge = Utils.findRequiredViewAsType(source,R.id.rb_charge, "field 'rbCharge'", RadioButton.class);
        // The radio group and its two buttons are only bound here; no check-change listener is
        // attached in this binding.
        target.rg = Utils.findRequiredViewAsType(source,R.id.rg, "field 'rg'", RadioGroup.class);
        target.etMoney = Utils.findRequiredViewAsType(source,R.id.et_money, "field 'etMoney'", EditText.class);
        target.etSpendDetail = Utils.findRequiredViewAsType(source,R.id.et_spend_detail, "field 'etSpendDetail'", EditText.class);
        View view7 = Utils.findRequiredView(source, R.id.iv_spend_detail, "field 'ivSpendDetail' and method 'onViewClicked'");
        target.ivSpendDetail = Utils.castView(view7, R.id.iv_spend_detail, "field 'ivSpendDetail'", ImageView.class);
        viewIvSpendDetail = view7;
        view7.setOnClickListener(new PublishActDetailSpendDetailClickListener(this, target));
        // Bound without a cast, so the target field receives whatever View type the layout
        // declares.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");

    }

    /**
     * Clears in a fixed order: the target reference, then the activity's fields, then the
     * listeners on the saved raw views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PublishActDetailActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field first marks the binding as cleared, while the local copy still lets
        // the rest of the method reach the activity.
        this.target = null;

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
        // Listeners are removed through this binding's own view fields, because the matching
        // target fields were set to null above; each view is dropped right after its listener is
        // cleared.
        viewIvLocation.setOnClickListener(null);
        viewIvLocation = null;
        viewIvStartTime.setOnClickListener(null);
        viewIvStartTime = null;
        viewIvEndTime.setOnClickListener(null);
        viewIvEndTime = null;
        viewIvImage.setOnClickListener(null);
        viewIvImage = null;
        viewIvPeriod.setOnClickListener(null);
        viewIvPeriod = null;
        viewIvPeriodEnd.setOnClickListener(null);
        viewIvPeriodEnd = null;
        viewTvApplyPeople.setOnClickListener(null);
        viewTvApplyPeople = null;
        // The spend-detail view is the last of the eight listener views; after this line the
        // binding holds no views and no activity.
        viewIvSpendDetail.setOnClickListener(null);
        viewIvSpendDetail = null;
    }



}
