/*
 * Feeds organization tags to a flow layout on the society creation screen. Each tag view is
 * inflated from a layout and shows the organization's name. Its close icon gets a removal listener
 * that is given this adapter, the organization and its position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.chat.R;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

import java.util.List;

public class SocietyTagAdapter extends TagAdapter<SocietyItemInfoBean> {
    public final CreateSocietyActivity activity;
    public SocietyTagAdapter(CreateSocietyActivity createSocietyActivity, List<SocietyItemInfoBean> orgList) {
        super(orgList);
        this.activity = createSocietyActivity;
    }

    @Override
    public View getView(FlowLayout parent, int position, SocietyItemInfoBean organization) {
        // The view is inflated with a null parent, so it gets no layout params from the flow
        // layout at inflation.
        View view = View.inflate(CreateSocietyActivity.getHostActivity(activity), R.layout.view_org_tag, null);
        TextView tvOrg = view.findViewById(com.lzy.imagepicker.R.id.tv_content);
        ImageView ivClose = view.findViewById(R.id.iv_close_org);
        tvOrg.setText(organization.getName());
        ivClose.setOnClickListener(new SocietyItemRemoveListener(this, organization,position));
        return view;
    }
}
