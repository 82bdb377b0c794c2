/*
 * Handles the server reply to removing a recommended item. Success removes the row's data from the
 * adapter and notifies the removal at the row's position. Both outcomes then reset the selected
 * position to -1 and hide the row's rl_cover overlay, and failure also shows the message.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class RemoveItemObserver extends BaseObserver<Object> {
    public final ReduceRecommendClickListener holder;

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        super.onFailure(code, msg);
        ToastUtils.showToast(msg);
        RecommendAdapter.setSelectedPosition(this.holder.presenter, -1);
        LinearLayout cover = (LinearLayout)this.holder.listener.getContentView().findViewById(R.id.rl_cover);
        Intrinsics.checkExpressionValueIsNotNull(cover, "holder.getContentView().rl_cover");
        cover.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(@Nullable Object baseBean) {
        // Data is removed before notifyItemRemoved, and the position is read from holder.listener
        // when the reply arrives.
        this.holder.listener.getMAdapter().removeData(this.holder.data);
        this.holder.listener.getMAdapter().notifyItemRemoved(this.holder.listener.getAdapterPosition());
        RecommendAdapter.setSelectedPosition(this.holder.presenter, -1);
        LinearLayout cover = (LinearLayout)this.holder.listener.getContentView().findViewById(R.id.rl_cover);
        Intrinsics.checkExpressionValueIsNotNull(cover, "holder.getContentView().rl_cover");
        cover.setVisibility(View.GONE);
    }

    public RemoveItemObserver(ReduceRecommendClickListener holder, RxManager manager) {
        super(manager);
        this.holder = holder;
    }
}
