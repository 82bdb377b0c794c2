/*
 * Binds each MainHotBean to an item_aspiration_hot row. Glide loads the head image with crop and
 * rounded corners, three text views get the title, top count and tag, and a WebView renders the
 * HTML content.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MainHotBean;
import com.quasanix.common.utils.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HotAspirationAdapter extends BaseQuickAdapter<MainHotBean, BaseViewHolder> { 

    public HotAspirationAdapter() { 
        super(R.layout.item_aspiration_hot);
    } 

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable MainHotBean item) { 
        // helper must be non-null or Kotlin's check throws; item may be null, and each value below
        // then becomes null. Glide applies the transforms in order: CenterCrop fills the ImageView
        // first, then RoundedCorners rounds the cropped result by 4 dp converted to pixels.
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        ((RequestBuilder)Glide.with(this.mContext).load(item != null?item.getHeadImage():null).apply((new RequestOptions()).transform(new Transformation[]{new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(this.mContext, 4f))})).placeholder(R.drawable.img_placeholder)).into((ImageView)helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, (CharSequence)(item != null?item.getTitle():null));
        helper.setText(R.id.iv_top, (CharSequence)(item != null?item.getTopCount():null));
        // After the tag, the WebView loads the content as UTF-8 HTML with null base and history
        // URLs, so the page gets about:blank as its base.
        helper.setText(R.id.tv_tag, (CharSequence)(item != null?item.getTag():null));
        ((WebView)helper.getView(R.id.wv_content)).loadDataWithBaseURL((String)null, item != null?item.getContent():null, "text/html", "utf-8", (String)null);
    } 
}
