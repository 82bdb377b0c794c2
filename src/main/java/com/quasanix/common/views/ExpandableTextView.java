/*
 * Shows a block of text that, when it runs past a line limit, is clipped to that limit with a
 * toggle button under it, and animates its own height between the clipped and full size when the
 * toggle is tapped. Attributes are read in the constructors, the child views are inflated in
 * onFinishInflate, and setText marks the view for a fresh measurement. The next onMeasure measures
 * the text twice to record the full and clipped heights, which onClick then uses as animation
 * targets. In lists, the collapsed state is kept per position so a reused view can restore the
 * right state.
 */
package com.quasanix.common.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.common.R;
import com.quasanix.common.utils.ScreenUtils;

/**
 * 可折叠的TextView
 * 支持动画效果的ExpandableTextView。注意：这个ExpandableTextView只支持Vertical方向。
 */
public class ExpandableTextView extends LinearLayout implements OnClickListener {

    // 折叠状态展示的最大行数，默认为 5
    public static final int MAX_COLLAPSED_LINES = 5;
    // 默认的动画时间
    public static final int DEFAULT_ANIM_DURATION = 200;
    // 控件高度与文本高度的差值
    public int mMarginBetweenTxtAndBottom;

    // 展开按钮的Drawable
    public Drawable mExpandDrawable;
    // 折叠按钮的Drawable
    public Drawable mCollapseDrawable;
    // 展开TextView的内容
    public String textExpand;
    // 折叠TextView的内容
    public String textCollapse;
    // 动画的时长
    public int mAnimationDuration;
    // 折叠状态展示的最大行数
    public int mMaxCollapsedLines;
    // 文本显示的部分是否处于折叠状态
    public boolean mCollapsed = true;

    // 展示文本的TextView
    public TextView mTvContent;
    // 点击展开、折叠的按钮
    public TextView mTvExpandCollapse;
    //根View
    public LinearLayout rootView;
    // 是否正在执行动画
    public boolean mAnimating;

    // 文本展示部分折叠状态的高度
    public int mCollapsedHeight;
    // 文本的内容全部展示时的高度
    public int mTextHeightWithMaxLines;
    // 是否需要布局
    public boolean mRelayout;
    // 当前的展开、折叠动画
    private ValueAnimator mAnimator;


    //列表中使用,记录列表位置与展开折叠的映射关系.同时避免View复用后视图混乱.
    public SparseBooleanArray mCollapsedStatus;
    // 列表中使用,记录RecyclerView列表中的位置
    public int mPosition;

    //textView 字体大小
    public float contentTextSize;
    //收起展开文字大小
    public float collapseExpandTextSize;
    //收起展开属性
    public int grarity;

    /**
     * 展开、折叠状态监听器
     */
    public OnExpandStateChangeListener mListener;

    /**
     * Delegates with null attributes, so every attribute falls back to the defaults in init.
     */
    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after this inflation; before it mTvContent and mTvExpandCollapse
        // are null, which getText guards against and the other methods do not.
        findViews();
    }


    // 完成TextView对象的初始化
    private void findViews() {
        LayoutInflater layoutInflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout with this view as the parent, so its views become children of this
        // vertical layout.
        layoutInflater.inflate(R.layout.item_expand_collapse, this);
        mTvContent = findViewById(R.id.expandable_text);

        rootView = findViewById(R.id.ll_root);
        mTvContent.setLineSpacing(0, 1.2f);

        mTvExpandCollapse = findViewById(R.id.expand_collapse);
        // The toggle's right-hand drawable and label both follow mCollapsed, so a collapsed view
        // offers the expand action and an expanded one the collapse action.
        mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null, mCollapsed ? mExpandDrawable : mCollapseDrawable, null);
        mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);
        // When the expand label equals the read_more string resource, no click listener is
        // attached, so tapping the toggle never expands or collapses.
        if (!textExpand.equals(getResources().getString(R.string.read_more))) {
            //限制展开文本点击事件
            mTvExpandCollapse.setOnClickListener(this);
        }
        mTvContent.getPaint().setTextSize(contentTextSize);
        mTvExpandCollapse.getPaint().setTextSize(collapseExpandTextSize);
        // The toggle gets fresh wrap-content layout params so the gravity read from the attributes
        // positions it horizontally inside the vertical layout.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = grarity;
        mTvExpandCollapse.setLayoutParams(layoutParams);
    }

    // 获取文本的高度
    public static int getRealTextViewHeight(TextView textView) {
        // Needs a measured layout, since getLayout() is only set after measuring;
        // getLineTop(lineCount) is the bottom of the last line, i.e. the full text height without
        // clipping.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    //处理自定义属性相关配置
    private void init(AttributeSet attrs) {
        // Created here, before any setText call, because setText(CharSequence, int) reads it with
        // no null check.
        mCollapsedStatus = new SparseBooleanArray();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        // 折叠的行数
        mMaxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, MAX_COLLAPSED_LINES);
        // 展开、折叠动画的时长
        mAnimationDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION);
        // 展开按钮的Drawable
        mExpandDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        // 折叠按钮的Drawable
        mCollapseDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);

        // 折叠的TextView字符
        textCollapse = typedArray.getString(R.styleable.ExpandableTextView_textCollapse);
        // 展开的TextView字符
        textExpand = typedArray.getString(R.styleable.ExpandableTextView_textExpand);

        // An attribute that is absent or empty falls back to the string resources, so both labels
        // are non-empty from here on, which findViews relies on when it calls textExpand.equals.
        if (TextUtils.isEmpty(textCollapse))
            textCollapse = getResources().getString(R.string.collapse);

        if (TextUtils.isEmpty(textExpand))
            textExpand = getResources().getString(R.string.expand);

        //textView 字体大小
        contentTextSize = typedArray.getDimension(R.styleable.ExpandableTextView_contentTextSize, ScreenUtils.dp2px(getContext(), 14f));
        collapseExpandTextSize = typedArray.getDimension(R.styleable.ExpandableTextView_collapseExpandTextSize, ScreenUtils.dp2px(getContext(), 14f));
        // Gravity defaults to 3 when the attribute is missing.
        grarity = typedArray.getInt(R.styleable.ExpandableTextView_collapseExpandGrarity, 3);
        typedArray.recycle();
        setOrientation(VERTICAL);
        // Starts hidden; setText makes it visible only for non-empty text, and onMeasure skips the
        // line-limit logic while it is GONE.
        setVisibility(GONE);
    }

    //获取展示的文本
    public CharSequence getText() {
        if (mTvContent == null) {
            return "";
        }
        return mTvContent.getText();
    }

    @Override
    public void onClick(View tv) {
        // 展开、折叠按钮不可见的时候，直接返回
        if (mTvExpandCollapse.getVisibility() != View.VISIBLE) {
            return;
        }

        // The new state is worked out from the label shown before the switch: if the toggle reads
        // textCollapse the text is currently expanded, so this tap collapses it and mCollapsed
        // becomes true.
        mCollapsed = TextUtils.equals(textCollapse, mTvExpandCollapse.getText().toString());
        mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null, mCollapsed ? mExpandDrawable : mCollapseDrawable, null);
        mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);//切换展开收起的显示

        if (mCollapsedStatus != null) {
            // Stores the new state under the position last given to setText(CharSequence, int), so
            // a recycled view bound to that position reopens in the same state.
            mCollapsedStatus.put(mPosition, mCollapsed);// 记录当前的位置，收起状态
        }

        // 标记动画进行中
        mAnimating = true;
        //创建渐变动画
        ValueAnimator valueAnimator = null;
        if (mCollapsed) {
            valueAnimator = new ValueAnimator();
            // Collapsing animates from the current height back to the height recorded in onMeasure
            // with the line limit applied.
            valueAnimator = ValueAnimator.ofInt(getHeight(), mCollapsedHeight);
        } else
        {
           valueAnimator = new ValueAnimator();
            // Expanding adds the text's missing height to the container: with a container of 300,
            // full text 500 and visible text 200, the target is 300 + 500 − 200 = 600.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + mTextHeightWithMaxLines - mTvContent.getHeight());
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // The text view's maximum height follows the container, less the fixed gap to the
                // bottom, so more lines are revealed or clipped on each frame.
                mTvContent.setMaxHeight(value - mMarginBetweenTxtAndBottom);
                // Fixing the layout height on each frame drives the size change;
                // setText(CharSequence, int) later puts it back to WRAP_CONTENT.
                getLayoutParams().height = value;
                requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                if (mListener != null) {
                    // The listener is told the state after the animation, with isExpanded being
                    // the opposite of mCollapsed.
                    mListener.onExpandStateChanged(mTvContent, !mCollapsed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(mAnimationDuration);
        // Kept so setText(CharSequence, int) can cancel an animation still running when the view
        // is bound again.
        mAnimator = valueAnimator;
        valueAnimator.start();
    }

    //动画执行过程中拦截全部触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While mAnimating is true every touch is taken by this layout, so the toggle cannot be
        // tapped again mid-animation; onAnimationEnd clears the flag.
        return mAnimating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 不需要重新布局，或者该View是Gone
        if (!mRelayout || getVisibility() == GONE) {

            // Without a pending text change the measurement is the plain layout one, so the
            // heights worked out earlier stay in use.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        //标记重新布局
        mRelayout = false;
        //设置收起展开按钮的显示-隐藏
        mTvExpandCollapse.setVisibility(GONE);
        //设置mTvContent的最大可以显示行数
        mTvContent.setMaxLines(Integer.MAX_VALUE);
        //测量ExpandableTextView
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 如果最大的行数，小于设置的最大的行数，还是需要展示全部
        if (mTvContent.getLineCount() <= mMaxCollapsedLines) {
            // Short text keeps its full height and the toggle stays GONE, so no collapse is
            // possible.
            return;
        }
        // 获取文本全部展示时的高度
        mTextHeightWithMaxLines = getRealTextViewHeight(mTvContent);

        //设置折叠的行数
        mTvContent.setMaxLines(mMaxCollapsedLines);
        //展示收起展开按钮
        mTvExpandCollapse.setVisibility(VISIBLE);
        //再次测量ExpandableTextView
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //延迟执行，确保mTvContent高度已经测量完毕
        mTvContent.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the layout pass has set both heights; the gap it stores
                // is subtracted on each animation frame.
                mMarginBetweenTxtAndBottom = getHeight() - mTvContent.getHeight();
            }
        });
        // 根据测量结果，获取当前View的高度
        mCollapsedHeight = getMeasuredHeight();
        // The collapsed height is recorded even when the text is restored as expanded, so a later
        // collapse still has a target; the text is then measured again without the limit.
        if (!mCollapsed) {
            mTvContent.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    //收起展开文字颜色
    public void setExpandTextColor(int colorId) {
        // Forwards the value straight to setTextColor on the toggle, which needs the views from
        // findViews.
        this.mTvExpandCollapse.setTextColor(colorId);
    }

    /**
     * 展开、折叠状态监听器
     */
    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished
         *
         * @param textView   - TextView being expanded/collapsed
         * @param isExpanded - Indicates if the TextView has been expanded
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * 设置根View的背景色
     */
    public void setRootViewColor(int resId) {
        // Forwards the value straight to setBackgroundColor on the inflated root layout.
        rootView.setBackgroundColor(resId);
    }

    /**
     * 设置监听器
     */
    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        if (LinearLayout.HORIZONTAL == orientation) {
            // Rejects horizontal orientation, as the height-based animation assumes vertical
            // stacking.
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setText(CharSequence charSequence) {
        // Sets the flag that makes the next onMeasure recompute the full and clipped heights.
        this.mRelayout = true;
        this.mTvContent.setText(charSequence);
        //如果内容为空，则不显示控件
        this.setVisibility(TextUtils.isEmpty(charSequence)
                ? GONE : VISIBLE);
    }

    public void setText(CharSequence charSequence, int mPosition) {
        if (mAnimator != null) {
            // Cancelling a running ValueAnimator also delivers onAnimationEnd, so mAnimating is
            // cleared and the listener is notified before the view is bound again.
            mAnimator.cancel();
        }
        this.mPosition = mPosition;
        // Positions with no stored state default to collapsed.
        mCollapsed = mCollapsedStatus.get(mPosition, true);
        clearAnimation();
        mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null, null, mCollapsed ? mExpandDrawable : mCollapseDrawable, null);
        mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);
        setText(charSequence);
        // Undoes the fixed height left by an earlier animation so the view is measured again for
        // the new text.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

}
