/*
 * Makes a list of subjects act as a single choice and records it in the dialog builder's settings.
 * A tap clears isChecked on every subject in the held list, checks the tapped item from the
 * adapter's data, sets the organization id and redraws the whole list.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.bean.ArticleSettingBean;

import java.util.List;

public class SubjectClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SubjectAvatarAdapter adapter;
    public final ArticleSettingsDialog.Builder host;
    public final List subjects;

    public SubjectClickListener(ArticleSettingsDialog.Builder builder, List list, SubjectAvatarAdapter subjectAvatarAdapter) {
        this.host = builder;
        this.subjects = list;
        this.adapter = subjectAvatarAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Clearing uses the held list while checking uses the adapter's data, so both must hold
        // the same objects for exactly one item to stay checked.
        for (Object subject : this.subjects) {
            ((ArticleSettingBean.SubjectBean) subject).isChecked = false;
        }
        ArticleSettingBean.SubjectBean subjectBean2 = (ArticleSettingBean.SubjectBean) baseQuickAdapter.getData().get(i);
        subjectBean2.isChecked = true;
        // Only the last position stores its subjectId as the organization id; every other position
        // stores an empty string. With 4 items, a tap at index 3 stores the id and a tap at index
        // 1 stores "".
        if (i == this.adapter.getItemCount() - 1) {
            ArticleSettingsDialog.Builder.getSettings(this.host).setOrganizationId(subjectBean2.subjectId);
        } else {
            ArticleSettingsDialog.Builder.getSettings(this.host).setOrganizationId("");
        }
        baseQuickAdapter.notifyDataSetChanged();
    }
}
