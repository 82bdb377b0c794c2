/*
 * Connects a bound view on the school-team home page to the activity. The listener holds no click
 * logic of its own, so changing the behaviour means changing onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

/**
 * Debounced click that forwards the tapped view to onViewClicked. Repeat taps inside the debounce
 * window are ignored.
 */
public class SocietyBattalionHomeBackClickListener extends DebouncingOnClickListener {
        /**
         * Stored only; doClick never reads the binding.
         */
        public final SocietyBattalionHomeActivity_ViewBinding binding;
        public final SocietyBattalionHomeActivity activity;

        public SocietyBattalionHomeBackClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity){
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // The view is passed as is, so onViewClicked must branch on which view it is to act
            // for this one.
            activity.onViewClicked(view);
        }

    }
