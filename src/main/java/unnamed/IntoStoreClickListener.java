package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * "进店" on a fashion store row opens the campus mall page.
 */
public class IntoStoreClickListener implements View.OnClickListener {
    public final FashionStoreAdapter adapter;

    public IntoStoreClickListener(FashionStoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/webView").withString("url", "#/market").navigation();
    }
}
