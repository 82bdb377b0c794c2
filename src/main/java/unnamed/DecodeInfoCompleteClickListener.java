/*
 * Click handler for the dialog's complete button: it closes the dialog, then starts MyInfoActivity
 * from the fragment's activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeInfoCompleteClickListener implements View.OnClickListener {
    public final DecodeInfoFragment2 dialog;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it is gone before the next page opens.
        DecodeInfoFragment2.getDecodeDialog(this.dialog).dismiss();
        Activity activity6 = DecodeInfoFragment2.getActivity6(this.dialog);
        // A null activity makes this check throw instead of starting the page.
        Intrinsics.checkExpressionValueIsNotNull(activity6, "activity");
        MyInfoActivity.Companion.start(activity6);
    }

    public DecodeInfoCompleteClickListener(DecodeInfoFragment2 decodeInfoFragment2) {
        this.dialog = decodeInfoFragment2;
    }
}
