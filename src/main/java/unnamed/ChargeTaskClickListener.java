/*
 * Click handler made by the charge society task view binding that passes the clicked view on to
 * the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.fragment.ChargeSocietyTaskFragment;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment_ViewBinding;

public class ChargeTaskClickListener extends DebouncingOnClickListener {
    public final ChargeSocietyTaskFragment_ViewBinding viewBinding;
    public final ChargeSocietyTaskFragment fragment;

    public ChargeTaskClickListener(ChargeSocietyTaskFragment_ViewBinding viewBinding, ChargeSocietyTaskFragment chargeSocietyTaskFragment) {
        this.viewBinding = viewBinding;
        this.fragment = chargeSocietyTaskFragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click that does not closely follow
     * another, so a quick double tap reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
