// Stand-in for CretinAutoUpdate's UpdateType11Activity (library not served here): one of the update screen styles, all shown as RootActivity.
package com.cretin.www.cretinautoupdatelibrary.activity;

import com.cretin.www.cretinautoupdatelibrary.utils.RootActivity;

public class UpdateType11Activity extends RootActivity {}
