/*
 * Gives the flow layout one inflated text view per article setting tag, showing that tag's name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArticleSettingBean;

import java.util.List;

public class ArticleSettingTagAdapter extends TagAdapter<ArticleSettingBean.TagBean> {
    public ArticleSettingTagAdapter(List<ArticleSettingBean.TagBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ArticleSettingBean.TagBean s) {

        // Passing false for attachToRoot leaves adding the view to the flow layout, while the
        // parent still supplies the layout params for inflation.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_settings_tag, parent, false);
        tv.setText(s.tagName);
        return tv;
    }
}
