// Stand-in for CretinAutoUpdate's UpdateType1Activity (library not served here): one of the update screen styles, all shown as RootActivity.
package com.cretin.www.cretinautoupdatelibrary.activity;

import com.cretin.www.cretinautoupdatelibrary.utils.RootActivity;

public class UpdateType1Activity extends RootActivity {}
