package unnamed;

import com.quasanix.common.base.BasePresenter;

/**
 * Presenter of MajorDetailFragment, which only shows its argument; it adds nothing beyond
 * BasePresenter.
 */
public final class MajorDetailFragmentPresenter extends BasePresenter<MajorDetailFragment> {
}
