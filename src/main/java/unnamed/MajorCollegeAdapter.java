/*
 * Binds one AlertCollegesBean per row. Each row gets a header with the parent category name and
 * its major count, a nested list of majors shown by a MajorAlertAdapter, a toggle on the rlShow
 * row and a click handler on tvTexts. The nested RecyclerView gets a fresh layout manager and
 * adapter on every bind, so a recycled row never keeps the previous item's majors. The expand
 * toggle receives the arrow image, the nested list and the title layout, and the text click
 * handler receives this adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.AlertCollegesBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MajorCollegeAdapter extends BaseQuickAdapter<AlertCollegesBean, BaseViewHolder> {
    /**
     * Holds the context given to the constructor, while binding itself uses the base adapter's
     * mContext.
     */
    @NotNull
    public Context context;

    /**
     * Fixes the row layout to layout_item_major_alert; a null context throws.
     */
    public MajorCollegeAdapter(@NotNull Context context) {
        super(R.layout.layout_item_major_alert);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder helper, @NotNull AlertCollegesBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        StringBuilder sb = new StringBuilder();
        sb.append(item.getParentCategoryName());
        sb.append('(');
        // getMajors() must be non-null here, e.g. the name "Engineering" with three majors gives
        // "Engineering(3)".
        sb.append(item.getMajors().size());
        sb.append(')');
        helper.setText(R.id.tvPopMajorName, sb.toString());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.inRecycleview);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_title);
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rlShow);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "inRecyleview");
        Context context = this.mContext;
        // Set on each bind because the row view may have been recycled from another item.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Context context2 = this.mContext;
        Intrinsics.checkExpressionValueIsNotNull(context2, "mContext");
        MajorAlertAdapter majorAlertAdapter = new MajorAlertAdapter(context2);
        recyclerView.setAdapter(majorAlertAdapter);
        // setNewData replaces the inner adapter's list with this item's majors.
        majorAlertAdapter.setNewData(item.getMajors());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_show);
        // A new ExpandToggleListener per bind ties the toggle to this row's own arrow, list and
        // title views.
        relativeLayout.setOnClickListener(new ExpandToggleListener(imageView, recyclerView, linearLayout));
        ((TextView) helper.getView(R.id.tvTexts)).setOnClickListener(new MajorCollegeDataDialogClickListener(this));
    }
}
