/*
 * Binds parent categories of a university's majors as rows that expand and collapse. Each row's
 * expand flag decides whether the description and sub-major list are shown and which arrow icon is
 * used. The arrow is registered as a child-click target, so taps on it reach the adapter's
 * item-child click listener rather than being handled here.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.UniversityMajorBean;

import org.jetbrains.annotations.NotNull;

public final class UniversityMajorAdapter extends BaseQuickAdapter<UniversityMajorBean, BaseViewHolder> {
    public UniversityMajorAdapter() {
        super(R.layout.item_uiversity_major);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull UniversityMajorBean item) {
        helper.setText(R.id.tvMajorName, item.getParentCategoryName());
        RecyclerView subMajor = (RecyclerView) helper.getView(R.id.recyclerViewSub);
        RelativeLayout layoutDesc = (RelativeLayout) helper.getView(R.id.layout_desc);
        if (item.getExpand()) {
            layoutDesc.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_up);
            subMajor.setVisibility(View.VISIBLE);
            // A fresh FacultyMajorAdapter is built on every bind of an expanded row, so the
            // sub-list always shows the majors of the item currently bound to this recycled view.
            FacultyMajorAdapter adapter = new FacultyMajorAdapter(item.getMajors());
            subMajor.setAdapter(adapter);
        } else {
            layoutDesc.setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_down);
            // A collapsed row only hides the sub-list and keeps whatever adapter it had; expanding
            // again replaces that adapter.
            subMajor.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_arrow);
    }
}
