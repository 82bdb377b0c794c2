// Stand-in for this app's XPopup OnShareImageListener (library not served here): the viewer's share button was tapped.
package com.lxj.xpopup.interfaces;

public interface OnShareImageListener {
    void onShare(int position);
}
