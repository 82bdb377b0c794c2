/*
 * Connects the fragment's six clickable views to separate listener objects and keeps each view so
 * the listeners can be detached later. The constructor finds every view by id in the given root
 * view and installs a listener built from this binding and the target fragment. unbind clears the
 * target and then removes every listener and view reference. It works only once: the nulled target
 * marks the bindings as cleared, and a second call throws.
 */
package com.quasanix.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.ChargeSocietyTaskClickListener;
import unnamed.ChargeSocietyTaskPositionClickListener;
import unnamed.ChargeSocietyTaskApplyGroupClickListener;
import unnamed.ChargeSocietyTaskMemberClickListener;
import unnamed.ChargeTaskClickListener;
import unnamed.ChargeTaskApplyMemberClickListener;

public class ChargeSocietyTaskFragment_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run; unbind checks it before doing anything else.
   */
  public ChargeSocietyTaskFragment target;

  public View orgMemberView;

  public View orgStructureView;

  public View orgPositionView;

  public View applyCaptainView;

  public View applyMemberView;

  public View applyGroupView;

  @UiThread
  public ChargeSocietyTaskFragment_ViewBinding(final ChargeSocietyTaskFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and its error message uses the
    // description string.
    view = Utils.findRequiredView(source, R.id.org_member, "method 'onViewClicked'");
    orgMemberView = view;
    view.setOnClickListener(new ChargeSocietyTaskMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.org_structure, "method 'onViewClicked'");
    orgStructureView = view;
    view.setOnClickListener(new ChargeSocietyTaskClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.org_position, "method 'onViewClicked'");
    orgPositionView = view;
    view.setOnClickListener(new ChargeSocietyTaskPositionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply_school_captain, "method 'onViewClicked'");
    applyCaptainView = view;
    view.setOnClickListener(new ChargeTaskClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply_school_member, "method 'onViewClicked'");
    applyMemberView = view;
    view.setOnClickListener(new ChargeTaskApplyMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply_school_group, "method 'onViewClicked'");
    applyGroupView = view;
    view.setOnClickListener(new ChargeSocietyTaskApplyGroupClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind is one-shot: a second call fails here, before it can touch the view fields it already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener drops the references it holds to this binding and the fragment, which
    // the view would otherwise keep alive.
    orgMemberView.setOnClickListener(null);
    orgMemberView = null;
    orgStructureView.setOnClickListener(null);
    orgStructureView = null;
    orgPositionView.setOnClickListener(null);
    orgPositionView = null;
    applyCaptainView.setOnClickListener(null);
    applyCaptainView = null;
    applyMemberView.setOnClickListener(null);
    applyMemberView = null;
    applyGroupView.setOnClickListener(null);
    applyGroupView = null;
  }
}
