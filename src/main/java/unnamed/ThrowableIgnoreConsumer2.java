package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that drops every throwable. It is stateless, so one shared instance serves all
 * callers.
 */
public final class ThrowableIgnoreConsumer2<T> implements Consumer<Throwable> {
    public static final ThrowableIgnoreConsumer2 INSTANCE = new ThrowableIgnoreConsumer2<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}
