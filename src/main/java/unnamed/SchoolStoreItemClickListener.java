/*
 * On any item tap, closes the school store activity's report dialog if one exists, then schedules
 * StoreDelayedTask to run 1000 ms later.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

import org.jetbrains.annotations.Nullable;

public final class SchoolStoreItemClickListener implements AdapterView.OnItemClickListener {
    public final SchoolStoreActivity activity;

    public SchoolStoreItemClickListener(SchoolStoreActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onItemClick(@Nullable AdapterView<?> view, @Nullable View currentView, int position, long id) {
        Dialog reportDialog = SchoolStoreActivity.getReportDialog(this.activity);
        if (reportDialog != null) {
            reportDialog.dismiss();
        }

        // new Handler() binds to the calling thread's Looper, so the task runs on the thread that
        // handled the tap.
        Handler handler = new Handler();
        handler.postDelayed(StoreDelayedTask.INSTANCE, 1000);
    }
}
