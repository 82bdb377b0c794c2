/*
 * Handles a tap on a product spec value. It keeps at most one selected value in each attribute
 * group, rebuilds the spec request from every selected value, reloads the spec data and redraws
 * the list.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class CommoditySpecClickListener implements SpecAdapter.SpecSelectListener {
    public final CommodityDetailActivity activity;
    public final SpecAdapter adapter;

    public CommoditySpecClickListener(CommodityDetailActivity activity, SpecAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Index is the tapped value within attribute group position. The tapped value is toggled, so
     * tapping a selected value clears it, and every other value in that group is cleared.
     */
    @Override
    public void onSpecItemSelected(int index, int position) {
        for (int i = 0; i < activity.specAttributes.get(position).getAttributeValueList().size(); i++) {
            GoodSpecBean.AttributeListBean.AttributeValueListBean bean = activity.specAttributes.get(position).getAttributeValueList().get(i);
            if (i == index) {
                bean.setIsSelect(!bean.isIsSelect());
            } else {
                bean.setIsSelect(false);
            }
        }

        // Goods id and campus id are written to the request each time, so it is complete however
        // it was last used.
        CommodityDetailActivity.getAttributeRequest(activity).setGoodId(activity.goodsId);
        CommodityDetailActivity.getAttributeRequest(activity).setCampusId(activity.campusId);
        // The ids of selected values in all groups are joined with a trailing comma. For example,
        // ids 3 and 7 give "3,7,", which the next step trims to "3,7".
        String spec = "";
        for (GoodSpecBean.AttributeListBean sp : activity.specAttributes) {
            for (GoodSpecBean.AttributeListBean.AttributeValueListBean bean : sp.getAttributeValueList()) {
                if (bean.isIsSelect()) {
                    spec = spec + bean.getId() + ",";
                }
            }

        }
        // With nothing selected the ids are set to an empty string. This clears any earlier
        // selection from the reused request.
        if (!TextUtils.isEmpty(spec)) {
            CommodityDetailActivity.getAttributeRequest(activity).setAttributeValueIds(spec.substring(0, spec.length() - 1));
        } else {
            CommodityDetailActivity.getAttributeRequest(activity).setAttributeValueIds("");
        }

        ((GoodsPresenter) CommodityDetailActivity.getMvpPresenter(activity)).loadGoodSpec(CommodityDetailActivity.getAttributeRequest(activity));
        // The adapter is refreshed after the request is sent, so the toggled states show at once.
        adapter.notifyDataSetChanged();
    }
}
