/*
 * Callbacks a view implements to show a loaded campus school id, an empty state or an error
 * message that may be null, plus a retry hook.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.work.bean.CampusSchoolId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CampusSchoolIdView extends IBaseView {
    void showCampusSchoolId(@NotNull CampusSchoolId campusSchoolId);

    void showEmpty();

    void showError(@Nullable String str);

    void onRetry();
}
