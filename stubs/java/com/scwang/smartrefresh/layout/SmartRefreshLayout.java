// Stand-in for SmartRefreshLayout 1.x (library not served here): a ViewGroup around one content view with a header above and a
// footer below; pulling down past the header (or autoRefresh) runs the refresh listener, pulling up past the footer or scrolling
// to the end runs the load-more listener, and finishRefresh/finishLoadMore slide them back.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private View mHeaderView;
    private View mFooterView;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private float mHeaderMaxDragRate = 2.5f;
    private int mState = IDLE;
    private float mOffset;
    private float mDownY;
    private int mDragDirection;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- parts ----

    private void ensureParts() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // In this stub, the first child that is not an already created part becomes the
                // content, so a header or footer declared as a child in XML would be taken as the
                // content. The library recognizes children that implement its header and footer
                // interfaces and uses them as parts.
                if (child != mHeaderView && child != mFooterView) {
                    mContent = child;
                    watchScroll(child);
                    break;
                }
            }
        }
        if (mHeaderView == null) {
            mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : null;
            // With no default creator set, this stub uses a plain centered text label of 60dp. The
            // library falls back to its own built-in header and footer classes instead.
            mHeaderView = mHeader != null ? mHeader.getView() : label("正在刷新...");
            addPart(mHeaderView);
        }
        if (mFooterView == null) {
            mFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : null;
            mFooterView = mFooter != null ? mFooter.getView() : label("正在加载...");
            addPart(mFooterView);
        }
    }

    /** Auto load-more: loads when a list in the content is scrolled down to its end. */
    private void watchScroll(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    autoLoadMore(dy);
                }
            });
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> autoLoadMore(y - oldY));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                watchScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void autoLoadMore(int dy) {
        if (dy > 0 && mEnableAutoLoadMore && canLoadMore() && !canScroll(mContent, 1)) {
            startLoadMore();
        }
    }

    private void addPart(View view) {
        addView(view, view.getLayoutParams() != null ? view.getLayoutParams() : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (60 * getResources().getDisplayMetrics().density)));
        return view;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, child == mContent ? heightMeasureSpec : unspecified);
        }
        int w = mContent == null ? 0 : mContent.getMeasuredWidth();
        int h = mContent == null ? 0 : mContent.getMeasuredHeight();
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
    }

    // ---- dragging ----

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canLoadMore() {
        return mState == IDLE && mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private boolean startDrag(float dy) {
        if (mState != IDLE || mContent == null || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        if (dy > 0 && mRefreshListener != null && !canScroll(mContent, -1)) {
            mDragDirection = 1;
        } else if (dy < 0 && canLoadMore() && !canScroll(mContent, 1)) {
            mDragDirection = -1;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mDragDirection = 0;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && (mDragDirection != 0 || startDrag(event.getY() - mDownY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (mDragDirection != 0 || startDrag(dy)) {
                    float half = dy / 2;
                    // The pull-up limit for the footer reuses mHeaderMaxDragRate here. The library
                    // keeps a separate footer max drag rate with its own setter.
                    setOffset(mDragDirection > 0
                            ? Math.max(0, Math.min(half, mHeaderView.getHeight() * mHeaderMaxDragRate))
                            : Math.min(0, Math.max(half, -mFooterView.getHeight() * mHeaderMaxDragRate)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection > 0 && mOffset >= mHeaderView.getHeight()) {
                    startRefresh();
                } else if (mDragDirection < 0 && -mOffset >= mFooterView.getHeight()) {
                    startLoadMore();
                } else if (mState == IDLE) {
                    animateTo(0);
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (View view : new View[]{mContent, mHeaderView, mFooterView}) {
            if (view != null) {
                view.setTranslationY(offset);
            }
        }
    }

    private void animateTo(float to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, to).setDuration(250);
        mAnimator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        mAnimator.start();
    }

    private void startRefresh() {
        ensureParts();
        mState = REFRESHING;
        animateTo(mHeaderView.getHeight());
        if (mHeader != null) {
            mHeader.onStart(this);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        animateTo(-mFooterView.getHeight());
        if (mFooter != null) {
            mFooter.onStart(this);
        }
        mLoadMoreListener.onLoadMore(this);
    }

    private void finish(final int state, int delayed, final boolean success) {
        postDelayed(() -> {
            if (mState == state) {
                mState = IDLE;
                if (state == REFRESHING && mHeader != null) {
                    mHeader.onFinish(this, success);
                } else if (state == LOADING && mFooter != null) {
                    mFooter.onFinish(this, success);
                }
                animateTo(0);
            }
        }, Math.max(0, delayed));
    }

    // ---- RefreshLayout ----

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE) {
            return false;
        }
        mState = REFRESHING;
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        finish(REFRESHING, delayed, true);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finish(REFRESHING, 0, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        finish(LOADING, delayed, true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finish(LOADING, 0, success);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** This layout never bounces past the content's edges, so there is nothing to turn off. */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    /** Height of the footer in dp; 0 hides it (scrolling to the end still loads more). */
    public RefreshLayout setFooterHeight(float heightDp) {
        ensureParts();
        mFooterView.getLayoutParams().height = (int) (heightDp * getResources().getDisplayMetrics().density);
        mFooterView.requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        ensureParts();
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        } else {
            ((TextView) mFooterView).setText(noMoreData ? "没有更多数据了" : "正在加载...");
        }
        if (noMoreData && mState == LOADING) { // as the library does: no more data ends the running load
            finishLoadMore();
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
