package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.quasanix.work.R;
import com.quasanix.work.approval.ReimbursementDetailActivity;

/**
 * Opens the tapped attachment of a reimbursement in the image viewer, with all attachments to page
 * through; nothing can be deleted there.
 */
public class ImageViewerOwner implements BaseQuickAdapter.OnItemClickListener {
    public final ReimbursementDetailActivity activity;

    public ImageViewerOwner(ReimbursementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageView imageView = view.findViewById(R.id.school_icon);
        new XPopup.Builder(activity)
                .asImageViewer(imageView, position, adapter.getData(), false, false,
                        -1, -1, -1, false, false, new ReimbursementEmptySrcViewUpdateListener(this),
                        new ReimbursementImageDeleteListener(this), new ReimbursementImageLoader2(this)).show();
    }
}
