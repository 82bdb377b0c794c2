/*
 * Groups the storage read, storage write and camera permissions in one array.
 */
package unnamed;

import android.Manifest;

public class PermissionConstants {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

}
