/*
 * Binds community news feed rows for a BaseQuickAdapter list and wires the per-row icons to click
 * listeners. Each listener is built with this adapter and the row's adapter position. Host screens
 * register callbacks through the setters, and two static getters return the share and more
 * callbacks from a given adapter. Every callback interface receives only a row position, so the
 * receiver has to look the item up itself.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.NewsListBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 社区动态列表适配器
 */
public class NewsListAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {

    public Context mContext;//上下文

    public ShareClickCallback onShareClickListener;  //分享监听
    public LoveClickCallback onLoveClickListener;  //点赞监听
    public MoreClickCallback onMoreClickListener;  //更多监听
    public PraiseClickCallback onPraiseClickListener;  //点赞按钮监听
    public CommentClickCallback onCommentClickListener;  //评论监听

    /**
     * The context is kept for the Glide load in convert, and the nullable data list is passed
     * straight to the base class.
     */
    public NewsListAdapter(Context contxet, int layoutResId, @Nullable List<NewsListBean> data) {
        super(layoutResId, data);
        this.mContext = contxet;

    }


    @Override
    public void convert(BaseViewHolder helper, NewsListBean item) {

        // The position is read once per bind and given to every listener below, so those listeners
        // keep this value until the row is bound again. getAdapterPosition returns -1
        // (NO_POSITION) when the holder has no current position.
        int position = helper.getAdapterPosition();


        CircleImageView urlAvator = helper.getView(R.id.civ_user_img); //头像

        TextView tvUserName = helper.getView(R.id.tv_user_name);   //名称
        TextView tvUserSchoolName = helper.getView(R.id.tv_user_school_name);  //学校名称
        TextView tvNewsTime = helper.getView(R.id.tv_news_time);   //发布时间
        TextView tvNewsTitle = helper.getView(R.id.tv_news_title); //标题
        TextView tvNewsContent = helper.getView(R.id.tv_news_content);
        NineGridView rvPics = helper.getView(com.quasanix.aspiration.R.id.rv_pics); //图片列表
        ImageView ivRead = helper.getView(R.id.iv_read);//阅读图标
        ImageView ivComment = helper.getView(com.quasanix.aspiration.R.id.iv_comment);//评论图标
        LinearLayout ll_Love = helper.getView(com.quasanix.aspiration.R.id.ll_love);//点赞布局
        ImageView ivReport = helper.getView(com.quasanix.aspiration.R.id.iv_report);//举报编辑图标
        ImageView ivShare = helper.getView(com.quasanix.chat.R.id.iv_share);//分享图标
        TextView tvPraiseCount = helper.getView(com.quasanix.md51schoollife.R.id.tv_praise_count);   //点赞次数
        TextView tvLove = helper.getView(com.quasanix.aspiration.R.id.tv_love);   //点赞
        TextView tvComment = helper.getView(com.quasanix.aspiration.R.id.tv_comment);  //评论次数
        ShineButton shineButton = helper.getView(com.quasanix.aspiration.R.id.btn_praise);//点赞按钮


        Glide.with(mContext).load("").apply(new RequestOptions().placeholder(R.drawable.icon_society_default_load).dontAnimate()).into(urlAvator);


        //阅读
        ivRead.setOnClickListener(new ReadClickListener(this, position));

        //评论
        ivComment.setOnClickListener(new NewsListCommentClickListener(this, position));

        //点赞
        ll_Love.setOnClickListener(new LoveClickListener(this, position));

        //举报编辑
        ivReport.setOnClickListener(new NewsListReportClickListener(this, position));

        //分享
        ivShare.setOnClickListener(new NewsListShareClickListener(this, position));

    }


    /**
     * Each setter replaces any earlier callback. The field stays null until a setter is called,
     * and passing null clears it.
     */
    public void setOnCommentClickListener(CommentClickCallback listener) {
        this.onCommentClickListener = listener;
    }


    public void setOnShareClickListener(ShareClickCallback listener) {
        this.onShareClickListener = listener;
    }


    public void setOnPraiseClickListener(PraiseClickCallback listener) {
        this.onPraiseClickListener = listener;
    }


    public void setOnLoveClickListener(LoveClickCallback listener) {
        this.onLoveClickListener = listener;
    }


    public void setOnMoreClickListener(MoreClickCallback listener) {
        this.onMoreClickListener = listener;
    }


    /**
     * All five callback interfaces have the same shape: onItemAction receives the adapter position
     * that was captured when the row was bound.
     */
    public interface CommentClickCallback {
        void onItemAction(int postion);
    }


    public interface ShareClickCallback {
        void onItemAction(int postion);
    }

    public interface PraiseClickCallback {
        void onItemAction(int postion);
    }

    public interface LoveClickCallback {
        void onItemAction(int postion);
    }


    public interface MoreClickCallback {
        void onItemAction(int postion);
    }

    /**
     * These static accessors take the adapter explicitly and return the current field value, which
     * is null if no callback was registered.
     */
    public static ShareClickCallback getOnShareClickListener(NewsListAdapter adapter) {
        return adapter.onShareClickListener;
    }

    public static MoreClickCallback getOnMoreClickListener(NewsListAdapter adapter) {
        return adapter.onMoreClickListener;
    }
}
