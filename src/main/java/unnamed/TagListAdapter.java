/*
 * Shows tag categories, each row a title plus its own flex-wrapping list of tags. setCategoryList
 * swaps the whole list and rebinds all rows. Each row holder keeps a tag list and a nested
 * TagAdapter2 across binds. The first bind builds the adapter over that list; later binds refill
 * the list and only update the adapter's selected index before redrawing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.bean.TagCategoryBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned by reference in setCategoryList, not copied.
     */
    public ArrayList<TagCategoryBean> categories;
    @NotNull
    public final Context context;

    public TagListAdapter(@NotNull Context mContext) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        this.context = mContext;
        // Starts empty so getItemCount is 0 before any list is set.
        this.categories = new ArrayList<>();
    }

    public final void setCategoryList(@NotNull ArrayList<TagCategoryBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.categories = list;
        // Every row is rebound because the new list may differ in size and order.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Object obj = this.categories.get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "mDataList[position]");
        TagCategoryBean selectedBean = (TagCategoryBean) obj;
        // The cast holds because onCreateViewHolder only builds TagCategoryViewHolder.
        TagCategoryViewHolder myHolder = (TagCategoryViewHolder) holder;
        myHolder.getTitleView().setText(selectedBean.getParentName());
        // The list is refilled in place because it is the object handed to the nested adapter when
        // that adapter was built.
        myHolder.getTags().clear();
        myHolder.getTags().addAll(this.categories.get(position).getInterestTagChildVOS());
        if (myHolder.getMAdapter() == null) {
            // The row position goes in through the constructor here. On later binds it goes
            // through setSelectedIndex, so a reused holder gets the new row's position.
            TagAdapter2 recycleAdapter = new TagAdapter2(this.context, myHolder.getTags(), position);
            myHolder.setAdapter2(recycleAdapter);
            myHolder.getRecyclerView().setAdapter(recycleAdapter);
            return;
        }
        TagAdapter2 adapter2 = myHolder.getMAdapter();
        if (adapter2 != null) {
            adapter2.setSelectedIndex(position);
            adapter2.notifyDataSetChanged();
            return;
        }
        // The null case already returned above, so this is reached only if the field changed
        // between the two reads.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
        // Inflated against the parent for layout params but not attached; the RecyclerView
        // attaches it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_personal_tag_grid, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new TagCategoryViewHolder(view);
    }

    public static final class TagCategoryViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        public TagAdapter2 adapter;
        @NotNull
        public final RecyclerView recyclerView;
        @NotNull
        public final TextView titleView;
        @NotNull
        public final ArrayList<TagBean> tags;

        public TagCategoryViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            // Views, the layout manager and the decoration are set up once per holder, so
            // rebinding never adds a second decoration.
            View findViewById = itemView.findViewById(com.lzy.imagepicker.R.id.recyclerView);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById<Re\u2026rView>(R.id.recyclerView)");
            this.recyclerView = (RecyclerView) findViewById;
            View findViewById2 = itemView.findViewById(butterknife.R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById<TextView>(R.id.title)");
            this.titleView = (TextView) findViewById2;
            this.tags = new ArrayList<>();
            // Tags flow in rows from the start edge and wrap to further lines as space runs out.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            this.recyclerView.setLayoutManager(layoutManager);
            // Divider size comes from the dp10 and dp5 dimensions, and includeEdge false leaves
            // the outer edges without spacing.
            GridDividerItemDecoration.Builder builder = new GridDividerItemDecoration.Builder(itemView.getContext());
            builder.setWidthRes(com.quasanix.chat.R.dimen.dp10);
            builder.setHeightRes(com.quasanix.chat.R.dimen.dp5);
            builder.setIncludeEdge(false);
            GridDividerItemDecoration itemDecoration = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(itemDecoration, "GridItemDecoration.Build…                 .build()");
            this.recyclerView.addItemDecoration(itemDecoration);
        }

        @NotNull
        public final RecyclerView getRecyclerView() {
            return this.recyclerView;
        }

        @NotNull
        public final TextView getTitleView() {
            return this.titleView;
        }

        @Nullable
        public final TagAdapter2 getMAdapter() {
            return this.adapter;
        }

        /**
         * Set on the first bind and left non-null after that.
         */
        public final void setAdapter2(@Nullable TagAdapter2 tagAdapter2) {
            this.adapter = tagAdapter2;
        }

        @NotNull
        public final ArrayList<TagBean> getTags() {
            return this.tags;
        }
    }
}
