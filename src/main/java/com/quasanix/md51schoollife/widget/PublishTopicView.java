/*
 * Inflates a row made of an icon, a title and a content line, then restyles it as one of three
 * kinds chosen by an XML attribute: topic, visibility or goods. After construction, callers change
 * the content line through setContentText, setCount or setTopic. setCount and setTopic also reset
 * the line's color (setCount its size too, setTopic its background) to match whether a real value
 * or the hint is shown.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasanix.md51schoollife.R;

public class PublishTopicView extends LinearLayout {

    public ImageView typeIcon;
    public TextView typeText;
    public TextView typeContent;
    public Context context;

    public PublishTopicView(Context context) {
        this(context, null);
    }

    public PublishTopicView(Context context, @Nullable AttributeSet attrs) {
        // Both shorter constructors end in the three-argument one, so every way of creating the
        // view inflates and styles it.
        this(context, attrs, -1);
    }

    public PublishTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates with this view as parent so initViews can find the children; that lookup must
        // run before setTypeStyle, which uses all three fields.
        View.inflate(context, R.layout.item_publish_topic_layout, this);
        initViews();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PublishTopicView);
        // Reads the first attribute of the PublishTopicView styleable as the type; a missing
        // attribute gives 0, the topic style, and the array is recycled right after reading.
        int type = obtainStyledAttributes.getInt(0, 0);
        obtainStyledAttributes.recycle();
        setTypeStyle(type);
    }

    public final void initViews() {
        typeIcon = findViewById(R.id.iv_type_icon);
        typeText = findViewById(R.id.tv_type_text);
        typeContent = findViewById(R.id.tv_type_content);
    }

    /**
     * Type 0 shows the topic hint in 12sp light text with no background, 1 the visibility row in
     * 14sp dark text reading public, 2 the goods hint; any other value leaves the inflated layout
     * as it is, and only case 0 clears the background.
     */
    public final void setTypeStyle(int type) {
        switch (type) {
            case 0:
                typeIcon.setImageResource(R.drawable.ic_publis_topic);
                typeText.setText("参与话题");
                typeContent.setText("选择合适的话题让更多人看到~");
                typeContent.setTextSize(12);
                typeContent.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                typeContent.setBackground(null);
                break;
            case 1:
                typeIcon.setImageResource(R.drawable.ic_publish_lock);
                typeText.setText("谁可以看");
                typeContent.setText("公开");
                typeContent.setTextSize(14);
                typeContent.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 2:
                typeIcon.setImageResource(R.drawable.ic_publish_goods);
                typeText.setText("种草商品");
                typeContent.setText("添加推荐的商品让更多人看到~");
                typeContent.setTextSize(12);
                typeContent.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                break;
        }
    }

    public void setContentText(String text) {
        if (typeContent != null) {
            typeContent.setText(text);
        }
    }

    /**
     * A non-zero count is shown as plain digits in 14sp dark text, so 3 shows "3"; zero restores
     * the goods hint styling of type 2.
     */
    public void setCount(int count) {
        if (count != 0) {
            typeContent.setText(count + "");
            typeContent.setTextSize(14);
            typeContent.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            typeContent.setText("添加推荐的商品让更多人看到~");
            typeContent.setTextSize(12);
            typeContent.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        }
    }

    /**
     * An empty or null topic restores the type 0 hint with zero padding and no background;
     * otherwise the topic gets a "# " prefix and a rounded light background, so "music" shows as
     * "# music", and padding is left as it was.
     */
    public void setTopic(String topic) {
        if (typeContent == null) {
            return;
        } else {
            if (TextUtils.isEmpty(topic)){
                typeContent.setText("选择合适的话题让更多人看到~");
                typeContent.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                typeContent.setPadding(0,0,0,0);
                typeContent.setBackground(null);
            }else {
                typeContent.setText("# " + topic);
                typeContent.setTextColor(getResources().getColor(R.color.color_333333));
                typeContent.setBackground(getResources().getDrawable(R.drawable.app_bg_f5f5f5_radius_14));
            }
        }
    }
}
