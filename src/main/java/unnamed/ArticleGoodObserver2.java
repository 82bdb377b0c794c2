/*
 * Receives the result of an RxManager-managed request for a list of ArticleGoodBean and passes it
 * to the presenter's view. On success the whole list goes to showGoods. On failure only the server
 * message is shown as a toast, and the view is left as it was.
 */
package unnamed;

import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ArticleGoodObserver2 extends BaseObserver<List<ArticleGoodBean>> {
    
    public final MomentPresenter presenter;
    
    public ArticleGoodObserver2(MomentPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(@NotNull List<ArticleGoodBean> data) {
        // A null list fails this Kotlin check with an exception, so showGoods never receives null.
        Intrinsics.checkParameterIsNotNull(data, "data");
        ((CommentView)this.presenter.mIView).showGoods(data);
    }
    
    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtils.showToast(errMsg);
    }
}
