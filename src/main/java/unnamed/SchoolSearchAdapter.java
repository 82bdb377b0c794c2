/*
 * Shows school search results as a RecyclerView list in which each row displays a city, a school
 * name and a follow button whose text, colour and border depend on the item's code. The adapter
 * reads the list and context passed to its constructor, inflates one row layout per holder and
 * gives each follow button a CareClickListener built from the row position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CitySchoolBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SchoolSearchAdapter extends RecyclerView.Adapter<SchoolSearchAdapter.SearchViewHolder> {
   /**
    * The caller's list is stored, not copied, and is read directly by getItemCount and
    * onBindViewHolder, so the caller must notify the adapter after changing it.
    */
   @NotNull
   public ArrayList<CitySchoolBean> schools;
   @NotNull
   public Context context;

   @Override
   @NotNull
   public SearchViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
      Intrinsics.checkParameterIsNotNull(viewGroup, "viewGroup");
      // Inflating with the parent and attachToRoot false gives the row the parent's layout params
      // without adding it to the parent, which RecyclerView does itself.
      View view = LayoutInflater.from(this.context).inflate(R.layout.recycler_item_follow_school_search, viewGroup, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…search, viewGroup, false)");
      return new SearchViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NotNull final SearchViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      View itemView = holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
      View careTv = itemView.findViewById(R.id.tv_care);
      Intrinsics.checkExpressionValueIsNotNull(careTv, "itemView.findViewById(R.id.tv_care)");
      final TextView care = (TextView)careTv;
      View cityTv = itemView.findViewById(R.id.tv_city);
      Intrinsics.checkExpressionValueIsNotNull(cityTv, "itemView.findViewById(R.id.tv_city)");
      final TextView city = (TextView)cityTv;
      View schoolTv = itemView.findViewById(R.id.tv_school);
      Intrinsics.checkExpressionValueIsNotNull(schoolTv, "itemView.findViewById(R.id.tv_school)");
      final TextView school = (TextView)schoolTv;
      // The item is looked up three times by position, and position must be inside schools or get
      // throws IndexOutOfBoundsException.
      CitySchoolBean bean = (CitySchoolBean)this.schools.get(position);
      Intrinsics.checkExpressionValueIsNotNull(bean, "data[position]");
      city.setText(bean.getCityName());
      bean = (CitySchoolBean)this.schools.get(position);
      Intrinsics.checkExpressionValueIsNotNull(bean, "data[position]");
      school.setText(bean.getSchoolName());
      bean = (CitySchoolBean)this.schools.get(position);
      Intrinsics.checkExpressionValueIsNotNull(bean, "data[position]");
      // Code 0 shows user_attention in color_febd02 with the febd02 stroke, and any other code
      // shows user_attention_no in grey with the cccccc stroke. Both branches set all three
      // attributes so that a recycled row does not keep the old style.
      if (bean.getCode() == 0) {
         care.setText(this.context.getText(R.string.user_attention));
         care.setTextColor(this.context.getResources().getColor(R.color.color_febd02));
         care.setBackgroundResource(R.drawable.shape_febd02_stroke);
      } else {
         care.setText(this.context.getText(R.string.user_attention_no));
         care.setTextColor(this.context.getResources().getColor(R.color.color_999999));
         care.setBackgroundResource(R.drawable.shape_cccccc_stroke);
      }

      // The listener gets the position at bind time, not the holder, so it keeps that index even
      // if the rows shift before the next bind.
      care.setOnClickListener(new CareClickListener(position));
   }

   @Override
   public int getItemCount() {
      return this.schools.size();
   }

   public SchoolSearchAdapter(@NotNull ArrayList<CitySchoolBean> data, @NotNull Context context) {
      super();
      Intrinsics.checkParameterIsNotNull(data, "data");
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.schools = data;
      this.context = context;
   }

   public static final class SearchViewHolder extends RecyclerView.ViewHolder {
      public SearchViewHolder(@NotNull View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
