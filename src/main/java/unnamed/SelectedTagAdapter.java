package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagBean;

/**
 * The chosen personal tags, each with a delete button (handled as an item child click).
 */
public final class SelectedTagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public SelectedTagAdapter() {
        super(R.layout.item_personal_tag_selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.tv_content, item.getName()).addOnClickListener(R.id.iv_delete);
    }
}
