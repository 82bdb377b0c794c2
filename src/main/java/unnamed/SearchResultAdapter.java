/*
 * Binds school search results into one text view. The label is built from the school name and the
 * name, with the search keyword marked by FindUtil.findSearch.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.FindUtil;
import com.quasanix.common.utils.StringUtils;

import org.litepal.R;

public class SearchResultAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {

    public String mKeyword;

    public SearchResultAdapter(int layoutId, String keyword){
        super(layoutId);
        mKeyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolBean item) {
        SpannableString schoolNameSpan = FindUtil.findSearch(item.getSchoolName(), mKeyword);
        SpannableString nameSpan = FindUtil.findSearch(item.getName(), mKeyword);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For schoolName "North College" and name "East Campus", the label reads North
        // College（East Campus）. An empty school name shows only the name, and an empty name shows
        // only the school name.
        if(StringUtils.isEmpty(item.getSchoolName())){
            builder.append(nameSpan);
        } else {
            builder.append(schoolNameSpan);

            if(!StringUtils.isEmpty(item.getName())){
                builder.append("（");
                builder.append(nameSpan);
                builder.append("）");
            }
        }

        helper.setText(R.id.content, builder);
    }

    /**
     * Changing the keyword rebinds every row so the marking follows the new keyword.
     */
    public void setKeyword(String keyword){
        mKeyword = keyword;
        notifyDataSetChanged();
    }

}
