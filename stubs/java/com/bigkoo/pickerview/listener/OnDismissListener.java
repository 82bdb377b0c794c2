// Stand-in for Android-PickerView OnDismissListener (library not served here): the picker was closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
