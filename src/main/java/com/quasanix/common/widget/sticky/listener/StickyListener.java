/*
 * Contract for supplying the sticky header label of the item at a list position.
 */
package com.quasanix.common.widget.sticky.listener;

public interface StickyListener {
    String getStickyName(int position);
}
