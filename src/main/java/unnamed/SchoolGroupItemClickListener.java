/*
 * Handles taps on child views of a school group row in SchoolGroupListActivity. The position
 * indexes the activity's group adapter data, so it must match the adapter that reported the click.
 * Tapping the row body opens SchoolGroupEditActivity with the group and its context. Tapping the
 * delete button asks the presenter to delete the group and closes the slide menu. Any other child
 * id does nothing beyond the data lookup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.global.Action;
import com.quasanix.common.widget.SlideRecyclerView;
import com.quasanix.work.R;
import com.quasanix.work.bean.SchoolGroupBean;
import com.quasanix.work.school.group.SchoolGroupEditActivity;
import com.quasanix.work.school.group.SchoolGroupListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击事件
 */
public final class SchoolGroupItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SchoolGroupListActivity activity;

    public SchoolGroupItemClickListener(SchoolGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SchoolGroupBean data = (SchoolGroupBean) SchoolGroupListActivity.getGroupAdapter(activity).getData().get(position);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        if (view.getId() == R.id.item_group) {
            Intent intent = new Intent(SchoolGroupListActivity.getHostActivity(activity), SchoolGroupEditActivity.class);
            String key = "action";
            Action action;
            // Users without edit rights still open the same screen, but in DETAIL mode.
            if (SchoolGroupListActivity.isCanEdit(activity)) {
                action = Action.EDIT;
            } else {
                action = Action.DETAIL;
            }

            intent.putExtra(key, action);
            // groupType, the bean and schoolId go with the mode so the edit screen gets the whole
            // context; putExtra accepts the bean only because it is Serializable or Parcelable.
            intent.putExtra("groupType", SchoolGroupListActivity.getGroupType(activity));
            intent.putExtra("schoolGroupBean", data);
            intent.putExtra("schoolId", SchoolGroupListActivity.getSchoolId(activity));
            activity.startActivity(intent);
        } else {
            if (view.getId() == R.id.tv_delete) {
                // The slide menu is closed right after the delete request, without waiting for its
                // result.
                DeleteApplyPresenter handler = SchoolGroupListActivity.getPresenter(activity);
                Intrinsics.checkExpressionValueIsNotNull(data, "data");
                handler.deleteGroup(data);
                ((SlideRecyclerView) activity.findViewById(R.id.rv_group)).closeMenu();
            }
        }

    }
}
