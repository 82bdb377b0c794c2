package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AddressBean;

import java.util.List;

/**
 * Delivery address rows of the address manager: receiver, phone and full address, and a delete
 * button that the list slides out. Row taps go to the item click listener, delete taps to
 * clickListener, both with the row position.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public OnPositionClickListener clickListener;

    public interface OnPositionClickListener {
        void onClick(int position);
    }

    public AddressAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    public void setOnDeleteListener(OnPositionClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getReceiveUserName());
        helper.setText(R.id.tv_mobile, item.getReceiveMobile());
        helper.setText(R.id.tv_address, item.getFullAddress());
        helper.getView(R.id.ll_content).setOnClickListener(new AddressItemClickListener(this, helper));
        helper.getView(R.id.tv_delete).setOnClickListener(new AddressDeleteItemChildClickListener(this, helper));
    }
}
