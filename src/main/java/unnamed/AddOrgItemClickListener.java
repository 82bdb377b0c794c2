/*
 * Click handler for the organisation list that toggles the tapped item in the activity's choose
 * list, capped at three entries, then refreshes the count label and the row's select flag. Items
 * are matched by id, not by reference.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.organization.add.AddOrgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddOrgItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AddOrgActivity activity;

    public AddOrgItemClickListener(AddOrgActivity addOrgActivity) {
        this.activity = addOrgActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SocietyItemInfoBean societyItemInfoBean = (SocietyItemInfoBean) AddOrgActivity.getAdapter(this.activity).getData().get(position);
        int size = AddOrgActivity.getChooseList(this.activity).size();
        // Index of the matching entry in chooseList, or -1; the loop does not stop early, so with
        // duplicate ids the last match wins.
        int i = -1;
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = AddOrgActivity.getChooseList(this.activity).get(i2);
            Intrinsics.checkExpressionValueIsNotNull(obj, "chooseList[i]");
            // areEqual treats two null ids as equal.
            if (Intrinsics.areEqual(((SocietyItemInfoBean) obj).getId(), societyItemInfoBean.getId())) {
                i = i2;
            }
        }
        if (i > -1) {
            Intrinsics.checkExpressionValueIsNotNull(AddOrgActivity.getChooseList(this.activity).remove(i), "chooseList.removeAt(containIndex)");
        } else if (AddOrgActivity.getChooseList(this.activity).size() >= 3) {
            ToastUtils.showToast("最多3个");
            return;
        } else {
            AddOrgActivity.getChooseList(this.activity).add(societyItemInfoBean);
        }
        // The count label is rewritten on every tap that the limit does not turn away.
        TextView textView = (TextView) this.activity.findViewById(R.id.tvSelectNumber);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvSelectNumber");
        textView.setText("已选：" + AddOrgActivity.getChooseList(this.activity).size());
        Object obj2 = AddOrgActivity.getAdapter(this.activity).getData().get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj2, "mAdapter.data[position]");
        SocietyItemInfoBean societyItemInfoBean2 = (SocietyItemInfoBean) obj2;
        Object obj3 = AddOrgActivity.getAdapter(this.activity).getData().get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj3, "mAdapter.data[position]");
        // The flag is flipped from its current value rather than set from chooseList membership,
        // so the two agree after the tap only if they agreed before it.
        societyItemInfoBean2.setSelect(!((SocietyItemInfoBean) obj3).isSelect());
        AddOrgActivity.getAdapter(this.activity).notifyItemChanged(position);
    }
}
