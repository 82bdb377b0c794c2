// Stand-in for XPopup OnSelectListener (library not served here): a row of a list popup was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
