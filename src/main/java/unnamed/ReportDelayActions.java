/*
 * A stateless Runnable that shows a success toast when it runs.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

public final class ReportDelayActions implements Runnable {
  /**
   * One shared instance is enough, since run reads no state.
   */
  public static final ReportDelayActions instance = new ReportDelayActions();

  @Override
  public final void run() {
    ToastUtils.showToast("举报成功");
  }
}
