package com.quasanix.common.utils.slideback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quasanix.common.widget.DefaultSlideView;

/** SlideBack by builder mode */
public class SlideBack {
    public ISlideView slideView;
    public int canSlideWidth;
    public OnSlide onSlide;

    public static SlideBack create(){
        return new SlideBack();
    }

    /**
     * @param slideView the view to show for slideBack
     * @return builder
     */
    public SlideBack slideView(ISlideView slideView){
        this.slideView = slideView;
        return this;
    }

    /**
     * @param width can slide width, default 18dp
     * @return builder
     */
    public SlideBack canSlideWidth(int width){
        this.canSlideWidth = width;
        return this;
    }

    /**
     * @param onSlide onSlide callback
     * @return builder
     */
    public SlideBack onSlide(OnSlide onSlide){
        this.onSlide = onSlide;
        return this;
    }


    /**
     * SlideBack attach to activity
     * @param activity activity to attach to
     * @return the attached control layout
     */
    public SlideControlLayout attachToActivity(@NonNull Activity activity){
        // The defaults are written back into the fields, so a later attach reuses them.
        if(slideView == null){
            slideView = new DefaultSlideView(activity);
        }
        // 0 means unset. An explicit width of 0 is replaced by 18dp, converted through Utils.d2p.
        if(canSlideWidth == 0){
            canSlideWidth = Utils.d2p(activity, 18.0F);
        }
        // onSlide is passed on as is and may still be null here.
        return new SlideControlLayout(activity, canSlideWidth, slideView, onSlide).attachToActivity(activity);
    }
}
