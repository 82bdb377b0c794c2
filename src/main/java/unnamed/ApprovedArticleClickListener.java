/*
 * Handles a click by putting the activity's approval object id and type code into a map and
 * passing it to the activity's action presenter as a recall request. Both values are read at click
 * time.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.IApprovedArticleActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述 撤销文章
 */
public class ApprovedArticleClickListener implements View.OnClickListener{

    public final IApprovedArticleActivity activity;

    public ApprovedArticleClickListener(IApprovedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Map<String,Object> map = new HashMap<>();
        map.put("approveObjId", activity.approveObjId);
        map.put("approveTypeCode",activity.approveTypeCode);
        IApprovedArticleActivity.getActionPresenter(activity).submitRecall(map);
    }

}
