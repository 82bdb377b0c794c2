/*
 * Binds each UserIntroduceBean to a list row showing a time range, text, a divider line and an
 * optional image grid. convert runs once per row: the divider is hidden only at adapter position
 * 0, and the grid is shown only when the bean has at least one image URL. Each URL becomes one
 * ImageInfo that serves as both thumbnail and large image.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.adapter.GirdShowAdapter;
import com.quasanix.common.widget.ninegrid.ImageInfo;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.quasanix.work.R;
import com.quasanix.work.bean.UserIntroduceBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyResumeAdapter extends BaseQuickAdapter<UserIntroduceBean, BaseViewHolder> {
   /**
    * Passed into every GirdShowAdapter built for a row's image grid.
    */
   public Context context;

   public ApplyResumeAdapter(Context context, int layoutResId) {
      super(layoutResId);
      this.context = context;
   }

   @Override
   public void convert(BaseViewHolder holder, UserIntroduceBean bean) {
      // Start and end are joined with a hyphen, so "2019" and "2021" show as "2019-2021"; a null
      // value prints as "null".
      holder.setText(R.id.add_resume_time, bean.startTime + "-" + bean.endTime);
      holder.setText(R.id.content, bean.introduce);
      View line = holder.getView(R.id.line);
      // Rows are recycled, so visibility is set in both branches; otherwise a divider hidden for
      // the first row could stay hidden on a reused row.
      if (holder.getAdapterPosition() == 0) {
         line.setVisibility(View.GONE);
      } else {
         line.setVisibility(View.VISIBLE);
      }

      NineGridView gridView = (NineGridView)holder.getView(R.id.gv_image);
      List<String> imgUrls = bean.imgUrls;
      if (imgUrls != null && !imgUrls.isEmpty()) {
         gridView.setVisibility(View.VISIBLE);
         ArrayList<ImageInfo> images = new ArrayList<>();

         for (String url : bean.imgUrls) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(url);
            info.setBigImageUrl(url);
            images.add(info);
         }

         gridView.setAdapter(new GirdShowAdapter(this.context, images, "", "", "", ""));
      } else {
         gridView.setVisibility(View.GONE);
      }

   }
}
