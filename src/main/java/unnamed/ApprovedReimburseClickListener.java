/*
 * Butter Knife debounced listener on the main approval screen; the base class drops rapid repeat
 * taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedActivity_ViewBinding;

/**
 * Debounced click that forwards the tapped view to ApprovedActivity.onViewClicked.
 */
public class ApprovedReimburseClickListener extends DebouncingOnClickListener {
        public final ApprovedActivity_ViewBinding binding;
        public final ApprovedActivity activity;

        public ApprovedReimburseClickListener(ApprovedActivity_ViewBinding binding, ApprovedActivity activity){
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // One handler serves every bound view, so onViewClicked relies on the view argument to
            // decide what was tapped; binding is kept but not read.
            activity.onViewClicked(view);
        }

    }
