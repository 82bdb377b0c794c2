// Stand-in for SuperButton (library not served here): a centred TextView on a rounded background whose fill setColorNormal sets.
package top.androidman;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SuperButton extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setColor(0);
        setBackground(background);
    }

    public void setColorNormal(int color) {
        background.setColor(color);
    }
}
