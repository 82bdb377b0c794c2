// Stand-in for SmartRefreshLayout 1.x header/footer base (library not served here): the view shown above or below the content,
// told when a refresh or load starts and ends.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    default void onStart(RefreshLayout layout) {
    }

    default void onFinish(RefreshLayout layout, boolean success) {
    }
}
