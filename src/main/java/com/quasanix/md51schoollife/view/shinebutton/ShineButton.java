/*
 * Keeps a checked flag and tints the icon by it. The constructor installs its own click handler on
 * the superclass, so each tap runs toggle first and then any outside listener kept by the
 * overridden setOnClickListener. toggle flips the flag and reports it to the check listener. When
 * it checks, toggle starts a scale bounce and, if the button is laid out inside an Activity, a
 * ShineView burst. The static accessors and public fields let the animator listener classes and
 * ShineView read its state.
 */
package com.quasanix.md51schoollife.view.shinebutton;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ShineAnimatorListener;
import unnamed.ShineScaleListener;

/**
 * Like button: a tap toggles the checked state, tints the icon, and when checking plays a bounce
 * with a burst of shine around the button. setChecked only shows a state and tells no listener.
 * A click listener set from outside is called after the toggle.
 */
public class ShineButton extends AppCompatImageView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }

    public interface ShineButtonListener extends OnCheckedChangeListener {
    }

    /** option: the icon is tinted with the colour of its state. */
    public static class ShineParams {
        public boolean option = true;
    }

    public final ShineParams params = new ShineParams();
    public boolean checked;
    /**
     * Both colours are parsed once per instance; ShineView also draws its dots in checkedColor.
     */
    public int checkedColor = Color.parseColor("#FF4A6A");
    public int normalColor = Color.parseColor("#BBBBBB");
    public OnCheckedChangeListener listener;
    public View.OnClickListener clickListener;

    public ShineButton(Context context) {
        this(context, null);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registered through super, so the override below never replaces this handler.
        super.setOnClickListener(v -> {
            toggle();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        // Starts unchecked with the grey tint, when tinting is on.
        applyCheckedState(false, normalColor, params.option);
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        // Only stores the outside listener; the internal toggle handler stays. Passing null
        // removes just the outside listener.
        this.clickListener = clickListener;
    }

    public void setOnCheckStateChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Shows the state directly: no animation and no call to the check listener.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        applyCheckedState(checked, checked ? checkedColor : normalColor, params.option);
    }

    public void applyCheckedState(boolean checked, int color, boolean option) {
        // With tinting off the filter is cleared, so the icon keeps its own colours.
        if (option) {
            setColorFilter(color);
        } else {
            clearColorFilter();
        }
    }

    public void removeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void toggle() {
        // While disabled a tap neither flips nor reports, but the outside click listener still
        // runs after it.
        if (!isEnabled()) {
            return;
        }
        checked = !checked;
        if (checked) {
            showAnim();
        } else {
            // Unchecking puts the grey tint back at once, with no animation.
            applyCheckedState(false, normalColor, params.option);
        }
        if (listener != null) {
            // Called after the flip, so the listener receives the new state.
            listener.onCheckedChanged(this, checked);
        }
    }

    public void showAnim() {
        // The values rise from 0.4 past 1 down to 0.9 and settle at 1 over 500 ms, giving a
        // bounce.
        ValueAnimator bounce = ValueAnimator.ofFloat(0.4f, 1f, 0.9f, 1f);
        bounce.setDuration(500);
        bounce.addUpdateListener(new ShineScaleListener(this));
        bounce.addListener(new ShineAnimatorListener(this));
        bounce.start();
        Activity activity = activityOf(getContext());
        // No burst without an Activity or before layout (width 0), because ShineView centres
        // itself on the button's size and window position.
        if (activity != null && getWidth() > 0) {
            new ShineView(activity, this).show();
        }
    }

    public static Activity activityOf(Context context) {
        // Unwraps nested wrappers such as a themed context until it finds an Activity. It returns
        // null for a context that is not a ContextWrapper or for a chain without an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean checkedOf(ShineButton button) {
        return button.checked;
    }

    public static int checkedColorOf(ShineButton button) {
        return button.checkedColor;
    }

    public static int normalColorOf(ShineButton button) {
        return button.normalColor;
    }
}
