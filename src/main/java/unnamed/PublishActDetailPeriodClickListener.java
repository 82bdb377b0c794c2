/*
 * Click listener created by the PublishActDetailActivity Butter Knife binding; it routes each
 * debounced tap to onViewClicked with the view that was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity_ViewBinding;

public class PublishActDetailPeriodClickListener extends DebouncingOnClickListener {

	public final PublishActDetailActivity activity;
	public final PublishActDetailActivity_ViewBinding binding;

	public PublishActDetailPeriodClickListener(PublishActDetailActivity_ViewBinding binding, PublishActDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// Taps arriving too close to a previous one never reach this method.
		activity.onViewClicked(view);
	}
}
