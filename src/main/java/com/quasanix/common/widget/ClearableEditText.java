/*
 * Shows a clear icon as the right compound drawable only while the field has focus and holds text,
 * and empties the field when a tap ends over that icon. updateClearIcon recomputes the icon's
 * visibility on every text change and every focus change. The touch handler first checks that the
 * icon is the drawable now shown before it treats a tap as a clear. The left, top and bottom
 * compound drawables are kept as they are.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text that shows a clear icon at its right end while it has focus and text; tapping the
 * icon empties it.
 */
public class ClearableEditText extends AppCompatEditText {

    /** Told when the clear icon empties the text. */
    public interface OnClearTextInterface {
        void onClearTextClick();
    }

    public Drawable clearIcon;
    public OnClearTextInterface clearListener;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square 1.2 times the text size, so 20px text gives a 24px icon.
        // setCompoundDrawables uses these bounds as given.
        int size = (int) (getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state, so preset text in an unfocused field shows no icon.
        updateClearIcon();
    }

    public void setOnClearTextListener(OnClearTextInterface listener) {
        clearListener = listener;
    }

    public void clearText() {
        // setText fires onTextChanged, which hides the icon because the length is now zero.
        setText("");
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    public final void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = clearIcon != null && hasFocus() && length() > 0;
        // Index 2 is the right drawable. Indices 0, 1 and 3 (left, top, bottom) are passed back
        // unchanged.
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the icon's width, measured in from the right padding edge, over the full
        // height. The icon must be the current right drawable, so taps while it is hidden go to
        // the superclass. The event is consumed, so the edit text never receives this ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon && clearIcon != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            clearText();
            if (clearListener != null) {
                clearListener.onClearTextClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
