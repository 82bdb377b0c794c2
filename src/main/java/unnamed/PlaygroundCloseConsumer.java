/*
 * Closes the playground screen when the stream it subscribes to emits; the emitted value itself is
 * ignored.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.widget.PlaygroundView;

import io.reactivex.functions.Consumer;

public final class PlaygroundCloseConsumer<T> implements Consumer<Object> {
    public final PlaygroundFragment fragment;

    public PlaygroundCloseConsumer(PlaygroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((PlaygroundView) this.fragment.findView(R.id.pv_user)).cancelScrollCallback();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
