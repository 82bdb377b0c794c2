package unnamed;

import android.os.Parcelable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;

/**
 * Options of the single-choice popup, each shown by its display text (its toString).
 */
public class SingleChooseAdapter extends BaseQuickAdapter<Parcelable, BaseViewHolder> {

    public SingleChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Parcelable item) {
        helper.setText(R.id.tv_choose, String.valueOf(item));
    }
}
