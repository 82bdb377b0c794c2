/*
 * Handles a tag tap in a spec flow layout. It looks up the value at the tapped position in the
 * attribute captured at construction. Only a clickable value notifies the adapter's
 * specSelectListener, passing the value's position and the row's adapter position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.bean.GoodSpecBean;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final SpecAdapter presenter;
    public final GoodSpecBean.AttributeListBean attribute;
    public final BaseViewHolder holder;

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (((GoodSpecBean.AttributeListBean.AttributeValueListBean)attribute.getAttributeValueList().get(position)).isClickAble()) {
            SpecAdapter.SpecSelectListener listener = this.presenter.specSelectListener;
            // With no listener set, tapping a clickable value does nothing.
            if (listener != null) {
                // The row position is read at tap time, so it reflects any moves since the bind;
                // it is RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                listener.onSpecItemSelected(position, this.holder.getAdapterPosition());
            }

        }
        // Returning true marks the tap as handled, including taps on values that are not
        // clickable.
        return true;
    }

    public TagClickListener(SpecAdapter presenter, GoodSpecBean.AttributeListBean attribute, BaseViewHolder holder) {
        this.presenter = presenter;
        this.attribute = attribute;
        this.holder = holder;
    }
}
