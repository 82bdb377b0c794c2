/*
 * Adapter that writes each String item into the row's content TextView, with the row layout id
 * given at construction.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.litepal.R;

public class TextListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    
    public TextListAdapter(int layoutId) {
        super(layoutId);
    }
    
    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The id comes from the litepal library's R class.
        helper.setText(R.id.content, item);
    }
}
