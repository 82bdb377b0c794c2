package unnamed;

import androidx.arch.core.util.Function;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.FindUtil;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolMajorBean;

/**
 * Major categories (institutions) of a school on the left of the major search, the keyword marked
 * in each name and the chosen category selected.
 */
public class CategoryListAdapter extends BaseQuickAdapter<SchoolMajorBean, BaseViewHolder> {

    public final Function<SchoolMajorBean, Boolean> selected;
    public String keyword;

    public CategoryListAdapter(Function<SchoolMajorBean, Boolean> selected, int layoutId, String keyword) {
        super(layoutId);
        this.selected = selected;
        this.keyword = keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolMajorBean item) {
        helper.setText(R.id.content, FindUtil.findSearch(item.getName(), keyword));
        helper.getView(R.id.content).setSelected(selected.apply(item));
    }
}
