package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.quasanix.common.utils.ToastUtils;

/**
 * A report reason picked for a club's moment: the dialog closes and the report is confirmed, as
 * on the club home pages.
 */
public class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final SocietyDynamicFragment fragment;

    public DialogItemClickListener(SocietyDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Dialog dialog = SocietyDynamicFragment.dialogOf(fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtils.showToast("举报成功");
    }
}
