/*
 * Each bind sets the attribute name, gives the row's TagFlowLayout a fresh TagAdapter over that
 * attribute's values, and attaches a TagClickListener that carries this adapter, the row item and
 * its holder, so a tap can be mapped back to both value and row.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.GoodSpecBean;

import java.util.List;

/**
 * One row per spec attribute: its name and its values as tags. The chosen value is framed, a
 * value that cannot be bought is dimmed; taps go to specSelectListener through TagClickListener.
 */
public class SpecAdapter extends BaseQuickAdapter<GoodSpecBean.AttributeListBean, BaseViewHolder> {
    /**
     * Null until setOnSpecSelectListener is called.
     */
    public SpecSelectListener specSelectListener;

    public interface SpecSelectListener {
        /** index: the value tapped in the row; position: the row. */
        void onSpecItemSelected(int index, int position);
    }

    public SpecAdapter(int layoutResId, List<GoodSpecBean.AttributeListBean> data) {
        super(layoutResId, data);
    }

    public void setOnSpecSelectListener(SpecSelectListener listener) {
        this.specSelectListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodSpecBean.AttributeListBean item) {
        helper.setText(R.id.tv_tag, item.getAttributeName());
        TagFlowLayout flow = helper.getView(R.id.tf_tag);
        // A new TagAdapter per bind means a rebind redraws every tag from the current isSelect and
        // isClickAble flags.
        flow.setAdapter(new TagAdapter<GoodSpecBean.AttributeListBean.AttributeValueListBean>(item.getAttributeValueList()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodSpecBean.AttributeListBean.AttributeValueListBean value) {
                TextView tv = new TextView(mContext);
                // Padding is given in dp and turned into pixels for this screen by ScreenUtils.
                int padH = ScreenUtils.dp2px(mContext, 12), padV = ScreenUtils.dp2px(mContext, 5);
                tv.setPadding(padH, padV, padH, padV);
                tv.setGravity(Gravity.CENTER);
                tv.setText(value.getAttributeValue());
                tv.setBackgroundResource(value.isIsSelect() ? R.drawable.app_bg_yellows_stroke_radius_4 : R.drawable.app_bg_grey_radius_5);
                // Only the look changes; the tag view is not disabled here.
                tv.setAlpha(value.isClickAble() ? 1f : 0.4f);
                return tv;
            }
        });
        // Replaced on every bind, so a recycled row never keeps the listener of the item it showed
        // before.
        flow.setOnTagClickListener(new TagClickListener(this, item, helper));
    }
}
