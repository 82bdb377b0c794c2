package unnamed;

/**
 * Holds the callback that ActionHolderClickListener runs on a click.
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
