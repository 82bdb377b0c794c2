/*
 * Builds the report request from the tapped list row. The row position indexes the reasons array,
 * and the request also carries the fragment's moment id and the fixed type MOMENT to the
 * presenter's reportContent.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quasanix.md51schoollife.modules.video_detail.VideoDetailFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the video moment for the tapped reason, then closes the report dialog.
 */
public class VideoReportReasonClickListener implements AdapterView.OnItemClickListener {
    public final VideoDetailFragment fragment;
    public final String[] reasons;

    public VideoReportReasonClickListener(VideoDetailFragment fragment, String[] reasons) {
        this.fragment = fragment;
        this.reasons = reasons;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Map<String, String> params = new HashMap<>();
        params.put("targetId", VideoDetailFragment.getDetail(fragment).getId());
        params.put("targetType", "MOMENT");
        // The row position maps directly to the array index: the third row (position 2) sends
        // reasons[2].
        params.put("reason", reasons[position]);
        fragment.mPresenter.reportContent(params);
        VideoDetailFragment.getReportDialog(fragment).dismiss();
    }
}
