package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.quasanix.common.utils.ScreenUtils;

/**
 * Posted on the like button's parent after binding: once laid out, the small button's touch area
 * is widened by 10dp on each side through the parent's touch delegate.
 */
public class CheckedRefreshRunnable implements Runnable {
    public final PlantingGrassAdapter adapter;
    public final View view;

    public CheckedRefreshRunnable(PlantingGrassAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        view.getHitRect(rect);
        int extra = ScreenUtils.dp2px(view.getContext(), 10);
        rect.inset(-extra, -extra);
        ((View) view.getParent()).setTouchDelegate(new TouchDelegate(rect, view));
    }
}
