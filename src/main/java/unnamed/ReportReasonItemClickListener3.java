/*
 * Reports the shown video moment with the reason picked from a list. The click position indexes
 * the reasons array, so the array must be in the same order as the list items; the request map
 * goes to the fragment's MomentPresenter, and then the shield dialog closes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

import java.util.HashMap;
import java.util.Map;

public class ReportReasonItemClickListener3 implements AdapterView.OnItemClickListener {
    public final VideoDetailFragment fragment;
    public final String[] reasons;

    public ReportReasonItemClickListener3(VideoDetailFragment videoDetailFragment, String[] strArr) {
        this.fragment = videoDetailFragment;
        this.reasons = strArr;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Map<String,String> maps=new HashMap<>();
        // The target id comes from the fragment's current detail, read at the time of the click.
        maps.put("targetId",VideoDetailFragment.getDetail(fragment).getId());
        maps.put("targetType","MOMENT");
        maps.put("type","DYNAMIC");
        maps.put("reason",reasons[i]);
        ((MomentPresenter) fragment.mPresenter).reportContent(maps);
        // The dialog is dismissed as soon as the request is handed off, without waiting for its
        // result.
        VideoDetailFragment.getShieldDialog(fragment).dismiss();
    }
}
