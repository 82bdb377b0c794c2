/*
 * Presenter bound to RecommendStudentActivity that adds nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.md51schoollife.modules.recommend.RecommendStudentActivity;

public final class RecommendStudentPresenter extends BasePresenter<RecommendStudentActivity> {
}
