/*
 * One-shot attach listener for a view. When the view is attached to a window, it calls a with the
 * target view and an OnDrawTask built around this listener, then removes itself.
 */
package unnamed;

import android.view.View;

public class WindowAttachListener implements View.OnAttachStateChangeListener {
    
    public final VirtualDisplayController host;
    public final View targetView;
    public final Runnable onAttached;
    
    public WindowAttachListener(VirtualDisplayController host, View view, Runnable onAttached) {
        this.host = host;
        this.targetView = view;
        this.onAttached = onAttached;
    }
    
    @Override
    public void onViewAttachedToWindow(View view) {
        ((VirtualDisplayController.a) null).a(targetView, new OnDrawTask(this));
        // Removing the listener ensures a second attach does not run the call again.
        targetView.removeOnAttachStateChangeListener(this);
    }
    
    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
