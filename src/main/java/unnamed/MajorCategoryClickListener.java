/*
 * Opens the subdivision screen for a clicked major category. It passes the host activity, the
 * category name, the activity's level as a string, the category id and the quantity. Each of the
 * three item fields must be non-null; at the first null one the method throws a
 * NullPointerException and doesn't start the screen.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.aspiration.bean.MajorCategoriesBean;
import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;
import com.quasanix.aspiration.modules.major.activity.MajorSubdivideActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorCategoryClickListener implements MajorAdapter.OnCategoryClickListener {
    public final AllMajorActivity activity;

    public MajorCategoryClickListener(AllMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClick(@NotNull MajorCategoriesBean item, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        MajorSubdivideActivity.Companion companion = MajorSubdivideActivity.Companion;
        Activity hostActivity = AllMajorActivity.getActivity(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
        String categoryName = item.getCategoryName();
        if (categoryName != null) {
            // The level is converted with String.valueOf, so a level of 2 is passed as "2".
            String level = String.valueOf(AllMajorActivity.getLevel(this.activity));
            String categoryId = item.getCategoryId();
            if (categoryId != null) {
                String quantity = item.getQuantity();
                if (quantity != null) {
                    companion.start(hostActivity, categoryName, level, categoryId, quantity);
                    return;
                }
                // Reached only when the quantity is null; throwNpe throws, so the following throw
                // never runs.
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

}
