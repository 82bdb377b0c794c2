/*
 * Shows text that, when longer than maxLines, is cut to that many lines and paired with a toggle
 * label that animates the view's height between the cut and full text. setText marks the view for
 * measuring. The next onMeasure measures the full text, records its height, limits the lines,
 * shows the toggle, stores the resulting height and posts a runnable to the content view. onClick
 * derives expanded from the toggle's current label, saves it per position and starts a
 * ValueAnimator whose listeners use the static accessors. initView must run through
 * onFinishInflate before setText, onClick or the color and root setters.
 */
package com.quasanix.md51schoollife.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;

import unnamed.ExpandAnimatorUpdateListener;
import unnamed.ExpandableAnimatorListener;
import unnamed.ExpandTextRunnable;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /**
     * Read by animation callbacks through getListener, and may stay null.
     */
    public ExpandableTextView.OnExpandStateChangeListener listener;
    public TextView contentView;
    /**
     * 收起 展开布局
     */
    public TextView expandCollapseView;
    /**
     * 展开文字
     */
    public String expandText;
    /**
     * 收起文字
     */
    public String collapseText;

    /**
     * Set by setText and cleared by the next visible onMeasure, so the line measurement runs once
     * per new text rather than on every layout pass.
     */
    public boolean needMeasure;
    /**
     * 收起状态 最大显示行数
     */
    public int maxLines;
    /**
     * 设置动画时间
     */
    public int animationDuration;
    /**
     * 为 true 时正文限制行数，按钮显示展开文字
     */
    public boolean expanded = true;
    /**
     * 是否正在执行动画
     */
    public boolean animating;
    /**
     * 当前的展开、折叠动画
     */
    public ValueAnimator animator;

    /**
     * Measured height with the text limited to maxLines and the toggle visible; it is the target
     * when animating into the expanded state.
     */
    public int expandedHeight;
    /**
     * Read and written here only through the static accessors.
     */
    public int collapsedHeight;
    /**
     * Full text height taken before lines are limited; it feeds the target height of the collapse
     * animation.
     */
    public int textHeight;

    /**
     * 展开图标
     */
    public Drawable expandDrawable;
    /**
     * 收起图标
     */
    public Drawable collapseDrawable;
    /**
     * 正文大小
     */
    public float expandTextSize;

    /**
     * 收起按钮
     */
    public float collapseTextSize;
    /**
     * 展开收起按钮位置
     */
    public int gravity;
    /**
     * Holds the expanded flag saved on each click, keyed by position; created in initAttributes.
     */
    public SparseBooleanArray expandStates;
    /**
     * 当前文本状态位置
     */
    public int position;

    public LinearLayout rootLayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    // 供外部动画回调读写状态
    public static int getCollapsedHeight(ExpandableTextView view) {
        return view.collapsedHeight;
    }

    public static OnExpandStateChangeListener getListener(ExpandableTextView view) {
        return view.listener;
    }

    public static boolean isExpanded(ExpandableTextView view) {
        return view.expanded;
    }

    public static int setCollapsedHeight(ExpandableTextView view, int collapsedHeight) {
        view.collapsedHeight = collapsedHeight;
        return collapsedHeight;
    }

    public static boolean setAnimating(ExpandableTextView view, boolean animating) {
        view.animating = animating;
        return animating;
    }

    /**
     * 初始化属性
     * @param attrs
     */
    public final void initAttributes(AttributeSet attrs) {
        expandStates = new SparseBooleanArray();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // If the attributes are absent, 5 lines are shown when the text is cut and animations last
        // 200 ms.
        maxLines = typedArray.getInt(8, 5);
        animationDuration = typedArray.getInt(0, 200);

        expandDrawable = typedArray.getDrawable(7);
        collapseDrawable = typedArray.getDrawable(1);
        collapseText = typedArray.getString(9);
        expandText = typedArray.getString(10);

        // Empty or missing labels fall back to string resources, so both labels are non-null for
        // the comparisons in initView and onClick.
        if (TextUtils.isEmpty(collapseText)) {
            collapseText = getResources().getString(R.string.collapse);
        }
        if (TextUtils.isEmpty(expandText)) {
            expandText = getResources().getString(R.string.expand);
        }
        // Both text sizes default to 14 dp converted to pixels.
        expandTextSize = typedArray.getDimension(6, ScreenUtils.dp2px(getContext(), 14));
        collapseTextSize = typedArray.getDimension(4, ScreenUtils.dp2px(getContext(), 14));

        gravity = typedArray.getInt(2, Gravity.LEFT);

        // The view starts vertical and hidden; setText later shows it only for non-empty text.
        typedArray.recycle();
        //只支持纵向布局
        setOrientation(VERTICAL);
        //默认不可见
        setVisibility(GONE);

    }

    /**
     * 初始化view
     */
    public final void initView() {
        //load布局
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view, so the text, root layout and toggle become its children; every
        // lookup below depends on this call.
        inflater.inflate(R.layout.item_expand_collapse, this);
        contentView = (TextView) findViewById(R.id.expandable_text);
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        contentView.setLineSpacing(0, 1.2f);
        //展开收起按钮
        expandCollapseView = (TextView) findViewById(R.id.expand_collapse);
        // The icon goes on the toggle's right side and, like the label, follows expanded; with the
        // default true, that means the expand icon and text.
        expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(null, null, expanded ? expandDrawable : collapseDrawable, null);
        expandCollapseView.setText(expanded ? expandText : collapseText);

        // When the expand label equals the read_more string, no click listener is attached here,
        // so the toggle does not switch states.
        if(!expandText.equals(getResources().getString(R.string.read_more)))
            expandCollapseView.setOnClickListener(this);

        //设置的文字大小
        contentView.getPaint().setTextSize(expandTextSize);
        expandCollapseView.getPaint().setTextSize(collapseTextSize);
        // Wrap-content params let the gravity attribute, left by default, align the toggle inside
        // this vertical layout.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity;
        expandCollapseView.setLayoutParams(layoutParams);

    }

    public void setExpandTextColor(@ColorInt int color) {
        expandCollapseView.setTextColor(color);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * 当展开收起时 文本内容 测量 需要重绘
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // if gone just return
        //检测布局
        if (!needMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needMeasure = false;
        //先执行可见性切换
        expandCollapseView.setVisibility(GONE);
        // The first pass hides the toggle and removes the line limit, so getLineCount reports the
        // full text.
        contentView.setMaxLines(Integer.MAX_VALUE);
        //测量布局
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text of maxLines or fewer lines keeps the toggle hidden and this first measurement; for
        // example, 4 lines with maxLines 5 stop here.
        if (contentView.getLineCount() <= maxLines) {
            //不需要展开收起 不显示展开文本
            return;
        }
        // Read before lines are limited; with maxLines 5 and 8 lines, this is the height of all 8.
        textHeight = getTextHeight(contentView);
        //设置限制行数
        contentView.setMaxLines(maxLines);

        // The second pass measures 5 of the 8 lines with the toggle visible.
        expandCollapseView.setVisibility(VISIBLE);
        //重新测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //布局完成后重新赋值
        contentView.post(new ExpandTextRunnable(this));
        // The runnable posted above runs later from the content view's queue; the second pass's
        // height is stored now.
        expandedHeight = getMeasuredHeight();
        // When not expanded, a third pass restores unlimited lines so the full text is laid out,
        // and the toggle stays visible.
        if (!expanded) {
            contentView.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Returning true while animating keeps touches from reaching the children until animating is
     * set false.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //动画执行中，拦截touch事件
        return animating;
    }

    /**
     * 测量文本高度
     *
     * @param textView
     * @return
     */
    public static int getTextHeight(TextView textView) {
        // Needs a laid-out TextView. getLineTop at the line count is the bottom of the last line,
        // so 3 lines of 20 px plus 8 px of padding give 68.
        Layout layout = textView.getLayout();
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return layout.getLineTop(textView.getLineCount()) + padding;
    }

    /**
     * 展开收起状态改变
     */
    public interface OnExpandStateChangeListener {
        public void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * 初始化需要展示的文字
     * @param text
     */
    public void setText(CharSequence text) {
        // Any running animation is cancelled first, because its heights belong to the old text.
        if (animator != null) {
            animator.cancel();
        }
        needMeasure = true;
        contentView.setText(text);
        // Empty or null text hides the view. onMeasure skips hidden views, so needMeasure stays
        // set until the view is shown.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * 获取文本
     * @return
     */
    public CharSequence getText() {
        // Returns an empty string before initView has found the content view.
        if (contentView == null) {
            return "";
        }
        return contentView.getText();
    }

    @Override
    public void onClick(View view) {
        //view不可见，不触发点击事件
        if (expandCollapseView.getVisibility() != VISIBLE) {
            return;
        }
        //按钮当前显示收起文字时切换为收起状态
        expanded = TextUtils.equals(collapseText, expandCollapseView.getText().toString());
        expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(null, null, expanded ? expandDrawable : collapseDrawable, null);
        expandCollapseView.setText(expanded ? expandText : collapseText);
        if (expandStates != null) {
            expandStates.put(position, expanded);
        }
        //执行动画
        animating = true;
        ValueAnimator animator;
        if (expanded) {
            new ValueAnimator();
            // Expanded animates from the current height to the height measured with limited lines.
            animator = ValueAnimator.ofInt(getHeight(), expandedHeight);
        } else {
            new ValueAnimator();
            // Otherwise the target swaps the content view's current height for the full text
            // height; for example, 300 + 480 − 200 = 580.
            animator = ValueAnimator.ofInt(getHeight(), getHeight() + textHeight - contentView.getHeight());
        }
        animator.addUpdateListener(new ExpandAnimatorUpdateListener(this));
        animator.addListener(new ExpandableAnimatorListener(this));
        animator.setDuration(animationDuration);
        // Kept so that setText can cancel it.
        this.animator = animator;
        animator.start();
    }

    /**
     * 不允许纵向以外的布局
     *
     * @param orientation
     */
    @Override
    public void setOrientation(int orientation) {
        // Only horizontal is rejected; vertical goes on to LinearLayout.
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void setRootViewColor(@ColorInt int color) {
        rootLayout.setBackgroundColor(color);
    }
}
