/*
 * Base class that holds one optional listener for each kind of event. Its notify methods forward
 * an event to the matching listener, with this view as the source. Each notify method does nothing
 * when its listener is null.
 */
package unnamed;

public abstract class ListenerHolderView implements ListenerHost {

    /**
     * The fields are public and may be set or cleared at any time; each notify call reads the
     * field as it is at that moment.
     */
    public ListenerHost.OnClickListener onClickListener;
    public ListenerHost.OnChangeListener onChangeListener;
    public ListenerHost.OnScrollListener onScrollListener;
    public ListenerHost.OnDismissListener onDismissListener;
    public ListenerHost.OnLongClickListener onLongClickListener;
    public ListenerHost.OnTouchListener onTouchListener;
    public ListenerHost.OnLayoutListener onLayoutListener;
    public ListenerHost.OnSelectListener onSelectListener;

    public final void notifyPrimary() {
        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
    }

    public final void notifySecondary() {
        if (onChangeListener != null) {
            onChangeListener.onChange(this);
        }
    }

    public final void notifyTertiary() {
        if (onScrollListener != null) {
            onScrollListener.onScroll(this);
        }
    }

    public final void notifyDismiss(int value) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this, value);
        }
    }

    /**
     * Returns false when no listener is set, so the event counts as unhandled; otherwise it
     * returns the listener's answer.
     */
    public final boolean notifyLongClick(int what, int extra) {
        return onLongClickListener != null && onLongClickListener.onLongClick(this, what, extra);
    }

    public final void notifyLayout(int left, int top, int right, int bottom) {
        if (onLayoutListener != null) {
            onLayoutListener.onLayout(this, left, top, right, bottom);
        }
    }

    /**
     * Same rule as notifyLongClick: with no listener set, the result is false.
     */
    public final boolean notifyTouch(int what, int extra) {
        return onTouchListener != null && onTouchListener.onTouch(this, what, extra);
    }

    public final void notifySelect(TextBounds bounds) {
        if (onSelectListener != null) {
            onSelectListener.onSelect(this, bounds);
        }
    }
}
