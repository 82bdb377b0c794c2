/*
 * Toggles a subject's selection when its row is tapped and caps the selection at three. Tapping a
 * selected subject clears it. Tapping an unselected one selects it, unless three are already
 * selected, in which case a toast appears and nothing changes.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.bean.ExaminationSubjectBean;
import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;
import com.quasanix.common.utils.ToastUtils;

public final class ExaminationSubjectClickListener implements BaseQuickAdapter.OnItemClickListener {
   public ExaminationSubjectClickListener(CompleteExaminationActivity host) {
      this.activity = host;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // A null item skips the toggle, but the list refresh and the submit-state update below still
      // run.
      ExaminationSubjectBean subjectBean = CompleteExaminationActivity.getSubjectAdapter(activity).getItem(position);
      if (subjectBean != null) {
         if (subjectBean.getSelected()) {
            subjectBean.setSelected(false);
         } else if (CompleteExaminationActivity.getSelectedCount(activity) >= 3) {
            ToastUtils.showToast("你已选择三门学科");
         } else {
            subjectBean.setSelected(true);
         }
      }

      CompleteExaminationActivity.getSubjectAdapter(activity).notifyDataSetChanged();
      // Runs after every tap, so the submit control follows the new selected count.
      CompleteExaminationActivity.refreshSubmitState(activity);
   }

   public final CompleteExaminationActivity activity;
}
