/*
 * Shows a read-only preview of an activity from an ApprovedActivityDetailBean passed in the intent
 * under "detailBean". initData reads the bean, fills the time range, address and detail texts, and
 * loads the poster with Glide. The title also comes from the bean. formatDate and formatTime cut
 * the date part and the hour-minute part out of the bean's start and end time strings.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedActivityDetailBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/work/ActPreview")
public class ActPreviewActivity extends BaseCompatActivity {
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.right_text)
    public TextView rightText;
    @BindView(R2.id.right_icon)
    public ImageView rightIcon;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    @BindView(R2.id.tvActTime)
    public TextView tvActTime;
    @BindView(R2.id.tvActAddress)
    public TextView tvActAddress;
    @BindView(R2.id.ivActLogo)
    public ImageView ivActLogo;
    @BindView(R2.id.tvActDetail)
    public TextView tvActDetail;
    /**
     * Set only in initData from the intent extra. getTitleText reads it as well, so it gives a
     * title only after initData has run.
     */
    public ApprovedActivityDetailBean detailBean;

    @Override
    public String getTitleText() {
        return detailBean.getName();
    }

    @Override
    public void initData() {
        super.initData();
        detailBean = (ApprovedActivityDetailBean) getIntent().getSerializableExtra("detailBean");
        // Builds two lines: the start date, weekday and time, then "至" followed by the end date,
        // weekday and time. Both times are expected as yyyy-MM-dd HH:mm, and any part that fails
        // to parse comes back null.
        tvActTime.setText(formatDate(detailBean.getStartTime()) + " " + detailBean.getStartWeek() + " " + formatTime(detailBean.getStartTime()) + "\n" + " 至" + formatDate(detailBean.getEndTime()) + " " + detailBean.getEndWeek() + " " + formatTime(detailBean.getEndTime()));
        tvActAddress.setText(detailBean.getAddress());
        tvActDetail.setText(detailBean.getDetail());
        Glide.with(activity).load(detailBean.getPoster()).apply(new RequestOptions()
                .placeholder(R.drawable.icon_default_user).dontAnimate()).into(ivActLogo);

    }

    /**
     * Parses a full yyyy-MM-dd HH:mm string and returns only its hour and minute, so a string
     * ending in 14:30 gives 14:30. On a parse error it returns null.
     */
    public String formatTime(String time) {
        String hourTime = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf1.parse(time);
            hourTime = dateFormat.format(date);
            System.out.println(hourTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hourTime;
    }

    public String formatDate(String time) {
        String timeData = null;
        try {
            // DateFormat.parse reads only as much text as the pattern needs, so a string with a
            // trailing time still parses and comes back as its yyyy-MM-dd part. Unparseable input
            // leaves the result null.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String sd1 = sdf1.format(sdf1.parse(time));
            timeData = sd1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_actpreview_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
