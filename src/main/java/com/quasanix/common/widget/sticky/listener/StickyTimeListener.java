/*
 * Adds a year and a secondary label for each position to the sticky header label.
 */
package com.quasanix.common.widget.sticky.listener;

public interface StickyTimeListener extends StickyListener {
    String getYear(int position);
    String getSubName(int position);
}
