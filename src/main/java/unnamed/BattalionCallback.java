/*
 * Callback that receives a loaded SchoolBattalionBean through onBattalionLoaded.
 */
package unnamed;

import com.quasanix.work.bean.SchoolBattalionBean;

public interface BattalionCallback {
    void onBattalionLoaded(SchoolBattalionBean battalion);
}
