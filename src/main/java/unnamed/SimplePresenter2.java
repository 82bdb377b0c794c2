package unnamed;

import com.quasanix.common.base.BasePresenter;

/**
 * Presenter for BatchView with no behaviour beyond BasePresenter.
 */
public final class SimplePresenter2
  extends BasePresenter<BatchView>
{
  public SimplePresenter2() {}
}
