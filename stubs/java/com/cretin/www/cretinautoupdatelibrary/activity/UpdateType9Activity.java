// Stand-in for CretinAutoUpdate's UpdateType9Activity (library not served here): one of the update screen styles, all shown as RootActivity.
package com.cretin.www.cretinautoupdatelibrary.activity;

import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.utils.RootActivity;

public class UpdateType9Activity extends RootActivity {
    public static TextView getUpdateButton(UpdateType9Activity activity) {
        return activity.updateButton;
    }
}
