package unnamed;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.university.activity.UniversityIntroduceActivity;

/**
 * Runs once, when the introduction is first laid out: keeps its full line count for the expanded
 * state and folds a longer text to 8 lines.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final UniversityIntroduceActivity activity;

    public PreDrawListener(UniversityIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        TextView introduce = (TextView) activity.findCachedViewById(R.id.tv_1);
        introduce.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.setCollapsedLines(introduce.getLineCount());
        if (!activity.isExpanded() && introduce.getLineCount() > 8) {
            introduce.setLines(8);
        }
        return true;
    }
}
