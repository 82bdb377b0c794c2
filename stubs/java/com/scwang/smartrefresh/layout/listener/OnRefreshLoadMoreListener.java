// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener (library not served here).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
