/*
 * Binds organization items into a single-layout BaseQuickAdapter list and starts the follow,
 * common-use and status-check requests for each row's long-press cover. convert chooses one of
 * three sections per item (a create entry, a special union card, or a normal row) and registers
 * the child click ids that the host handles. The static access methods let the row listeners read
 * or set selectedPosition and start the network calls. The observers for those calls receive this
 * adapter and the views they update.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.http.ApiService;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocietyItemAdapter2 extends BaseQuickAdapter<SocietyItemInfoBean, BaseViewHolder> {

    /**
     * Position of the selected row, where -1 means none. In this class it changes only through
     * accessSetSelectedPosition and clearSelectedPosition.
     */
    public int selectedPosition = -1;
    /**
     * Activity used for resources, strings and Glide loads; Glide.with ties each image load to
     * this activity's lifecycle.
     */
    public Activity mContext;
    /**
     * Shared with every observer this adapter subscribes.
     */
    public RxManager rxManager;


    public SocietyItemAdapter2(Activity context, RxManager rxManager) {
        // Every row inflates item_society_home_layout. convert switches between the three sections
        // by toggling their visibility instead of using separate view types.
        super(R.layout.item_society_home_layout);
        mContext = context;
        this.rxManager = rxManager;
    }

    /**
     * These static accessors are the only route, within this class, by which outside listeners
     * reach selectedPosition and the private-purpose request methods.
     */
    public static int accessSelectedPosition(SocietyItemAdapter2 adapter) {
        return adapter.selectedPosition;
    }

    public static void accessCheckAttention(SocietyItemAdapter2 adapter, String organizationId, ImageView ivOperation, TextView tvOperationText) {
        adapter.checkAttention3(organizationId, ivOperation, tvOperationText);
    }

    /**
     * Returns the value it has just stored, so a caller can set the position and use it in one
     * expression.
     */
    public static int accessSetSelectedPosition(SocietyItemAdapter2 adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    public static void accessFollow(SocietyItemAdapter2 adapter, String organizationId, RelativeLayout view) {
        adapter.follow6(organizationId, view);
    }

    public static void accessCheckCommonUse(SocietyItemAdapter2 adapter, String id, ImageView ivOperation, TextView tvOperationText) {
        adapter.checkCommonUse3(id, ivOperation, tvOperationText);
    }

    public static void accessSetCommonUse(SocietyItemAdapter2 adapter, String organizationId, RelativeLayout view) {
        adapter.setCommonUse2(organizationId, view);
    }

    /**
     * Chooses a section in this order: isCreateType first, then the two special campus union
     * types, then COUNTY_UNION, then every other orgType. Each branch sets the visibility of all
     * three sections, so a recycled row keeps nothing from its previous item.
     */
    @Override
    public void convert(BaseViewHolder helper, SocietyItemInfoBean item) {
        RelativeLayout rlNormal = (RelativeLayout) helper.getView(R.id.rl_normal);
        RelativeLayout rlSpecialLogo = (RelativeLayout) helper.getView(R.id.rl_special);
        RelativeLayout rlCreate = (RelativeLayout) helper.getView(R.id.rl_create);
        RelativeLayout coverView = (RelativeLayout) helper.getView(R.id.rl_cover_operation);
        LinearLayout operationView = (LinearLayout) helper.getView(R.id.ll_operation);
        // The long-press cover starts hidden on every bind, so a reused row does not show another
        // item's cover.
        coverView.setVisibility(View.GONE);
        CircleImageView avatar = (CircleImageView) helper.getView(R.id.schoolIv);
        TextView statusTv = (TextView) helper.getView(R.id.status_sb);
        TextView tvOrgType = (TextView) helper.getView(R.id.tv_orgUnionType);
        TextView tvSpecialLogo = (TextView) helper.getView(R.id.tvSpecialLogo);

        String status = item.getStatus();
        // The status label is hidden by default. Only the normal row branches can show it again.
        statusTv.setVisibility(View.GONE);
        // A create entry shows only the create section and registers only its click. For any other
        // item, getOrgType must not be null, because the type checks call equals on it.
        if (item.isCreateType()) {
            rlNormal.setVisibility(View.GONE);
            rlSpecialLogo.setVisibility(View.GONE);
            rlCreate.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.rl_create);
        } else {
            /* 先做特殊类型判断 */
            if (!item.getOrgType().equals("CAMPUS_SERVICE_UNION")
                    && !item.getOrgType().equals("CAMPUS_EXCLUSIVE_UNION")) {
                /* 普通样式 */
                if (item.getOrgType().equals("COUNTY_UNION")) {
                    // COUNTY_UNION row: the normal section with name, logo, status label and the
                    // one-character unit type badge.
                    rlNormal.setVisibility(View.VISIBLE);
                    rlSpecialLogo.setVisibility(View.GONE);
                    rlCreate.setVisibility(View.GONE);
                    helper.setText(R.id.society_name, item.getName());
                    helper.setTextColor(R.id.society_name, mContext.getResources().getColor(R.color.color_333333));
                    // The default society placeholder shows while the logo loads, and dontAnimate
                    // skips the transition when the image arrives.
                    Glide.with(mContext).load(item.getLogo())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_society_default_load)
                                    .dontAnimate())
                            .into(avatar);

                    // An empty id shows the approving text. An item with an id shows the
                    // before-apply text only when its status equals PRE_EXAM in any letter case;
                    // otherwise the label stays hidden.
                    if (StringUtils.isEmpty(item.getId())) {
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setText(mContext.getString(com.quasanix.chat.R.string.approving));
                    } else if ("PRE_EXAM".equalsIgnoreCase(status)) {
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setText(mContext.getString(com.quasanix.chat.R.string.before_apply));
                    }
                    /**
                     *  单位类型标记：校部→校，省部→省，总部→总
                     */
                    tvOrgType.setVisibility(View.VISIBLE);
                    // StringUtils.isEmpty decides between hiding the badge and choosing its text
                    // from the three known values.
                    if (!StringUtils.isEmpty(item.getVillageUnionType())) {
                        if (item.getVillageUnionType().equals("校部")) {
                            tvOrgType.setText("校");
                        } else if (item.getVillageUnionType().equals("省部")) {
                            tvOrgType.setText("省");
                        } else if (item.getVillageUnionType().equals("总部")) {
                            tvOrgType.setText("总");
                        }
                    } else {
                        tvOrgType.setVisibility(View.GONE);
                    }

                    /**
                     * 点击事件
                     */
                    helper.addOnClickListener(R.id.rl_normal);
                } else {
                    // Any other organization type gets the same normal row as COUNTY_UNION, but
                    // the badge is hidden explicitly because a recycled view may have shown it.
                    rlNormal.setVisibility(View.VISIBLE);
                    rlSpecialLogo.setVisibility(View.GONE);
                    rlCreate.setVisibility(View.GONE);
                    tvOrgType.setVisibility(View.GONE);
                    helper.setText(R.id.society_name, item.getName());
                    helper.setTextColor(R.id.society_name, mContext.getResources().getColor(R.color.color_333333));
                    Glide.with(mContext).load(item.getLogo())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_society_default_load)
                                    .dontAnimate())
                            .into(avatar);

                    // Same status rule as the COUNTY_UNION branch: an empty id shows approving,
                    // and PRE_EXAM shows before-apply.
                    if (StringUtils.isEmpty(item.getId())) {
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setText(mContext.getString(com.quasanix.chat.R.string.approving));
                    } else if ("PRE_EXAM".equalsIgnoreCase(status)) {
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setText(mContext.getString(com.quasanix.chat.R.string.before_apply));
                    }
                    /**
                     * 点击事件
                     */
                    helper.addOnClickListener(R.id.rl_normal);
                }


            } else {
                // Card for CAMPUS_SERVICE_UNION and CAMPUS_EXCLUSIVE_UNION. The badge belongs to
                // the normal row, so it is hidden here.
                tvOrgType.setVisibility(View.GONE);
                /* 特殊类型样式 */
                rlNormal.setVisibility(View.GONE);
                rlSpecialLogo.setVisibility(View.VISIBLE);
                rlCreate.setVisibility(View.GONE);

                helper.setText(R.id.tv_society_name, item.getName());
                // A service union shows its school name with its apply label; the exclusive union
                // shows its campus name with a different apply label.
                if (item.getOrgType().equals("CAMPUS_SERVICE_UNION")) {
                    helper.setText(R.id.tv_society_intro, item.getSchoolName());
                    helper.setText(R.id.tv_apply_text, "申请队长");
                } else {
                    helper.setText(R.id.tv_society_intro, item.getCampusName());
                    helper.setText(R.id.tv_apply_text, "申请组长");
                }

                /**
                 * 点击事件
                 */
                helper.addOnClickListener(R.id.rl_special);
                // Both the whole card and the apply text report child clicks, so the host can tell
                // a card tap from an apply tap by view id.
                helper.addOnClickListener(R.id.tv_apply_text);

                /* tvSpecialLogo service union or exclusive lable */
                if (item.isExistLeader()) {
                    // The special logo label shows only while isExistLeader is false.
                    tvSpecialLogo.setVisibility(View.GONE);
                } else {
                    tvSpecialLogo.setVisibility(View.VISIBLE);
                }
            }
        }


        /* 处理长按逻辑的操作view  */
        ImageView ivOperation = (ImageView) helper.getView(R.id.iv_operation);
        // Listeners are created again on every bind so they capture the current item, holder and
        // views. The long-press is attached to rlNormal, which is hidden for create entries and
        // special cards, so only normal rows can bring up the cover.
        TextView tvOperationText = (TextView) helper.getView(R.id.tv_operation_text);
        /* 长按时显示遮挡层 */
        rlNormal.setOnLongClickListener(new SocietyItemLongClickListener(this, item, helper, coverView, ivOperation, tvOperationText));
        // A tap on the cover goes to HideOnClickListener, and a tap on the operation area inside
        // it goes to SocietyItemClickListener3 with the current item.
        coverView.setOnClickListener(new HideOnClickListener(this, coverView));
        operationView.setOnClickListener(new SocietyItemClickListener3(this, item, coverView));

    }

    /**
     * Resets the selection to the no-selection value -1.
     */
    public void clearSelectedPosition() {
        selectedPosition = -1;
    }

    /**
     * Each request method creates ApiService from the shared Retrofit instance, composes
     * RxHelper's schedulers, and subscribes an observer that gets this adapter, rxManager and the
     * views to update. Results reach the UI only through those observers.
     */
    public final void setCommonUse2(String organizationId, RelativeLayout view) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .setCommonUse(organizationId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CommonUseObserver(this, rxManager, view));
    }

    /**
     * Sends the organization id, the logged-in user's id and the type "organization".
     * UserManager.getUserInfo() must return a user here, or getId() fails.
     */
    public final void checkAttention3(String organizationId, ImageView ivOperation, TextView tvOperationText) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .checkAttention(organizationId, UserManager.getUserInfo().getId(), "organization")
                .compose(RxHelper.applySchedulers())
                .subscribe(new AttentionObserver2(this, rxManager, ivOperation, tvOperationText));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * DefaultCoverObserver receives the cover's operation icon and text views so it can update
     * them with the result.
     */
    public final void checkCommonUse3(String id, ImageView iVOperation, TextView tvOperationText) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .checkCommonUse(id)
                .compose(RxHelper.applySchedulers())
                .subscribe(new DefaultCoverObserver(this, rxManager, iVOperation, tvOperationText));
    }

    /**
     * Sends a FollowRequest of type "organization"; FollowObserver gets the row view it updates.
     */
    public final void follow6(String organizationId, RelativeLayout view) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .follow(new FollowRequest(organizationId, "organization"))
                .compose(RxHelper.applySchedulers())
                .subscribe(new FollowObserver(this, rxManager, view));
    }
}
