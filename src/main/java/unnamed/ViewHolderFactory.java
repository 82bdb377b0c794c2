/*
 * Subclasses build a ViewPresenter from a context, an int and an object, and the adapter codec is
 * exposed through getAdapter.
 */
package unnamed;

import android.content.Context;

public abstract class ViewHolderFactory {
    public MessageCodec<Object> adapter;

    public abstract ViewPresenter createHolder(Context context, int i, Object obj);

    public final MessageCodec<Object> getAdapter() {
        return this.adapter;
    }
}
