/*
 * Renders each MySocietyBean as a section. A section has a header whose icon, title and right
 * arrow depend on the bean's type, then either a three-column grid of its SchoolBelongSocietyBean
 * entries or an empty state. Each bind builds a fresh SocietyListAdapter that shares this
 * adapter's RxManager, editable flag and Consumer. Taps on grid items are forwarded to the
 * OnSocietyClickListener with the tapped bean and its position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.MySocietyBean;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下属社团adapter
 */

public class SocietyAdapter extends BaseQuickAdapter<MySocietyBean, BaseViewHolder> {

    public Context context;
    public RxManager rxManager;
    public boolean editable;
    /**
     * Passed unchanged to every nested SocietyListAdapter.
     */
    public Consumer consumer;
    /**
     * While this is null, grid taps are ignored. It is read when a tap happens, so a listener set
     * after binding still receives taps.
     */
    public OnSocietyClickListener listener;

    public SocietyAdapter(Context context, int layoutResId, @Nullable List<MySocietyBean> data, RxManager rxManager, boolean editable, Consumer consumer) {
        super(layoutResId, data);
        this.context = context;
        this.rxManager = rxManager;
        this.editable = editable;
        this.consumer = consumer;
    }

    @Override
    public void convert(BaseViewHolder helper, MySocietyBean item) {
        LinearLayout rlHead = helper.getView(R.id.rl_head);
        CircleImageView ivHeadPhoto = helper.getView(R.id.iv_head_photo);
        TextView tvHeadName = helper.getView(R.id.tv_head_name);
        ImageView ivHeadRight = helper.getView(R.id.iv_head_right);
        RelativeLayout rlEmptyLayout = helper.getView(com.quasanix.chat.R.id.rl_empty);
        // Only the three exact type strings change the header. Any other value leaves the header
        // views as a recycled row last had them. A null type throws NullPointerException in the
        // switch.
        switch (item.getType()) {
            case "COMMON":
                Glide.with(context).load(R.drawable.icon_normal_team)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_normal_team).dontAnimate())
                        .into(ivHeadPhoto);
                tvHeadName.setText("常用");
                // The common section shows its arrow only when it has entries.
                if (item.getOrgList() != null && item.getOrgList().size() > 0) {
                    ivHeadRight.setVisibility(View.VISIBLE);
                } else {
                    ivHeadRight.setVisibility(View.GONE);
                }

                break;
            case "SPECIAL":
                Glide.with(context).load(R.drawable.icon_special)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_special).dontAnimate())
                        .into(ivHeadPhoto);
                tvHeadName.setText("特别团队");
                ivHeadRight.setVisibility(View.GONE);
                break;
            // The school section uses the bean's own logo and name, with a default image while
            // loading.
            case "SCHOOL":
                Glide.with(context).load(item.getSchoolLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.icon_society_default_load).dontAnimate())
                        .into(ivHeadPhoto);
                tvHeadName.setText(item.getSchoolName());
                ivHeadRight.setVisibility(View.VISIBLE);
                break;
        }

        final RecyclerView recyclerView = helper.getView(R.id.recycle_school_belong_society);
        final ArrayList<SchoolBelongSocietyBean> datas = item.getOrgList();
        if (datas != null && datas.size() != 0) {
            rlEmptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous section's entries.
            SocietyListAdapter adapter = new SocietyListAdapter(R.layout.item_school_belong_society, datas, rxManager, editable, consumer);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.setAdapter(adapter);
            // datas is captured per bind, so position indexes the list of the section this row was
            // last bound to.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (listener != null) {
                    SchoolBelongSocietyBean bean = datas.get(position);
                    listener.onBelongClick(bean, position);
                }

            });
        } else {
            // This check ignores case, unlike the exact "COMMON" label in the switch. Only an
            // empty common section shows the hint text; other empty sections hide both views.
            if ("COMMON".equalsIgnoreCase(item.getType())) {
                rlEmptyLayout.setVisibility(View.VISIBLE);
                ((TextView) rlEmptyLayout.findViewById(com.quasanix.chat.R.id.tv_empty_value)).setText("长按团队可以设置常用团队");
                recyclerView.setVisibility(View.GONE);
            } else {
                rlEmptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }

        }
    }

    public void setListener(OnSocietyClickListener listener) {
        this.listener = listener;
    }

    public interface OnSocietyClickListener {
        void onBelongClick(SchoolBelongSocietyBean bean, int position);
    }
}
