/*
 * Makes the clicked user the only selected one in the leader list. Each click clears every row's
 * flag, selects the clicked row and stores it on the activity, then redraws the list and sets the
 * submit button from the stored row's flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;
import com.quasanix.common.bean.ChooseLeaderUserBean;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseLeaderItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseLeaderUserCategoryActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Iterator iterator = this.activity.getMUserAdapter().getData().iterator();

        // Clearing first means the toggle below always starts from false.
        while(iterator.hasNext()) {
            ChooseLeaderUserBean userBean = (ChooseLeaderUserBean)iterator.next();
            userBean.setSelect(false);
        }

        Object item = this.activity.getMUserAdapter().getData().get(position);
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            ChooseLeaderUserBean selectedBean = (ChooseLeaderUserBean)item;
            activity.setSelectedUserBean(selectedBean);
            // Because the row was just cleared, this toggle always sets it to true, and clicking
            // the same row twice keeps it selected. Example: a click on row 2 of 3 leaves rows 0
            // and 1 false and makes row 2 true.
            selectedBean.setSelect(!selectedBean.isSelect());
            activity.getMUserAdapter().notifyDataSetChanged();
            TextView tvSubmit = (TextView)activity.findViewById(R.id.tv_submit);
            Intrinsics.checkExpressionValueIsNotNull(tvSubmit, "tv_submit");
            selectedBean =  activity.getSelectedUserBean();
            if (selectedBean == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Following from the toggle, submit ends up enabled after any click.
                tvSubmit.setEnabled(selectedBean.isSelect());
            }
        }
    }

    public ChooseLeaderItemClickListener2(ChooseLeaderUserCategoryActivity activity) {
        this.activity = activity;
    }
}
