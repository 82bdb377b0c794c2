// Stand-in for CretinAutoUpdate's UpdateType3Activity (library not served here): one of the update screen styles, all shown as RootActivity.
package com.cretin.www.cretinautoupdatelibrary.activity;

import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.utils.RootActivity;

public class UpdateType3Activity extends RootActivity {
    public static TextView a(UpdateType3Activity activity) {
        return activity.updateButton;
    }
}
