/*
 * Opens the exam guide content page when an item in the main page's exam guide list is tapped,
 * routing to the web view path with a relative url that carries the item's id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.bean.MainExaminationGuideBean;
import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;

public final class ExamGuideItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AspirationMainPageActivity activity;

    public ExamGuideItemClickListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MainExaminationGuideBean item = AspirationMainPageActivity.requireExaminationGuideAdapter(activity).getItem(position);
        // If getItem returns null, string concatenation writes the text "null" as the id instead
        // of throwing.
        ARouter.getInstance().build("/app/webView").withString("url", "#/scholarship/ExamContent?id=" + (item != null ? item.getId() : null)).navigation();
    }
}
