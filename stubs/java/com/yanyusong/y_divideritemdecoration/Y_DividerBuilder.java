// Stand-in for Y_DividerItemDecoration's Y_DividerBuilder (library not served here).
package com.yanyusong.y_divideritemdecoration;

public class Y_DividerBuilder {
    private final Y_Divider divider = new Y_Divider();

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(Y_Divider.RIGHT, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        return side(Y_Divider.BOTTOM, isHave, color, widthDp, startPaddingDp, endPaddingDp);
    }

    private Y_DividerBuilder side(int side, boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        divider.have[side] = isHave;
        divider.color[side] = color;
        divider.widthDp[side] = widthDp;
        divider.startPaddingDp[side] = startPaddingDp;
        divider.endPaddingDp[side] = endPaddingDp;
        return this;
    }

    /**
     * Returns the same divider on each call, so later setter calls change it; the library builds a
     * new one per call.
     */
    public Y_Divider create() {
        return divider;
    }
}
