package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.MyShellActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyShellActivity_ViewBinding;

/**
 * ButterKnife click binding of the shell page's title bar. Rapid repeat taps are dropped
 * before onViewClicked receives the view.
 */
public class MyShellClickListener extends DebouncingOnClickListener {
    public final MyShellActivity_ViewBinding binding;
    public final MyShellActivity activity;
    
    public MyShellClickListener(MyShellActivity_ViewBinding viewBinding, MyShellActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
