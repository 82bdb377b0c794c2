package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Any emitted click acts as a back press on the host activity.
 */
public final class LoginBackClickConsumer<T> implements Consumer<Object> {
    public final LoginCodeFragment fragment;

    public LoginBackClickConsumer(LoginCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        LoginCodeFragment.fetchActivity(fragment).onBackPressed();
    }
}
