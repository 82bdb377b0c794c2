package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

/**
 * A response handler in two callbacks: next gets the data of a successful response, error the
 * message of any failure (server or network).
 */
public abstract class RxObserver<T> extends BaseObserver<T> {
    public RxObserver(RxManager manager) {
        super(manager);
    }

    public abstract void next(T t);

    public abstract void error(String msg);

    @Override
    public void onSuccess(T t) {
        next(t);
    }

    @Override
    public void onFailure(String code, String reason) {
        error(reason);
    }
}
