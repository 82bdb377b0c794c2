/*
 * List adapter for organizations. Each row shows the logo, a two-line name, and an auditing tag
 * when the status is "EXAM". A long press goes to SocietyLongClickListener along with the cover
 * and action views. Tapping the cover hides it and clears the selection, while tapping the action
 * sends either a common-use request or a follow request. The static accessors expose the adapter's
 * fields to the helper listeners and observers that receive it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;
import com.quasanix.md51schoollife.http.ApiService;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SocietyListAdapter extends BaseQuickAdapter<SchoolBelongSocietyBean, BaseViewHolder> {

    public boolean commonUse;
    /**
     * -1 means no row is selected, and the cover click handler resets it to this value.
     */
    public int selectedPosition = -1;
    public RxManager mRxManager;
    public Consumer callback;

    public SocietyListAdapter(int layoutResId, @Nullable List<SchoolBelongSocietyBean> data, RxManager rxManager, boolean isCommon, Consumer callback) {
        super(layoutResId, data);
        this.mRxManager = rxManager;
        this.commonUse = isCommon;
        this.callback =callback;
    }

    public static int getSelectedPosition(SocietyListAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static boolean isCommonUse(SocietyListAdapter adapter) {
        return adapter.commonUse;
    }

    public static RxManager getRxManager(SocietyListAdapter adapter) {
        return adapter.mRxManager;
    }

    public static Consumer getCallback(SocietyListAdapter adapter) {
        return adapter.callback;
    }

    /**
     * Returns the position it stored, so a caller can assign it and use the value in one
     * expression.
     */
    public static int setSelectedPosition(SocietyListAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    @Override
    public void convert(final BaseViewHolder helper, final SchoolBelongSocietyBean data) {
        final RelativeLayout rl_normal = helper.getView(R.id.ll_normal);
        final RelativeLayout ll_cover_operation = helper.getView(R.id.rl_cover_operation);
        final LinearLayout ll_operation = helper.getView(R.id.ll_operation);
        final ImageView iv_operation = helper.getView(R.id.iv_operation);
        final TextView tv_operation_text = helper.getView(R.id.tv_operation_text);

        // Rows are recycled, so the cover is hidden on every bind; otherwise a cover opened on one
        // item could reappear on another.
        ll_cover_operation.setVisibility(View.GONE);
        CircleImageView iv_society_icon = helper.getView(R.id.iv_society_icon);
        TextView tv_top_school_name = helper.getView(R.id.tv_top_school_name);
        TextView tv_auditing = helper.getView(R.id.tv_auditing);

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.icon_society_default_load);
        Glide.with(mContext)
                .load(data.getLogo())
                .apply(requestOptions)
                .into(iv_society_icon);
        TextEllipsis.setTwoLineText(tv_top_school_name, data.getOrgName(), 5, 4);
        String status = data.getStatus();
        // Only the exact status "EXAM" shows the tag; a null, empty or any other status hides it.
        if (!TextUtils.isEmpty(status)) {
            if ("EXAM".equals(status)) {
                tv_auditing.setVisibility(View.VISIBLE);
            } else {
                tv_auditing.setVisibility(View.GONE);
            }
        } else {
            tv_auditing.setVisibility(View.GONE);
        }

        // A new long-click listener is created on each bind and captures this row's bean, holder
        // and cover views.
        rl_normal.setOnLongClickListener(new SocietyLongClickListener(this, data, helper, ll_cover_operation, iv_operation, tv_operation_text));

        // Tapping the overlay itself dismisses it without sending any request.
        ll_cover_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(SocietyListAdapter.this, -1);
                ll_cover_operation.setVisibility(View.GONE);
            }
        });

        // commonUse, fixed at construction, decides which request the action sends. The observer
        // receives the cover view and this adapter's RxManager.
        ll_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches subscribe a GroupOperationObserver with the same arguments; only
                // the endpoint differs: setCommonUse with the row's ID, or follow with that ID and
                // the type "organization".
                if (commonUse) {//常用移除
                    NetworkManager.getRetrofit()
                            .create(ApiService.class)
                            .setCommonUse(data.getId())
                            .compose(RxHelper.applySchedulers())
                            .subscribe(new GroupOperationObserver(SocietyListAdapter.this,mRxManager,ll_cover_operation));
                } else {
                    //关注或取关
                    NetworkManager.getRetrofit()
                            .create(ApiService.class)
                            .follow(new FollowRequest(data.getId(),"organization"))
                            .compose(RxHelper.applySchedulers())
                            .subscribe(new GroupOperationObserver(SocietyListAdapter.this,mRxManager,ll_cover_operation));
                }
            }
        });
    }
}
