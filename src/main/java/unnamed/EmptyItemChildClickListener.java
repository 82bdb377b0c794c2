/*
 * A single shared listener that ignores child-view clicks in a BaseQuickAdapter list, so every
 * caller can reuse INSTANCE instead of creating a new object.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class EmptyItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public static final EmptyItemChildClickListener INSTANCE = new EmptyItemChildClickListener();


    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
