/*
 * Attaches click listeners to the seven tappable views of a CompleteInfoSecondFragment and
 * detaches them on unbind. The six numeric ids match case labels in the fragment's onViewClicked
 * switch, and the last view uses the same rlOtherLayout id as the remaining case. Each listener is
 * built from this binding and the target. unbind may run only once, after construction.
 */
package com.quasanix.md51schoollife.modules.login.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.OtherYearClickListener;
import unnamed.SchoolMajorClickListener;
import unnamed.YearFiveClickListener;
import unnamed.YearFourClickListener;
import unnamed.YearOneClickListener;
import unnamed.YearThreeClickListener;
import unnamed.YearTwoClickListener;

public final class CompleteInfoSecondFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it also serves as the flag that the bindings are already cleared.
     */
    public CompleteInfoSecondFragment target;

    public View schoolMajorView;
    public View yearOneView;
    public View yearTwoView;
    public View yearThreeView;
    public View yearFourView;
    public View yearFiveView;
    public View otherYearView;

    /**
     * findRequiredView throws when a view is absent, so all seven views must exist in the source
     * hierarchy, or construction fails before the later listeners are set.
     */
    @UiThread
    public CompleteInfoSecondFragment_ViewBinding(final CompleteInfoSecondFragment target, View source) {
        this.target = target;

        View view;

        //就读学校及专业
        view = Utils.findRequiredView(source, 2131363983, "method 'onViewClicked'");
        schoolMajorView = view;
        view.setOnClickListener(new SchoolMajorClickListener(this, target));

        view = Utils.findRequiredView(source, 2131363935, "method 'onViewClicked'");
        yearOneView = view;
        view.setOnClickListener(new YearOneClickListener(this, target));

        view = Utils.findRequiredView(source, 2131364036, "method 'onViewClicked'");
        yearTwoView = view;
        view.setOnClickListener(new YearTwoClickListener(this, target));

        view = Utils.findRequiredView(source, 2131364023, "method 'onViewClicked'");
        yearThreeView = view;
        view.setOnClickListener(new YearThreeClickListener(this, target));

        view = Utils.findRequiredView(source, 2131363868, "method 'onViewClicked'");
        yearFourView = view;
        view.setOnClickListener(new YearFourClickListener(this, target));

        view = Utils.findRequiredView(source, 2131363866, "method 'onViewClicked'");
        yearFiveView = view;
        view.setOnClickListener(new YearFiveClickListener(this, target));

        //其他
        view = Utils.findRequiredView(source, R.id.rlOtherLayout, "method 'onViewClicked'");
        otherYearView = view;
        view.setOnClickListener(new OtherYearClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second call throw here. Each view then loses its listener,
        // so it no longer holds a listener that references this binding or the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        schoolMajorView.setOnClickListener(null);
        schoolMajorView = null;

        yearOneView.setOnClickListener(null);
        yearOneView = null;

        yearTwoView.setOnClickListener(null);
        yearTwoView = null;

        yearThreeView.setOnClickListener(null);
        yearThreeView = null;

        yearFourView.setOnClickListener(null);
        yearFourView = null;

        yearFiveView.setOnClickListener(null);
        yearFiveView = null;

        otherYearView.setOnClickListener(null);
        otherYearView = null;
    }
}
