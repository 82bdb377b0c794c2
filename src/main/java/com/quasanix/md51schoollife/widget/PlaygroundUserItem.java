package com.quasanix.md51schoollife.widget;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.quasanix.md51schoollife.bean.PlaygroundUserBean;

/**
 * One user's avatar in the playground. Its size share (ratio) and the angle of its sex dot come
 * from the user bean; a tap goes to the given listener.
 */
public class PlaygroundUserItem extends AppCompatImageView {

    public final PlaygroundUserBean userBean;
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlaygroundUserItem(Activity activity, PlaygroundUserBean userBean, View.OnClickListener listener) {
        super(activity);
        this.userBean = userBean;
        setScaleType(ScaleType.CENTER_CROP);
        setOnClickListener(listener);
        dotPaint.setColor("M".equals(userBean.getSex()) ? Color.parseColor("#5ECEFF") : Color.parseColor("#FF7CA8"));
    }

    public double getRatio() {
        return userBean.getShowRatio();
    }

    public PlaygroundUserBean getUserBean() {
        return userBean;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getWidth() / 2f;
        double angle = Math.toRadians(userBean.getDotAngle());
        float dot = Math.max(4f, radius / 8);
        canvas.drawCircle((float) (radius + (radius - dot) * Math.cos(angle)),
                (float) (radius + (radius - dot) * Math.sin(angle)), dot, dotPaint);
    }
}
