package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;

/**
 * Province chosen for the batch lines: stores the index, shows the name and reloads with the new
 * provinceId.
 */
public final class BatchProvinceSelectListener implements MajorFilterDialogFragment.FilterCallback {
    public final BatchFragment fragment;

    public BatchProvinceSelectListener(BatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterSelected(int position, String key, String value) {
        BatchFragment.setProvinceIndex(fragment, position);
        ((TextView) fragment.findViewCached(R.id.tv_province)).setText(value);
        fragment.getParams().put("provinceId", key);
        fragment.mPresenter.loadBatchScore(fragment.getParams());
    }

    @Override
    public void onCancel() {
    }
}
