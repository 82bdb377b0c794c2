/*
 * Links a bound view of the resubmit screen to its activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishResubmitActActivity;
import com.quasanix.work.manager.activity.PublishResubmitActActivity_ViewBinding;

/**
 * Debounced click that calls the no-argument onViewClicked, whichever view was clicked.
 */
public class PublishResubmitActSettingClickListener extends DebouncingOnClickListener {
    public final PublishResubmitActActivity_ViewBinding binding;
    public final PublishResubmitActActivity activity;

    /**
     * Both references are fixed here and held as long as the view keeps this listener.
     */
    public PublishResubmitActSettingClickListener(PublishResubmitActActivity_ViewBinding binding, PublishResubmitActActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Since no view is passed, every view this listener is set on triggers the same action.
        activity.onViewClicked();
    }
}
