/*
 * Reacts to tag selection in the article settings dialog by writing the id of a selected rail
 * entry into the builder's publish request as its first tag id, or clearing it to null when
 * nothing is selected.
 */
package unnamed;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.work.bean.ArticleSettingBean;

import java.util.Iterator;
import java.util.Set;

public class TagSelectListener3 implements TagFlowLayout.OnSelectListener {
    public final ArticleSettingsDialog.Builder presenter;

    public TagSelectListener3(ArticleSettingsDialog.Builder builder) {
        this.presenter = builder;
    }

    @Override
    public void onSelected(Set<Integer> tIds) {
        // For a non-empty selection, each selected index is mapped through the settings' rail list
        // to its id, in the set's iteration order.
        if ((!tIds.isEmpty() ? 1 : null) != null) {
            String[] tId = new String[tIds.size()];
            int i = 0;
            for (Iterator it = tIds.iterator(); it.hasNext(); i++) {
                tId[i] = ((ArticleSettingBean.RailBean) ArticleSettingsDialog.Builder.getSetting(this.presenter).getRail().get(((Number) it.next()).intValue())).id;
            }
            // Only the first id is kept: whichever index the set yields first, say 2 of {2, 5},
            // gives tag id 1 the value rail[2].id.
            ArticleSettingsDialog.Builder.getPublishRequest(this.presenter).setTagId1(tId[0]);
            return;
        }
        ArticleSettingsDialog.Builder.getPublishRequest(this.presenter).setTagId1(null);
    }
}
