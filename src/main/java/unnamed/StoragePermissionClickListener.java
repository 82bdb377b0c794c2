/*
 * On click, asks for permission to read external storage for the school group editor, unless the
 * editor is in detail mode. The grant result goes to a PermissionResultConsumer built around this
 * listener.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.global.Action;
import com.quasanix.work.school.group.SchoolGroupEditActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final SchoolGroupEditActivity activity;

    public StoragePermissionClickListener(SchoolGroupEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // In DETAIL mode the click returns before any permission request is made.
        if (SchoolGroupEditActivity.getAction(this.activity) == Action.DETAIL) {
            return;
        }
        // A new RxPermissions is created on each click, and the request runs once it is
        // subscribed.
        RxPermissions rxPermissions = new RxPermissions(this.activity);
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new PermissionResultConsumer(this));
    }
}
