// Stand-in for Y_DividerItemDecoration's Y_Divider (library not served here): the right and bottom lines drawn for one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    static final int RIGHT = 0;
    static final int BOTTOM = 1;
    final boolean[] have = new boolean[2];
    final int[] color = new int[2];
    final float[] widthDp = new float[2];
    final float[] startPaddingDp = new float[2];
    final float[] endPaddingDp = new float[2];
}
