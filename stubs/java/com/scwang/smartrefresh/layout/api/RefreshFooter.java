// Stand-in for SmartRefreshLayout 1.x RefreshFooter (library not served here): can show a "no more data" state.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    default void setNoMoreData(boolean noMoreData) {
    }
}
