/*
 * Binds resume entries. Each row shows the date range and the introduction text, plus a delete
 * button whose clicks go to the adapter's child-click listener. A nested three-column image grid
 * appears only when the entry has images.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.R;
import com.quasanix.work.bean.ResumeBean;

import java.util.List;

public class ResumeAdapter extends BaseQuickAdapter<ResumeBean, BaseViewHolder> {

    public ResumeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ResumeBean item) {

        // Dashes in each date become dots, and the two dates are joined with a dash. For example,
        // a start of a-b and an end of c-d show a.b-c.d.
        helper.setText(R.id.tv_time, item.getStartTime().replaceAll("-", ".") + "-" + item.getEndTime().replaceAll("-", "."));
        helper.setText(R.id.tv_content, item.getIntroduce());
        helper.addOnClickListener(R.id.tv_delete);
        RecyclerView rv = helper.getView(R.id.rv_list_resume);
        List list = item.getImageList();
        if (list != null && list.size() != 0) {
            rv.setVisibility(View.VISIBLE);
            ResumeIconAdapter adapter = new ResumeIconAdapter(R.layout.item_resume_image, list);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Rows are recycled, so the spacing decoration is added only once per RecyclerView.
            // Adding it on every bind would stack the gaps.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtils2.dip2px(mContext, 8.0F), false));
            }
            rv.setNestedScrollingEnabled(true);
            rv.setAdapter(adapter);
        } else {
            // Hides the grid for a null or empty list, so a recycled row doesn't keep the previous
            // entry's images.
            rv.setVisibility(View.GONE);
        }
    }
}
