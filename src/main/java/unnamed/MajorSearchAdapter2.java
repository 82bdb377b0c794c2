/*
 * List adapter for major search results. It shows each major's name with the search keyword
 * processed by FindUtil.findSearch, and can mark rows as selected through an optional predicate.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.utils.FindUtil;

import org.litepal.R;

public class MajorSearchAdapter2 extends BaseQuickAdapter<MajorBean, BaseViewHolder> {

    /**
     * May be null. When it is null, convert leaves the row's selected state unchanged.
     */
    public Function<MajorBean, Boolean> filter;
    public String keyword;

    public MajorSearchAdapter2(Function<MajorBean, Boolean> filter, int layoutId, String keyword) {
        super(layoutId);
        this.filter = filter;
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, MajorBean item) {

        helper.setText(R.id.content, FindUtil.findSearch(item.getName(), keyword));
        if (filter != null) {
            // The Boolean result is unboxed, so a predicate that returns null throws here.
            helper.getView(R.id.content).setSelected(filter.apply(item));
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Rebinds every row so the new keyword is applied at once.
        notifyDataSetChanged();
    }
}
