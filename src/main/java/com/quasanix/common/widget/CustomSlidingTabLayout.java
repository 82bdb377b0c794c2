package com.quasanix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Sliding tabs whose selected title is enlarged by the tab scale.
 */
public class CustomSlidingTabLayout extends SlidingTabLayout {

    /** A tab given by title and image. */
    public interface CustomTabData {
        String getTitle();

        int getImageResId();
    }

    public float tabScale;

    public CustomSlidingTabLayout(Context context) {
        super(context);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The selected title is drawn at 1 + scale times its size; 0 keeps all titles alike. */
    public void setTabScale(float scale) {
        tabScale = scale;
        updateScale(getCurrentTab());
    }

    /** Titles of any kind, shown by their string form. */
    public void setViewPager(ViewPager vp, Object[] titles) {
        String[] texts = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            texts[i] = String.valueOf(titles[i]);
        }
        setViewPager(vp, texts);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateScale(getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateScale(position);
    }

    public void updateScale(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            float scale = i == selected ? 1 + tabScale : 1;
            title.setScaleX(scale);
            title.setScaleY(scale);
        }
    }
}
