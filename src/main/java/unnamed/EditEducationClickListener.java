/*
 * Debounced click listener built by a ButterKnife view binding that forwards every click to the
 * education-editing activity's onViewClicked. Since it extends DebouncingOnClickListener, rapid
 * repeat taps are dropped before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.EditEducationActivity;
import com.quasanix.work.activity.EditEducationActivity_ViewBinding;

public class EditEducationClickListener extends DebouncingOnClickListener
{
    public final EditEducationActivity_ViewBinding binding;
    public final EditEducationActivity activity;


    public EditEducationClickListener(EditEducationActivity_ViewBinding binding, EditEducationActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }

}
