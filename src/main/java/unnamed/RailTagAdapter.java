/*
 * Renders each RailBean in a FlowLayout tag list as a TextView inflated from
 * item_article_settings_tag, showing the bean's tagName.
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

public class RailTagAdapter extends TagAdapter<ArticleSettingBean.RailBean> {
   public RailTagAdapter(List<ArticleSettingBean.RailBean> list) {
      super(list);
   }

   @Override
   public View getView(FlowLayout parent, int position, ArticleSettingBean.RailBean t) {
         // attachToRoot is false, so the view takes parent's layout params but is added by the
         // FlowLayout itself; the cast needs the layout's root to be a TextView.
         TextView tv =  (TextView) LayoutInflater.from(parent.getContext()).
                 inflate(R.layout.item_article_settings_tag, parent, false);
         tv.setText(t.tagName);
         return tv;
   }
}
