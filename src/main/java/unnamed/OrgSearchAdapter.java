/*
 * Shows organizations, each row with its logo, name, applying school and a follow button. The
 * button's text, weight, color and background, plus one extra view, follow the row's attention
 * status. A full bind goes through convert, while a bind that carries any payload restyles only
 * the button, so a changed attention status can be shown without reloading the logo or texts. The
 * button is registered as a child click target, so taps on it reach the adapter's child click
 * listener.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ViewUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrgSearchBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrgSearchAdapter extends BaseQuickAdapter<OrgSearchBean, BaseViewHolder> {
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder helper,
                                  int position,
                                  @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        TextView button = (TextView)helper.getView(R.id.tv_handle);
        // An empty payload list means a full rebind through the superclass, which ends in convert.
        // Any non-empty list, whatever it holds, takes the partial path below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(helper, position, payloads);
        } else {
            // Example: a row whose status is true gets the followed label, regular weight, the
            // indicator color, the followed background and the extra view shown. A false status
            // gives the other label, bold text, color_333333, the unfollowed background and the
            // view hidden. This styling mirrors convert, so any change must be made in both
            // methods.
            if (((OrgSearchBean)this.getData().get(position)).getAttentionStatus()) {
                helper.setText(R.id.tv_handle, "粉丝聊");
                helper.setGone(2131362654, false);
                ViewUtils.setTextBold(button, false);
                Context context = this.mContext;
                Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                helper.setTextColor(
                    R.id.tv_handle,
                    context.getResources().getColor(com.quasanix.chat.R.color.indicator_color)
                );
                helper.setBackgroundRes(
                    R.id.ll_handle, R.drawable.app_shape_attentioned);
            } else {
                helper.setText(R.id.tv_handle, "关注");
                helper.setGone(2131362654, true);
                ViewUtils.setTextBold(button, true);
                Context context = this.mContext;
                Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                helper.setTextColor(
                    R.id.tv_handle,
                    context.getResources().getColor(com.lzy.imagepicker.R.color.color_333333)
                );
                helper.setBackgroundRes(
                    R.id.ll_handle, R.drawable.app_shape_attention_un);
            }
        }
    }

    @Override
    public void convert(@Nullable BaseViewHolder helper, @Nullable OrgSearchBean item) {
        // A null holder gives a null view here and then throws just below.
        TextView tvHandle = helper != null ? (TextView)helper.getView(R.id.tv_handle) : null;
        if (helper == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            CircleImageView ivIcon = (CircleImageView)helper.getView(2131362708);
            String logo = item != null ? item.getLogo() : null;
            // The same drawable is the placeholder while loading and the image on error, so a
            // missing logo still shows it.
            Glide.with(this.mContext).load(logo).apply(
                new RequestOptions()
                    .placeholder(R.drawable.icon_society_default_load)
                    .error(R.drawable.icon_society_default_load)
            ).into(ivIcon);
            helper.setText(2131364339, item != null ? item.getOrgName() : null);
            helper.setText(2131364475, item != null ? item.getApplySchoolName() : null);
            // A null item still has its texts set to null above before this throws.
            if (item == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (item.getAttentionStatus()) {
                helper.setText(R.id.tv_handle, "粉丝聊");
                helper.setGone(2131362654, false);
                ViewUtils.setTextBold(tvHandle, false);
                Context context = this.mContext;
                Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                helper.setTextColor(
                    R.id.tv_handle,
                    context.getResources().getColor(com.quasanix.chat.R.color.indicator_color)
                );
                helper.setBackgroundRes(
                    R.id.ll_handle, R.drawable.app_shape_attentioned);
            } else {
                helper.setText(R.id.tv_handle, "关注");
                helper.setGone(2131362654, true);
                ViewUtils.setTextBold(tvHandle, true);
                Context context = this.mContext;
                Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                helper.setTextColor(
                    R.id.tv_handle,
                    context.getResources().getColor(com.lzy.imagepicker.R.color.color_333333)
                );
                helper.setBackgroundRes(
                    R.id.ll_handle, R.drawable.app_shape_attention_un);
            }
            // Registered on every bind, because holders are reused.
            helper.addOnClickListener(R.id.tv_handle);
        }
    }

    public OrgSearchAdapter() {
        super(R.layout.item_usr_comity);
    }
}
