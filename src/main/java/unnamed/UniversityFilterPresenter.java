package unnamed;

import com.quasanix.common.base.BasePresenter;

/**
 * Presenter bound to UniversityFilterFragment; it adds nothing beyond BasePresenter.
 */
public final class UniversityFilterPresenter extends BasePresenter<UniversityFilterFragment> {
}
