/*
 * Click handler that opens the goods manager screen's drawer from the end edge.
 */
package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

public final class GoodsManagerDrawerClickListener implements View.OnClickListener {
    public final GoodsManagerActivity activity;

    /**
     * GravityCompat.END is the right edge in left-to-right layouts and the left edge in
     * right-to-left ones; the drawer view is looked up through the activity's view cache on every
     * click.
     */
    @Override
    public final void onClick(View it) {
        ((DrawerLayout) this.activity.findCachedViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END);
    }

    public GoodsManagerDrawerClickListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }
}
