/*
 * Returns the listener given at construction for every HttpCall and ignores the call, so all calls
 * share that one instance.
 */
package unnamed;

/**
 * Hands the same listener to every call.
 */
public final class SingleListenerFactory implements EventListenerBase.Factory {
    public final EventListenerBase listener;

    public SingleListenerFactory(EventListenerBase listener) {
        this.listener = listener;
    }

    @Override
    public EventListenerBase create(HttpCall call) {
        return listener;
    }
}
