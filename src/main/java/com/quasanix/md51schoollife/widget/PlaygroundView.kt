/*
 * Shows user items as round bubbles on a checkerboard grid that can be dragged and flung without
 * limit in both directions. Drags and flings change the scroll offset, and once it has moved more
 * than one cell since the last check, computeScroll requests a layout. onLayout then sends items
 * that left the grid window back to the queue and places queued items in free cells around the
 * current scroll position. Items wait in unLayoutViewList until placed and stay in layoutViewList
 * afterwards. scrollToView animates an item to the screen centre and later hands its bean to the
 * registered consumer.
 */
package com.quasanix.md51schoollife.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller

import androidx.core.util.Consumer

import com.quasanix.common.utils.ScreenUtils
import com.quasanix.md51schoollife.bean.PlaygroundUserBean

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Every child must be a PlaygroundUserItem, because onMeasure casts each child and only such
 * children are queued for placement.
 */
class PlaygroundView : ViewGroup {
    private var innerSize = 0 // Item内圆大小
    private var minSize = 0 // Item内圆最小大小
    private var margin = 0 // Item的左上间距
    private var velocityTracker: VelocityTracker? = null // 触摸追踪器
    private var lastTouchX = 0.0f
    private var lastTouchY = 0.0f
    private var deltaX = 0.0f
    private var deltaY = 0.0f
    private var cellSize = 0 // 正方形Item大小
    /**
     * Scroll position when computeScroll last asked for a layout; a move of more than one cell
     * away from it triggers the next one.
     */
    private var lastScrollY = 0
    private var lastScrollX = 0
    /**
     * Set by computeScroll so that onLayout does not return early when no items are queued.
     */
    private var needsLayout = false // 判断是否需要Layout
    /**
     * Position of the last ACTION_DOWN seen in onInterceptTouchEvent, used for the touch slop
     * test.
     */
    private var downX = 0.0f
    private var downY = 0.0f
    private var rowCount = 0 // 行个数
    /**
     * Pending delivery posted by scrollToView; any event that reaches onInterceptTouchEvent
     * removes it.
     */
    private var clickTask: ClickRunnable? = null
    private var userClickConsumer: Consumer<PlaygroundUserBean>? = null
    /**
     * Limits for fling velocity in clampVelocity, in pixels per second.
     */
    private val maxScroll = 10000
    private val minScroll = -10000
    private var scroller: Scroller // 处理滑动动画
    private val layoutViewList = ArrayList<PlaygroundUserItem>() // 已经布局过了View列表
    private val unLayoutViewList = ArrayList<PlaygroundUserItem>() //还没有布局的View列表
    /**
     * At 0.3 of the width per cell, about 3.3 columns are visible, so 7 columns cover the two
     * cells left of the scroll position, the visible ones and a spare one on the right.
     */
    private val columnCount = 7
    private val touchSlop: Int

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scroller = Scroller(context)
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    /**
     * Reports whether any laid-out item lies wholly inside a band one cell high, starting at top
     * and covering the candidate cell and its left and right neighbours. Only layoutViewList is
     * checked, so parked items never block a cell.
     */
    private fun isAreaOccupied(left: Int, top: Int): Boolean {
        for (item in layoutViewList) {
            if (item.left >= left - cellSize
                && item.right <= left + 2 * cellSize
                && item.top >= top
                && item.bottom <= top + cellSize
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Queues each PlaygroundUserItem child for the next onLayout; other views are added but never
     * positioned here.
     */
    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        super.addView(child, index, params)
        if (child is PlaygroundUserItem) {
            unLayoutViewList.add(child)
        }
    }

    /**
     * Keeps in layoutViewList only the items wholly inside the window that starts at left, top,
     * and queues the rest. Every queued item, including ones still waiting from earlier, is then
     * parked in the cell just above and left of the window, outside the area onLayout fills, until
     * a later pass places it.
     */
    private fun layoutViews(left : Int, top : Int) {
        val endX = left + columnCount * cellSize
        val endY = top + rowCount * cellSize
        val iterator = layoutViewList.iterator()
        while (iterator.hasNext()) {
            val userItem = iterator.next()
            if (userItem.left >= left && userItem.right <= endX && userItem.top >= top && userItem.bottom <= endY) {
                continue
            }
            iterator.remove()
            unLayoutViewList.add(userItem)
        }
        for (item in unLayoutViewList) {
            item.layout(left - cellSize, top - cellSize, left, top)
        }
    }

    /**
     * Advances any fling or startScroll animation, then checks how far the view has drifted. Only
     * a drift larger than one cell causes a relayout, so with a cellSize of 324 a 300 px drag on
     * either axis changes nothing.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller!!.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            // Keeps computeScroll running each frame until the animation ends.
            postInvalidate()
        }
        if (abs(scrollY - lastScrollY) > cellSize
            || abs(scrollX - lastScrollX) > cellSize
        ) {
            needsLayout = true
            lastScrollY = scrollY
            lastScrollX = scrollX
            requestLayout()
        }
    }

    /**
     * Every event passed here cancels a pending scrollToView delivery. Once the finger moves more
     * than touchSlop from the down point on either axis, the gesture is taken from the children
     * and continues in onTouchEvent as a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        cancelScrollCallback()
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev!!.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev!!.x - downX) > touchSlop || abs(ev.y - downY) > touchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Nothing to place and no scroll past a cell, so the current placement stays.
        if (unLayoutViewList.isEmpty() && !needsLayout) {
            return
        }
        needsLayout = false
        // The window starts two cells before the cell at the scroll offset. For scrollX 1000 and
        // cellSize 324, 1000 / 324 = 3, so currentCol is 1 and the window's left edge is at 324.
        val currentCol = scrollX / cellSize - 2
        val currentRow = scrollY / cellSize - 2
        val itemLeftTopX = currentCol * cellSize
        val itemLeftTopY = currentRow * cellSize
        layoutViews(itemLeftTopX, itemLeftTopY)

        for (i in 0 until rowCount) {
            val itemTop = itemLeftTopY + i * cellSize
            for (j in 0 until columnCount) {
                // 按棋盘格交错放置，只使用奇数格
                val isPair = (currentCol + currentRow + i + j) % 2 == 0
                // currentCol + j and currentRow + i are absolute column and row, so the pattern
                // stays fixed to the content as the window moves. For a negative odd sum, % gives
                // -1 rather than 0, so such cells are filled too.
                if (isPair) {
                    continue
                }
                val itemLeft = itemLeftTopX + j * cellSize
                if (isAreaOccupied(itemLeft, itemTop)) {
                    continue
                }
                if (unLayoutViewList.isEmpty()) {
                    continue
                }
                val userItem = unLayoutViewList.removeAt(0)
                layoutViewList.add(userItem)
                // Size grows linearly with ratio from minSize to innerSize, matching onMeasure.
                // With innerSize 259 and minSize 142, a ratio of 0.5 gives 58 + 142 = 200.
                val itemSize = (userItem.getRatio() * (innerSize - minSize)).toInt() + minSize
                // Random offsets from 0 up to innerSize - itemSize keep the bubble inside the
                // inner square, so each placement lands it at a slightly different spot.
                val offsetX = ((innerSize - itemSize) * Math.random()).toInt()
                val offsetY = ((innerSize - itemSize) * Math.random()).toInt()
                userItem.layout(
                    margin + itemLeft + offsetX,
                    margin + itemTop + offsetY,
                    margin + itemLeft + offsetX + itemSize,
                    margin + itemTop + offsetY + itemSize
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // For a 1080 x 1920 view, cellSize is 324, and since 1920 = 5 * 324 + 300, rowCount is 5 +
        // 5 = 10, which covers the two rows before the window origin plus the visible ones.
        // innerSize becomes 259, minSize 142 and margin 32.
        cellSize = (width * 0.3).toInt()
        rowCount = height / cellSize + (if (height % cellSize == 0) 4 else 5)

        innerSize = (cellSize * 0.8).toInt()
        minSize = (innerSize * 0.55).toInt()
        margin = (cellSize - innerSize) / 2
        // Children are measured with the same size formula that onLayout uses for their bounds.
        for (i in 0 until childCount) {
            val item = getChildAt(i) as PlaygroundUserItem
            val itemSize = (item.getRatio() * (innerSize - minSize)).toInt() + minSize
            item.measure(
                MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        trackVelocity(ev)
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Both values are 0 at start and -1 after a lift, so the first move of a gesture
                // only records the position and scrolling starts with the next move.
                if (lastTouchY > 0.0 || lastTouchX > 0.0) {
                    deltaX = lastTouchX - ev!!.x
                    deltaY = lastTouchY - ev!!.y
                    scrollBy(deltaX.toInt(), deltaY.toInt())
                }
                lastTouchX = ev!!.x
                lastTouchY = ev!!.y
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastTouchY = -1.0f
                lastTouchX = lastTouchY
                // Velocity is in pixels per second. It is negated for fling because the scroll
                // offset moves against the finger, and the bounds are effectively unlimited, so
                // only friction stops the fling.
                velocityTracker?.computeCurrentVelocity(1000)
                val velocityX = clampVelocity(velocityTracker!!.xVelocity.toInt())
                val velocityY = clampVelocity(velocityTracker!!.yVelocity.toInt())
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                scroller.fling(
                    scrollX,
                    scrollY,
                    -velocityX,
                    -velocityY,
                    -(Integer.MAX_VALUE),
                    Integer.MAX_VALUE,
                    -(Integer.MAX_VALUE),
                    Integer.MAX_VALUE
                )
                postInvalidate()
                // A new tracker is obtained by trackVelocity on the next event.
                releaseVelocityTracker()
            }
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * Also clears both lists, so no removed child is placed by a later onLayout.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        unLayoutViewList.clear()
        layoutViewList.clear()
    }

    private fun trackVelocity(event: MotionEvent?) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
    }

    private fun releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker!!.clear()
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    private fun clampVelocity(velocity: Int): Int {
        if (velocity > maxScroll) {
            return maxScroll
        }
        return if (velocity < minScroll) {
            minScroll
        } else velocity
    }

    fun cancelScrollCallback() {
        removeCallbacks(clickTask)
    }

    fun scrollToView(userView: PlaygroundUserItem) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val currentViewCenterX = (userView.left + userView.right) / 2
        val currentViewCenterY = (userView.top + userView.bottom) / 2

        // The item's centre on screen is its centre minus the scroll offset, so this is how far
        // the content must move to bring it to the screen centre. It is measured against the
        // screen size, not this view's, and scrollX must then change by its negative.
        val targetScrollX = screenWidth / 2 + scrollX - currentViewCenterX
        val targetScrollY = screenHeight / 2 + scrollY - currentViewCenterY

        if (!scroller.isFinished) {
            scroller.abortAnimation()
        }
        // Reference distance from the screen centre to the centre of a corner cell. Moving exactly
        // this far gives 500 * 1 + 500 = 1000 ms.
        val radiusSquared = (screenWidth / 2f - cellSize / 2).toDouble().pow(2.0).toFloat() +
                (screenHeight / 2f - cellSize / 2).toDouble().pow(2.0).toFloat()
        val distanceSquared = targetScrollX.toDouble().pow(2.0) + targetScrollY.toDouble().pow(2.0)

        // 距离越远，滚动时间越长
        val duration = (500 * sqrt(distanceSquared / radiusSquared)).toInt() + 500
        scroller.startScroll(scrollX, scrollY, -targetScrollX, -targetScrollY, duration)
        postInvalidate()
        clickTask = ClickRunnable(userClickConsumer, userView)
        // The delivery runs 500 ms before the scroll ends, or at once for an item that is already
        // centred.
        postDelayed(clickTask, (duration - 500).toLong())
    }

    /**
     * Applies only to deliveries posted after this call; a pending ClickRunnable keeps the
     * consumer it was built with.
     */
    fun setUserClickConsumer(userClickConsumer: Consumer<PlaygroundUserBean>) {
        this.userClickConsumer = userClickConsumer
    }

    /**
     * Hands the item's userBean to the consumer when it runs; if no consumer is set, nothing
     * happens.
     */
    private class ClickRunnable internal constructor(
        private val consumer: Consumer<PlaygroundUserBean>?,
        private val userView: PlaygroundUserItem) : Runnable {
        override fun run() {
            consumer?.accept(userView.userBean)
        }

    }

}
