// Stand-in for CretinAutoUpdate's UpdateType5Activity (library not served here): one of the update screen styles, all shown as RootActivity.
package com.cretin.www.cretinautoupdatelibrary.activity;

import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.utils.RootActivity;

public class UpdateType5Activity extends RootActivity {
    public static TextView a(UpdateType5Activity activity) {
        return activity.updateButton;
    }
}
