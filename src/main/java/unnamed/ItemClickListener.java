/*
 * Forwards a click on a TopicAdapter row to the adapter's click listener, with the holder's
 * adapter position read at click time rather than at binding.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		this.owner.getClickListener().onClick(this.holder.getAdapterPosition());
	}

	public final TopicAdapter owner;
	public final BaseViewHolder holder;

	public ItemClickListener(TopicAdapter adapter, BaseViewHolder holder) {
		this.owner = adapter;
		this.holder = holder;
	}
}
