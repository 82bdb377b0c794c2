/*
 * Runnable that simulates a tap on the child at a fixed index of a BottomBar's tab container, so
 * the click can be posted and run later.
 */
package unnamed;

import com.quasanix.md51schoollife.view.BottomBar;

public class BottomBarTabClickTask implements Runnable
{
    public final BottomBar bar;
    public final int index;


    public BottomBarTabClickTask(BottomBar bar, int index)
    {
        this.bar = bar;
        this.index = index;
    }


    @Override
    public void run()
    {
        BottomBar.getTabContainer(bar).getChildAt(this.index).performClick();
    }

}
