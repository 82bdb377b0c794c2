/*
 * Copies a SwitchButton's checked state into its SocietyPermissionBean on every change, so the
 * bean follows the switch without any later reads of the widget.
 */
package unnamed;

import com.quasanix.work.bean.SocietyPermissionBean;
import com.suke.widget.SwitchButton;

public class PermissionSwitchListener implements  SwitchButton.OnCheckedChangeListener {
    public final SocietyPermissionBean permission;

    public final SocietyPermissionAdapter host;

    public PermissionSwitchListener(SocietyPermissionAdapter permissionGroupHolder, SocietyPermissionBean societyPermissionBean) {
        host = permissionGroupHolder;
        this.permission = societyPermissionBean;
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean z) {
        // z is the new checked state; the bean is updated in place and nothing else is notified.
        permission.setChecked(z);
    }
}
