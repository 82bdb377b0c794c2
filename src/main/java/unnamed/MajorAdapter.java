/*
 * Binds each major group row: its parent category name, an expand arrow that toggles the nested
 * list, and a nested RecyclerView of its categories backed by MajorCategoryAdapter. Clicks in the
 * nested list go to CategoryItemClickListener with this adapter and the row's data; the listener
 * stored by setListener is read back through getListener.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.AllMajorBean;
import com.quasanix.aspiration.bean.MajorCategoriesBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * "全部专业名称列表"页面的adapter
 */
public final class MajorAdapter extends BaseQuickAdapter<AllMajorBean, BaseViewHolder> {
    /**
     * Holds the context passed in; binding uses the base adapter's mContext instead.
     */
    @NotNull
    public Context context;
    /**
     * One list shared by every nested adapter this adapter creates; each bind clears it first.
     */
    public final List<MajorCategoriesBean> selectedCategories;
    public OnCategoryClickListener listener;
    public MajorAdapter(@NotNull Context context) {
        super(R.layout.item_all_major_layout);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        selectedCategories = new ArrayList<>();
    }
    public static final OnCategoryClickListener getListener(MajorAdapter adapter) {
        return adapter.listener;
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AllMajorBean data) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(data, "data");
        selectedCategories.clear();
        helper.setText(R.id.tvMajorName, data.getParentCategoryName());
        RecyclerView recyclerViewSub = (RecyclerView) helper.getView(R.id.recyclerViewSub);
        RelativeLayout rlArrowExpand = (RelativeLayout) helper.getView(R.id.rlArrowExpand);
        // A new click listener is set on each bind so the arrow controls this row's
        // recyclerViewSub, not one left from a recycled row.
        rlArrowExpand.setOnClickListener(new ExpandToggleClickListener(helper, recyclerViewSub));
        // getCategories must not be null here; a new layout manager and nested adapter are built
        // on every bind.
        if (!data.getCategories().isEmpty()) {
            Intrinsics.checkExpressionValueIsNotNull(recyclerViewSub, "recyclerViewSub");
            recyclerViewSub.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter adapter = new MajorCategoryAdapter(mContext, selectedCategories);
            recyclerViewSub.setAdapter(adapter);
            adapter.setNewData(data.getCategories());
            adapter.setOnItemClickListener(new CategoryItemClickListener(this, data));
        } else {
            // Clearing the adapter keeps a recycled view from showing another group's categories.
            recyclerViewSub.setAdapter(null);
        }
    }
    /**
     * Null is accepted and clears the listener.
     */
    public final void setListener(@Nullable OnCategoryClickListener mListener) {
        listener = mListener;
    }
    public interface OnCategoryClickListener {
        void onCategoryClick(@NotNull MajorCategoriesBean entity, int position);
    }
}
