package unnamed;

import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;
import com.quasanix.common.base.BasePresenter;

/**
 * Presenter of AllMajorActivity, which loads its list itself; it adds nothing beyond BasePresenter.
 */
public final class AllMajorPresenter extends BasePresenter<AllMajorActivity> {
}
