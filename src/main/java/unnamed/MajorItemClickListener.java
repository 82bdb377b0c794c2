/*
 * Opens a university's main page when an entry in the major list is tapped, passing that entry's
 * school id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.MajorAcademyBean;
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 专业列表点击
 */
public final class MajorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final MajorDirectionFragment fragment;

   public MajorItemClickListener(MajorDirectionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View
           view, int position) {
      // The entry is read from the adapter's data at tap time, so position indexes the current
      // list; a position out of range throws.
      List<MajorAcademyBean> list = MajorDirectionFragment.adapterOf(this.fragment).getData();
      MajorAcademyBean item = list.get(position);
      // A null entry is skipped and the tap does nothing.
      if (item != null) {
         Intent i = new Intent(MajorDirectionFragment.activityOf(this.fragment), UniversityMainPageActivity.class);
         i.putExtra("schoolId", item.getSchoolId());
         this.fragment.startActivity(i);
      }

   }

}
