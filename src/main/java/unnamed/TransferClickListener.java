/*
 * Debounced click listener that the generated ArchitectureDetailActivity view binding attaches to
 * a view; each accepted click is passed to the activity's onViewClicked, which picks the action by
 * the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.architecture.ArchitectureDetailActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureDetailActivity_ViewBinding;

public class TransferClickListener extends DebouncingOnClickListener {
    public final ArchitectureDetailActivity_ViewBinding binding;
    public final ArchitectureDetailActivity activity;

    public TransferClickListener(ArchitectureDetailActivity_ViewBinding binding, ArchitectureDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
