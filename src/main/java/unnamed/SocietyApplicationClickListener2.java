/*
 * Debounced ButterKnife click listener that passes the clicked view on to
 * SocietyApplicationActivity.onViewClicked, so one handler can branch on which view it receives.
 * DebouncingOnClickListener ignores rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationActivity_ViewBinding;

public class SocietyApplicationClickListener2 extends DebouncingOnClickListener {

    public final SocietyApplicationActivity_ViewBinding binding;
    public final SocietyApplicationActivity host;

    public SocietyApplicationClickListener2(SocietyApplicationActivity_ViewBinding viewBinding, SocietyApplicationActivity societyApplicationActivity) {
        this.binding = viewBinding;
        this.host = societyApplicationActivity;
    }

    @Override
    public void doClick(View view) {
        this.host.onViewClicked(view);
    }

}
