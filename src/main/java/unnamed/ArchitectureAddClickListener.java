/*
 * Forwards a debounced click to the architecture-add activity's onViewClicked.
 * DebouncingOnClickListener ignores clicks that come too soon after the previous one, so quick
 * repeat taps give a single call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.architecture.ArchitectureAddActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureAddActivity_ViewBinding;

public class ArchitectureAddClickListener extends DebouncingOnClickListener {

	public final ArchitectureAddActivity activity;
	public final ArchitectureAddActivity_ViewBinding binding;

	public ArchitectureAddClickListener(ArchitectureAddActivity_ViewBinding binding, ArchitectureAddActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked();
	}
}
