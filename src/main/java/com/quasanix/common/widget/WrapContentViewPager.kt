/*
 * Makes a pager whose height follows the page at the current index. Pages are registered by
 * position via setViewForPosition. resetHeight selects the index and writes the last measured
 * height into the layout params, which requests a new layout. onMeasure then measures that page
 * with unbounded height and passes the height on as an exact spec.
 */
package com.quasanix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * 根据子View的高度自适应
 */
class WrapContentViewPager : ViewPager {

    /**
     * 数据集合
     */
    var mChildrenViews: HashMap<Int, View> = LinkedHashMap()
    /**
     * 高度
     */
    private var mHeight: Int = 0

    private var mHeightMeasureSpec: Int = 0

    private var currentIndex: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)


    /**
     * 由于 viewPager 不能根据其中子View的高度自适应，本重写类的作用就是如此
     * @param widthMeasureSpec Int
     * @param heightMeasureSpec Int
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mHeightMeasureSpec = heightMeasureSpec
        if (mChildrenViews.containsKey(currentIndex)) {
            val child = mChildrenViews[currentIndex]
            if (child != null) {
                // Unbounded height lets the page report its full content height.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                mHeight = child.measuredHeight
            }
        }

        if (mChildrenViews.size != 0) {
            // For example, a 300 px page gives EXACTLY 300; with no page at the current index, the
            // last recorded height is reused.
            mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }

    fun resetHeight(newPosition: Int) {
        currentIndex = newPosition
        // Compares the entry count, not whether the key is present.
        if (mChildrenViews.size > newPosition) {
            var layoutParams: ViewGroup.LayoutParams? = layoutParams
            if (layoutParams == null) {
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, mHeight)
            } else {
                layoutParams.height = mHeight
            }
            setLayoutParams(layoutParams)
        }
    }

    /**
     * 将子View按位置存储
     * @param view View
     * @param position Int
     */
    fun setViewForPosition(view: View, position: Int) {
        // A repeated position replaces the earlier view.
        mChildrenViews[position] = view
    }

}
