/*
 * Shared consumer that silently discards any error it receives.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LoginThrowableIgnoreConsumer<T> implements Consumer<Throwable> {
    public static final LoginThrowableIgnoreConsumer INSTANCE = new LoginThrowableIgnoreConsumer<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}
