/*
 * Callback that receives the clicked item's position as an int.
 */
package com.quasanix.common.utils;

public interface PositionClickListener {
    void onClick(int position);
}
