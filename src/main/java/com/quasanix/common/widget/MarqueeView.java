/*
 * Builds one single-line text view per item and flips through them every three seconds. Each new
 * line slides up from below while the old one slides out the top. startMarquee replaces all the
 * lines and restarts the flipping. The click listener is read at tap time, so it may be set before
 * or after the lines are built.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows a list of items one line at a time, each sliding up after the last; an item is shown by
 * its string form, and a tap on it goes to the child click listener.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnChildClickListener {
        void onChildClick(int position, Object item);
    }

    public OnChildClickListener childClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The translations are fractions of the child's own height. The incoming line moves from
        // one height below into its place, and the outgoing line moves from its place to one
        // height above, each over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    public void setChildChildListener(OnChildClickListener listener) {
        childClickListener = listener;
    }

    public void startMarquee(List<?> items) {
        // Stopping and clearing first lets startMarquee run again with a new list and no leftover
        // lines.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // position and item are copied into finals on each pass, so each line's lambda reports
            // its own index and object.
            final int position = i;
            final Object item = items.get(i);
            TextView line = new TextView(getContext());
            // String.valueOf shows a null item as "null".
            line.setText(String.valueOf(item));
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.parseColor("#333333"));
            line.setTextSize(13);
            line.setOnClickListener(v -> {
                if (childClickListener != null) {
                    childClickListener.onChildClick(position, item);
                }
            });
            addView(line);
        }
        // A single item stays still, and an empty list leaves the flipper with no children.
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
