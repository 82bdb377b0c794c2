/*
 * Concrete subclass of EventListenerBase that adds and overrides nothing.
 */
package unnamed;

public class DefaultChatAdapter extends EventListenerBase {
}
