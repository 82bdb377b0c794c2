/*
 * One-shot layout listener. On the first global layout pass it unregisters itself and applies the
 * four stored drawables to the VectorCompatTextView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.quasanix.md51schoollife.view.VectorCompatTextView;

public class VectorTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VectorCompatTextView view;
    public final Drawable[] drawables;

    /**
     * 构造函数
     *
     * @param view        控件
     * @param drawables 图片
     */
    public VectorTextLayoutListener(VectorCompatTextView view, Drawable[] drawables) {
        this.view = view;
        this.drawables = drawables;
    }

    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists only from API 16, so older devices use the earlier
        // removeGlobalOnLayoutListener name.
        if (Build.VERSION.SDK_INT < 16) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // drawables must hold at least four entries; indexes 0 to 3 are passed in that order.
        VectorCompatTextView.applyDrawables(view, drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
