/*
 * Reacts to child-view taps in DecodeInfoFragment2's adapter: a tap on rl_unlock reads that row's
 * DecodeInfoBean and passes its key text to the fragment's complete-info dialog.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.DecodeInfoBean;

public final class UnlockItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DecodeInfoFragment2 fragment;

    public UnlockItemChildClickListener(DecodeInfoFragment2 decodeInfoFragment2) {
        this.fragment = decodeInfoFragment2;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Taps on any other child view are ignored; i indexes the adapter's getData() list
        // directly.
        if (view.getId() == R.id.rl_unlock) {
            DecodeInfoFragment2.forwardShowCompleteInfoDialog(this.fragment, ((DecodeInfoBean) DecodeInfoFragment2.getDecodeAdapter(this.fragment).getData().get(i)).getKeyText());
        }
    }
}
