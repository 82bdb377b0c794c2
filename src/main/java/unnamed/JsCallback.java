package unnamed;

/**
 * The outcome of loading a page.
 */
public interface JsCallback {
    void onLoadFinished(String msg);

    void onLoadFailed(String code, String msg);
}
