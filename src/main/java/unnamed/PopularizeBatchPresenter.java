/*
 * Presenter bound to a BatchView that adds nothing to BasePresenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;

public final class PopularizeBatchPresenter
  extends BasePresenter<BatchView>
{
  public PopularizeBatchPresenter() {}
}
