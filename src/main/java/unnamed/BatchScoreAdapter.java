/*
 * Binds BatchScore rows to item_batch_line and shows either one score or two, depending on
 * artsMode. setScoreData sets the flag before it hands over the list, so rows bound from that list
 * read the new mode.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.BatchScore;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BatchScoreAdapter extends BaseQuickAdapter<BatchScore, BaseViewHolder> {
    /**
     * When true, each row shows only the default score; when false, the science and arts scores
     * fill two lines.
     */
    public boolean artsMode;

    public BatchScoreAdapter() {
        super(R.layout.item_batch_line);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BatchScore item) {
        helper.setText(R.id.tv_batch, item.getBatchName());
        if (this.artsMode) {
            // setGone's boolean means visible, so false hides tv_line2 and true shows it.
            helper.setGone(R.id.tv_line2, false);
            helper.setText(R.id.tv_line1, item.getDefaultScore());
        } else {
            helper.setGone(R.id.tv_line2, true);
            helper.setText(R.id.tv_line1, item.getScienceScore());
            helper.setText(R.id.tv_line2, item.getArtsScore());
        }
    }

    public final void setScoreData(boolean artsMode, @NotNull List<BatchScore> data) {
        // Assigned before setNewData, because setNewData refreshes the list and convert reads this
        // flag for each row it rebinds.
        this.artsMode = artsMode;
        super.setNewData(data);
    }
}
