/*
 * Shows each subject as a round avatar loaded with Glide, using the default user icon until the
 * logo arrives, and marks checked subjects with a 2 dp border.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArticleSettingBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SubjectAvatarAdapter extends BaseQuickAdapter<ArticleSettingBean.SubjectBean, BaseViewHolder> {

    /**
     * Both the layout and the initial list come from the caller, and the list may be null.
     */
    public SubjectAvatarAdapter(int layoutResId, @Nullable List<ArticleSettingBean.SubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper,ArticleSettingBean.SubjectBean item) {
        CircleImageView imageView = helper.getView(R.id.avatar);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate();
        Glide.with(mContext).load(item.subjectLogo).apply(requestOptions).into(imageView);

        // The width is set on every bind, including 0 for unchecked items, so a recycled view does
        // not keep a border from an earlier checked item.
        imageView.setBorderWidth(item.isChecked ? ScreenUtils.dp2px(mContext, 2.0F) : 0);
    }
}
