/*
 * Lists tags in a RecyclerView as tag rows, then an add row, then an expand/collapse row when the
 * full list holds at least two tags. setData keeps the full list and derives the shown list from
 * showAll: either every tag or just the first. getItemCount and getItemViewType both derive rows
 * from the shown and full list sizes. The add and expand rows' listeners receive the adapter and
 * change its state through the static access methods.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final TagAdapter4.Companion Companion = new TagAdapter4.Companion((DefaultConstructorMarker)null);
   /**
    * When false only the first tag is shown; outside listeners read and flip it through the access
    * methods.
    */
   public boolean showAll;
   @NotNull
   public Activity mContext;
   /**
    * Tags actually displayed. It is null until setData runs, and every read throws an
    * uninitialized-property exception in that case, so setData must come before the adapter is
    * laid out.
    */
   public List<TagBean> dataList;
   /**
    * Full list from the last setData call; it starts empty, and its size alone decides whether the
    * expand row exists.
    */
   public ArrayList<TagBean> sourceList;

   @Nullable
   public final TagAdapter4.TagClickListener getClickListener() {
      return this.clickListener;
   }

   public final void setClickListener(@Nullable TagAdapter4.TagClickListener listener) {
      this.clickListener = listener;
   }

   @Nullable
   public TagAdapter4.TagClickListener clickListener;

   @Override
   public int getItemViewType(int position) {
      // 1 is a tag row, 2 the add row, 3 the expand/collapse row.
      byte viewType;
      // For example, three tags collapsed give a shown size of 1: position 0 is a tag, 1 is add
      // and 2 is type 3.
      if(this.sourceList.size() >= 2) {
         int expandPosition = position;
         List items = this.dataList;
         if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
         }

         // the expand/collapse item sits right after the add item
         if(expandPosition == items.size() + 1) {
            viewType = 3;
            return viewType;
         }
      }

      int addPosition = position;
      List shownItems = this.dataList;
      if(shownItems == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataList");
      }

      // With fewer than two source tags there is no expand row, so this and lower positions cover
      // every row.
      if(addPosition == shownItems.size()) {
         viewType = 2;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   @Override
   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "p0");
      // Types 1 and 2 share NormalViewHolder with different layouts; any other type gets an
      // ExpandViewHolder.
      switch(viewType) {
      case 1:
         View itemView = View.inflate(this.mContext, R.layout.item_edit_personal_tag_normal, (ViewGroup)null);
         Intrinsics.checkExpressionValueIsNotNull(itemView, "View.inflate(mContext, R…ersonal_tag_normal, null)");
         return (RecyclerView.ViewHolder)(new TagAdapter4.NormalViewHolder(itemView));
      case 2:
         itemView = View.inflate(this.mContext, R.layout.item_edit_personal_tag_add, (ViewGroup)null);
         Intrinsics.checkExpressionValueIsNotNull(itemView, "View.inflate(mContext, R…t_personal_tag_add, null)");
         return (RecyclerView.ViewHolder)(new TagAdapter4.NormalViewHolder(itemView));
      default:
         itemView = View.inflate(this.mContext, R.layout.item_edit_personal_tag_expand, (ViewGroup)null);
         Intrinsics.checkExpressionValueIsNotNull(itemView, "View.inflate(mContext, R…ersonal_tag_expand, null)");
         return (RecyclerView.ViewHolder)(new TagAdapter4.ExpandViewHolder(itemView));
      }
   }

   @Override
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // Only tag rows take data; the add and expand rows just receive a new listener on each bind,
      // replacing any earlier one on a recycled view.
      if(holder.getItemViewType() == 1) {
         TextView tagName = (TextView)holder.itemView.findViewById(R.id.tv_tag);
         Intrinsics.checkExpressionValueIsNotNull(tagName, "tagName");
         List items = this.dataList;
         if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
         }

         String name = ((TagBean)items.get(position)).getName();
         tagName.setText((CharSequence)name);
      } else if(holder.getItemViewType() == 2) {
         holder.itemView.setOnClickListener(new ActionClickListener(this));
      } else {
         holder.itemView.setOnClickListener(new ExpandClickListener(this, holder));
      }

   }

   @Override
   public int getItemCount() {
      int count;
      // One extra row for add, plus one for expand with at least two source tags. Three tags give
      // 1 + 2 = 3 rows collapsed and 3 + 2 = 5 expanded; an empty list gives just the add row.
      if(this.sourceList.size() < 2) {
         List items = this.dataList;
         if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
         }

         count = items.size() + 1;
      } else {
         List items = this.dataList;
         if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataList");
         }

         count = items.size() + 2;
      }

      return count;
   }

   public final void setData(@NotNull ArrayList<TagBean> list) {
      Intrinsics.checkParameterIsNotNull(list, "list");
      this.sourceList = list;
      List shown;
      // An empty list is used as is because subList(0, 1) would throw on it.
      if(this.showAll) {
         shown = this.sourceList;
      } else if(!this.sourceList.isEmpty()) {
         // subList returns a view backed by sourceList, so sourceList must not be structurally
         // changed later without calling setData again.
         List firstItem = this.sourceList.subList(0, 1);
         Intrinsics.checkExpressionValueIsNotNull(firstItem, "sourceList.subList(0, 1)");
         shown = firstItem;
      } else {
         shown = this.sourceList;
      }

      this.dataList = shown;
      // A full refresh is needed because both the row count and the row types may change.
      this.notifyDataSetChanged();
   }

   /**
    * These static accessors let the row listeners switch the shown list and the flag and read the
    * full list. They do not notify, so the caller must refresh the adapter afterwards.
    */
   public static final void access$setDataList$p(TagAdapter4 adapter, List list) {
      adapter.dataList = list;
   }

   public static final boolean access$getShowAll$p(TagAdapter4 adapter) {
      return adapter.showAll;
   }

   public static final void access$setShowAll$p(TagAdapter4 adapter, boolean showAll) {
      adapter.showAll = showAll;
   }

   public static final ArrayList access$getSourceList$p(TagAdapter4 adapter) {
      return adapter.sourceList;
   }

   public static final class NormalViewHolder extends RecyclerView.ViewHolder {
      public NormalViewHolder(@NotNull View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Finds the label and arrow once at creation so the expand row's views are ready on every bind.
    */
   public static final class ExpandViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final TextView tvExpand;
      @NotNull
      public final ImageView ivArrow;

      @NotNull
      public final TextView getTvExpand() {
         return this.tvExpand;
      }

      @NotNull
      public final ImageView getIvArrow() {
         return this.ivArrow;
      }

      public ExpandViewHolder(@NotNull View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
         View expandView = itemView.findViewById(R.id.tv_expand);
         Intrinsics.checkExpressionValueIsNotNull(expandView, "itemView.findViewById(R.id.tv_expand)");
         this.tvExpand = (TextView)expandView;
         View arrowView = itemView.findViewById(R.id.iv_arrow);
         Intrinsics.checkExpressionValueIsNotNull(arrowView, "itemView.findViewById(R.id.iv_arrow)");
         this.ivArrow = (ImageView)arrowView;
      }
   }

   /**
    * sourceList starts empty so its size can be read at once, but dataList stays unset until
    * setData.
    */
   public TagAdapter4(@NotNull Activity mContext) {
      super();
      Intrinsics.checkParameterIsNotNull(mContext, "mContext");
      this.mContext = mContext;
      this.sourceList = new ArrayList<>();
   }

   public interface TagClickListener {
      void onClick();
   }
}
