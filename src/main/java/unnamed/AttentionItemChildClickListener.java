/*
 * Handles taps on a child view inside a FansFragment list row. Taps that come within 500 ms of the
 * last accepted one are ignored. Otherwise it follows the row's target, or, if that target is
 * already followed, asks through a dialog before unfollowing.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.AttentionBean;

/**
 * item子布局点击监听
 */
public class AttentionItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	public final FansFragment owner;

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// For example, a tap 300 ms after the last accepted tap is dropped, while one 600 ms after
		// goes through and resets the stored time in the fragment.
		if (System.currentTimeMillis() - FansFragment.getLastClickTime(this.owner) < 500L) {
			return;
		}
		FansFragment.setLastClickTime(this.owner, System.currentTimeMillis());
		AttentionBean attentionBean = (AttentionBean) FansFragment.getListAdapter(this.owner).getData().get(position);
		String attentionStatus = attentionBean.getAttentionStatus();
		// Both "MUTUAL" and "YES" count as already followed, and every other status, including
		// unexpected ones, sends a follow request.
		if (!attentionStatus.equals("MUTUAL") && !attentionStatus.equals("YES")) {
			this.owner.follow(attentionBean.getAttentionId(), attentionBean.getAttentionType());
		} else {
			this.owner.showUnfollowDialog(attentionBean);
		}
	}

	public AttentionItemChildClickListener(FansFragment fragment) {
		this.owner = fragment;
	}
}
