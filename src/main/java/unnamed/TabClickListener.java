/*
 * Click listener for one tab cell. When the adapter has a tab click listener, it passes that
 * listener the tab list, this cell's position and the holder's item; otherwise the click is
 * ignored.
 */
package unnamed;

import android.view.View;

public class TabClickListener implements View.OnClickListener {public TabClickListener(final TabAdapter outer,final int position,final TabAdapter.TabHolder holder){this.outer=outer;this.position=position;this.holder=holder;}@Override public void onClick(final View view){if (TabAdapter.getTabClickListener(outer) != null) {TabAdapter.getTabClickListener(outer).onTabClick(TabAdapter.getTabs(outer),position,TabAdapter.TabHolder.getItem(holder));}}public final TabAdapter outer;public final int position;public final TabAdapter.TabHolder holder;}
