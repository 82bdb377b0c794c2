/*
 * Binds each Major into a row of the alert list: its name, its schooling length followed by 年, and
 * an optional tag label.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.Major;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorAlertAdapter extends BaseQuickAdapter<Major, BaseViewHolder>
{
    @NotNull
    public Context context;


    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull Major item)
    {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.setText(R.id.tv_MajorName, item.getName());
        // For example, a schooling length of 4 is shown as 4年.
        helper.setText(R.id.tv_MajorYear, item.getSchoolingLength() + "年");
        TextView view = helper.getView(R.id.tv_MajorImport);
        // Empty or null tags set the label to GONE so it takes no space; otherwise it is made
        // visible again, which a recycled holder needs because it may still be GONE from an
        // earlier row.
        if (TextUtils.isEmpty(item.getTags()))
        {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            view.setVisibility(View.GONE);
        }
        else
        {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            view.setVisibility(View.VISIBLE);
            view.setText(item.getTags());
        }
    }


    public MajorAlertAdapter(@NotNull Context context)
    {
        super(R.layout.layout_item_major_in_alert);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

}
