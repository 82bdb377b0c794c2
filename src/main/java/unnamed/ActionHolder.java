package unnamed;

/**
 * Holds the callback that ActionClickListener2 runs on a click.
 */
public class ActionHolder {
    public ActionCallback actionCallback;

    public ActionCallback getActionCallback() {
        return actionCallback;
    }

    public interface ActionCallback {
        void onAction();
    }
}
