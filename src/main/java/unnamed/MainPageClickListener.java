/*
 * Forwards debounced clicks on views bound for the society main page to the activity's
 * onViewClicked, and passes the clicked view through unchanged. DebouncingOnClickListener guards
 * against rapid repeat clicks, so a quick double tap reaches the handler once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity_ViewBinding;

public class MainPageClickListener extends DebouncingOnClickListener {
    public final SocietyMainPageActivity_ViewBinding binding;
    public final SocietyMainPageActivity activity;

    public MainPageClickListener(SocietyMainPageActivity_ViewBinding binding,SocietyMainPageActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
