/*
 * Fills one list row for each ActivityInfoBean: text fields, a row of overlapping participant
 * avatars, a poster and a logo loaded through Glide, and a status badge. The base adapter calls
 * convert for each row. convert builds the avatar views with createPhotoItem and styles the badge
 * with setStatusView, which gets its icon through getDrawable2 from the stored context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ActivityInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActivityListAdapter extends BaseQuickAdapter<ActivityInfoBean, BaseViewHolder> {

    public Context mContext;
    /**
     * One status for the whole adapter. convert chooses the badge from this value, so every row of
     * one adapter shows the same badge.
     */
    public final String status;

    public ActivityListAdapter(Context context, String status, @Nullable List<ActivityInfoBean> data) {
        super(R.layout.item_activity_layout, data);
        this.status = status;
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ActivityInfoBean item) {
        TextView ivActivityState = helper.getView(R.id.ivActivityState);//活动状态
        helper.setText(R.id.tvTitle, item.getName());//活动标题
        helper.setText(R.id.tvLaunchTime, item.getCreateTime());//创建时间
        ImageView bgImageView = helper.getView(R.id.ivBottomBg);//活动招牌背景
        CircleImageView schoolIcon = helper.getView(R.id.civSchoolIcon);//机构图标
        LinearLayout photos = helper.getView(R.id.llPhotos);//小标头像

        /*发起活动地点*/
        if (TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tvLaunchPlace, "");
        } else {
            helper.setText(R.id.tvLaunchPlace, item.getAddress());
        }
        /*发起活动机构*/
        if (TextUtils.isEmpty(item.getSubjectName())) {
            helper.setText(R.id.tvLaunchPositionSchool, "");
        } else {
            helper.setText(R.id.tvLaunchPositionSchool, item.getSubjectName());
        }

        /*活动确切时间*/{
            // A label is followed by the start time, a dash and the end time. For example, 09:00
            // and 11:00 give the label plus "09:00-11:00".
            helper.setText(R.id.tvActivityTime, "活动时间:" + item.getStartTime() + "-" + item.getEndTime());
        }
        /*参与人数*/
        helper.setText(R.id.tvAliveTime, item.getPartNums()+"参与");
        /*小标头像*/
        {
            // The old avatars are removed before new ones are added, so a reused row does not
            // collect them. One view is added per URL in list order, and its index decides whether
            // it overlaps the one before.
            if (item.getPartActivityshortCuts() != null && item.getPartActivityshortCuts().size() != 0) {
                photos.removeAllViews();
                if (item.getPartActivityshortCuts() != null && item.getPartActivityshortCuts().size() > 0) {
                    for (int i = 0; i < item.getPartActivityshortCuts().size(); i++) {
                        photos.addView(createPhotoItem(mContext,item.getPartActivityshortCuts().get(i), i));
                    }
                }
            }
        }
        //活动招牌背景
        Glide.with(mContext).load(item.getPoster()).apply(new RequestOptions()
                .transform(new CenterCrop(),new BorderRoundTransformation(mContext, ScreenUtils.dp2px(mContext, 5), 1,
                        ResUtils.getDimen(R.dimen.dp1), ResUtils.getColor(R.color.color_f3f3f3),15))
                .dontAnimate()).placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).into(bgImageView);

        Glide.with(mContext).load(item.getSubjectLogo()).apply(new RequestOptions().placeholder(R.drawable.img_placeholder).dontAnimate()).into(schoolIcon);

        /*活动状态*/
        item.getActivityStatus();
        // Only the three listed codes set a badge. A null status or any other value leaves the
        // badge view as it was.
        if (null != status) {
            switch (status) {
                case "UNSTART":
                    setStatusView(ivActivityState, "已报名", R.drawable.icon_activity_already_apply, R.drawable.app_bg_red_radius_8);
                    break;
                case "FINISH":
                    setStatusView(ivActivityState, "已结束", R.drawable.icon_activity_finish, R.drawable.app_bg_grey_radius_8);
                    break;
                case "ONCOGIN":
                    setStatusView(ivActivityState, "进行中", R.drawable.icon_activity_runing, R.drawable.app_bg_green_radius_8);
                    break;
            }
        }
    }

    /**
     * Inflates one avatar view and loads the URL into it with a center crop and 20dp rounded
     * corners. Every avatar after the first gets a -10dp left margin so it overlaps the previous
     * one. Index 0 keeps the layout's default params; index 2 is shifted 10dp left.
     */
    public View createPhotoItem(Context context, String data, int i) {
        View view = View.inflate(context, R.layout.view_photo_item, null);
        ImageView imageView = view.findViewById(R.id.iv_head);
        if (i > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtils.dp2px(context,-10);
            view.setLayoutParams(layoutParams);
        }
        Glide.with(context).load(data).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, 20)))).into(imageView);
        return view;
    }

    /**
     * The icon goes on the left of the text at its intrinsic size, then the label and background
     * are set.
     */
    public final void setStatusView(TextView tv, String text, int iconId, int bgId) {
        Drawable drawable = getDrawable2(iconId);
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv.setText(text);
        tv.setBackgroundResource(bgId);
    }

    public final Drawable getDrawable2(int drawable) {
        // The drawable is resolved from the resources of the context passed to the constructor.
        return mContext.getResources().getDrawable(drawable);
    }
}
