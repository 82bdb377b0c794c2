/*
 * Every item, whatever its position, dismisses the activity's dialog if there is one. It then
 * posts UserMainPageReportSuccessRunnable.INSTANCE to run after 1000 ms on a Handler tied to the
 * calling thread's looper.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

public final class DialogDismissItemClickListener implements AdapterView.OnItemClickListener {
	public final UserMainPageActivity activity;

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Dialog dialog = UserMainPageActivity.getDismissDialog(activity);
		if (null != dialog) {
			dialog.dismiss();
		}

		(new Handler()).postDelayed(UserMainPageReportSuccessRunnable.INSTANCE, 1000L);
	}

	public DialogDismissItemClickListener(UserMainPageActivity activity) {
		this.activity = activity;
	}
}
