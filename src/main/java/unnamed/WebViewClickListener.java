/*
 * ButterKnife binding listener that calls WebViewTestActivity.onViewClicked on a click.
 * DebouncingOnClickListener calls doClick, so clicks reach it debounced.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.mine.ui.activity.WebViewTestActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.WebViewTestActivity_ViewBinding;

public class WebViewClickListener  extends DebouncingOnClickListener{
    public final WebViewTestActivity_ViewBinding binding;
    public final WebViewTestActivity activity;

    public WebViewClickListener(WebViewTestActivity_ViewBinding binding, WebViewTestActivity webViewTestActivity) {
        this.binding = binding;
        this.activity = webViewTestActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
