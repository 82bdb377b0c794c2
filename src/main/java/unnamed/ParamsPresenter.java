/*
 * Queries major line data for MajorLineFragment: submit sends the given parameter map to
 * MajorApi.queryMajorLine on the shared schedulers and passes the response to a MajorLineObserver
 * bound to this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ParamsPresenter extends BasePresenter<MajorLineFragment>{

    public final void submit(@NotNull Map<String, ? extends Object> params) {
        NetworkManager.getRetrofit().create(MajorApi.class)
                .queryMajorLine((Map<String, Object>) params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new MajorLineObserver(this, mRxManager));
    }
}
