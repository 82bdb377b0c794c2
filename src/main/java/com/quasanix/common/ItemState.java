/*
 * Integer read states for list items: 0 means not read and 1 means read.
 */
package com.quasanix.common;

public interface ItemState {

    int STATE_NOT_READ = 0;

    int STATE_HAS_READ = 1;

}
