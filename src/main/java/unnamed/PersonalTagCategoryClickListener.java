/*
 * A tap on a tag category records its position as the pending scroll, clears the selected flag of
 * every category, then smoothly scrolls the tag list rvTag to that position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagCategoryBean;
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity;

public final class PersonalTagCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PersonalTagActivity.setPendingScrollPosition(this.activity, position);
        // Each element is cast to TagCategoryBean. This method sets no category back to selected
        // and does not notify the adapter.
        for (Object element : PersonalTagActivity.getCategoryAdapter(this.activity).getData()) {
            ((TagCategoryBean) element).setSelected(false);
        }

        ((RecyclerView) this.activity._$_findCachedViewById(R.id.rvTag)).smoothScrollToPosition(position);
    }

    public PersonalTagCategoryClickListener(PersonalTagActivity activity) {
        this.activity = activity;
    }

    public final PersonalTagActivity activity;
}
