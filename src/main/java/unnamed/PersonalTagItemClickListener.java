/*
 * Removes a tag from the selected-tags list when its delete icon is tapped, and keeps the adapter
 * and the activity's selection state in step.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

public final class PersonalTagItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final PersonalTagActivity activity;

    public PersonalTagItemClickListener(PersonalTagActivity personalTagActivity) {
        this.activity = personalTagActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TagBean item;
        // Clicks on any other child view, and positions with no item, are ignored.
        if (view.getId() == R.id.iv_delete && (item = PersonalTagActivity.getMyAdapter(this.activity).getItem(i)) != null) {
            item.setSelected(false);
            // The entry is removed by the clicked adapter position, so the selected-tags list must
            // hold its tags in the same order as the adapter. notifyItemRemoved then updates just
            // that one row.
            PersonalTagActivity.getSelectedTags(this.activity).remove(i);
            PersonalTagActivity.getMyAdapter(this.activity).notifyItemRemoved(i);
            PersonalTagActivity.refreshSelectionFromCompanion(this.activity);
        }
    }
}
