/*
 * Adapter for school search results. Each row shows the school name as the SpannableString that
 * FindUtil.findSearch builds from the name and the current keyword.
 */
package unnamed;

import android.text.SpannableString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.FindUtil;
import com.quasanix.work.R;

public class SchoolSearchAdapter2 extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {


    public SchoolSearchAdapter2(int layoutResId, String keyWord) {
        super(layoutResId);
        keyword = keyWord;
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolBean item) {
        SpannableString findSearch = FindUtil.findSearch(item.getName(), keyword);
        helper.setText(R.id.content,findSearch);

    }

    /**
     * Changing the keyword redraws every row, so all names are rebuilt against the new keyword.
     */
    public void setKeyword(String keyword){
        this.keyword=keyword;
        notifyDataSetChanged();
    }

    public String keyword;
}
