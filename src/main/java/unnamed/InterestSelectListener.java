package unnamed;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;

import java.util.Set;

/**
 * Writes the ids of the selected interest tags into the publish request; none selected clears them.
 */
public class InterestSelectListener implements TagFlowLayout.OnSelectListener {
    public final ArticleSettingsDialog.Builder builder;

    public InterestSelectListener(ArticleSettingsDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        String[] ids = new String[selectPosSet.size()];
        int i = 0;
        for (Integer pos : selectPosSet) {
            ids[i++] = ArticleSettingsDialog.Builder.getSetting(builder).getTag().get(pos).id;
        }
        ArticleSettingsDialog.Builder.getPublishRequest(builder).setTagId2s(ids.length == 0 ? null : ids);
    }
}
