package unnamed;

import com.quasanix.aspiration.modules.major.activity.MajorSubdivideActivity;
import com.quasanix.common.base.BasePresenter;

/**
 * Presenter of MajorSubdivideActivity, which loads its pages itself; it adds nothing beyond
 * BasePresenter.
 */
public final class MajorSubdividePresenter extends BasePresenter<MajorSubdivideActivity> {
}
