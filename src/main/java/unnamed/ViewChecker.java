package unnamed;

import android.view.View;

/**
 * Told about a view after the emoji panel was toggled from it; true means it handled the event.
 */
public interface ViewChecker {
    boolean onViewEvent(View view);
}
