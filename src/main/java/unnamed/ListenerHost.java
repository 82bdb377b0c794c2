/*
 * Groups eight nested listener interfaces. Each receives the host that raised the event, so one
 * listener can serve several hosts.
 */
package unnamed;

/**
 * A source of events with one listener type per event; ListenerHolderView keeps one of each.
 */
public interface ListenerHost {
    interface OnClickListener {
        void onClick(ListenerHost host);
    }

    interface OnChangeListener {
        void onChange(ListenerHost host);
    }

    interface OnScrollListener {
        void onScroll(ListenerHost host);
    }

    interface OnDismissListener {
        void onDismiss(ListenerHost host, int value);
    }

    /**
     * Returns boolean, as does OnTouchListener, so a listener can report whether it took the
     * event.
     */
    interface OnLongClickListener {
        boolean onLongClick(ListenerHost host, int what, int extra);
    }

    interface OnTouchListener {
        boolean onTouch(ListenerHost host, int what, int extra);
    }

    interface OnLayoutListener {
        void onLayout(ListenerHost host, int left, int top, int right, int bottom);
    }

    /**
     * The selected area arrives as a TextBounds alongside the host.
     */
    interface OnSelectListener {
        void onSelect(ListenerHost host, TextBounds bounds);
    }
}
