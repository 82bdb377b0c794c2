package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.quasanix.chat.activity.ChooseLeaderUserCategoryActivity;
import com.quasanix.common.bean.ChooseLeaderUserBean;

import java.util.Iterator;

public final class ChooseLeaderItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseLeaderUserCategoryActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        Iterator iterator = ChooseLeaderUserCategoryActivity.getUserAdapter(this.activity).getData().iterator();

        while(iterator.hasNext()) {
            // The adapter data must hold only ChooseLeaderUserBean, or this cast throws.
            ChooseLeaderUserBean userBean = (ChooseLeaderUserBean)iterator.next();
            userBean.setSelect(false);
        }

        Object item = ChooseLeaderUserCategoryActivity.getUserAdapter(this.activity).getData().get(position);
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            ChooseLeaderUserBean selectedBean = (ChooseLeaderUserBean)item;
            ChooseLeaderUserCategoryActivity.setSelectedUserBean(
                    activity,
                    selectedBean
            );
            selectedBean.setSelect(!selectedBean.isSelect());
            ChooseLeaderUserCategoryActivity.getUserAdapter(activity).notifyDataSetChanged();
            TextView tvSubmit = (TextView)activity.getCachedView(R.id.tv_submit);
            Intrinsics.checkExpressionValueIsNotNull(tvSubmit, "tv_submit");
            // Submit follows the selection state of the bean just stored on the activity; a null
            // there throws.
            selectedBean =  ChooseLeaderUserCategoryActivity.getSelectedUserBean(activity);
            if (selectedBean == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                tvSubmit.setEnabled(selectedBean.isSelect());
            }
        }
    }

    public ChooseLeaderItemClickListener2(ChooseLeaderUserCategoryActivity activity) {
        this.activity = activity;
    }
}
