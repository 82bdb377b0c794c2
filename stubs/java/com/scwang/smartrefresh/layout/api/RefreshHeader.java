// Stand-in for SmartRefreshLayout 1.x RefreshHeader (library not served here).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
