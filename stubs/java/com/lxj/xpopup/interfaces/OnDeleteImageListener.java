// Stand-in for this app's XPopup OnDeleteImageListener (library not served here): the viewer's delete button was tapped.
package com.lxj.xpopup.interfaces;

public interface OnDeleteImageListener {
    void onDelete(int position);
}
