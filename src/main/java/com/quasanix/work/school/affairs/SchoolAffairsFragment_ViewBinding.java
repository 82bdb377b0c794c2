/*
 * Wires SchoolAffairsFragment to its inflated layout. The constructor stores the target, assigns
 * its two RecyclerView fields, and attaches a click-listener object to each of four views; unbind
 * reverses every step. The Utils.findRequired calls throw an exception naming the field or method
 * when a view id is missing from the layout.
 */
package com.quasanix.work.school.affairs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.SchoolAffairsClickListener;
import unnamed.SchoolAffairsPicTextClickListener;
import unnamed.ViewBindingActivityClickListener;
import unnamed.ViewBindingTopicClickListener;

public class SchoolAffairsFragment_ViewBinding implements Unbinder {
  private SchoolAffairsFragment target;

  private View tvContentView;

  @UiThread
  public SchoolAffairsFragment_ViewBinding(SchoolAffairsFragment target, View source) {
    this.target = target;

    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.rvAffairs = Utils.findRequiredViewAsType(source, R.id.rv_affairs, "field 'rvAffairs'", RecyclerView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.tvContent, "method 'onViewClicked'");
    tvContentView = view;
    // Each listener is given both this binding and the target, and the view is kept in a field so
    // unbind can detach the listener later.
    view.setOnClickListener(new SchoolAffairsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvActivity, "method 'onViewClicked'");
    tvActivityView = view;
    view.setOnClickListener(new ViewBindingActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvPicText, "method 'onViewClicked'");
    tvPicTextView = view;
    view.setOnClickListener(new SchoolAffairsPicTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvTopic, "method 'onViewClicked'");
    tvTopicView = view;
    view.setOnClickListener(new ViewBindingTopicClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolAffairsFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above rejects any later call before
    // views are touched.
    this.target = null;

    target.rvFunction = null;
    target.rvAffairs = null;

    tvContentView.setOnClickListener(null);
    tvContentView = null;
    this.tvActivityView.setOnClickListener(null);
    this.tvActivityView = null;
    this.tvPicTextView.setOnClickListener(null);
    this.tvPicTextView = null;
    this.tvTopicView.setOnClickListener(null);
    this.tvTopicView = null;
  }

  private View tvActivityView;
  private View tvPicTextView;
  private View tvTopicView;
}
