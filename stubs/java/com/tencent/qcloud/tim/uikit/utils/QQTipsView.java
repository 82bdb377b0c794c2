// Stand-in for TUIKit (library not served here): lets the user drag an unread badge away; a long enough drag
// hides it and completes, a short one cancels.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class QQTipsView {
    public interface DragListener {
        void onStart();

        void onCancel();

        void onComplete();
    }

    private final float threshold;

    private QQTipsView(Context context) {
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public static QQTipsView create(Context context) {
        return new QQTipsView(context);
    }

    public void attach(View view, final DragListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        if (v.getParent() != null) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        listener.onStart();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        v.setTranslationX(dx);
                        v.setTranslationY(dy);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setTranslationX(0);
                        v.setTranslationY(0);
                        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.hypot(dx, dy) > threshold) {
                            v.setVisibility(View.GONE);
                            listener.onComplete();
                        } else {
                            listener.onCancel();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }
}
