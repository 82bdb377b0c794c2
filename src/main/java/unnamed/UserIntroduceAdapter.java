/*
 * Binds each user introduction item to a row with its date range, its text and a nine-grid of its
 * images.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.adapter.GirdShowAdapter;
import com.quasanix.common.widget.ninegrid.ImageInfo;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.quasanix.work.R;
import com.quasanix.work.bean.UserIntroduceBean;

import java.util.ArrayList;
import java.util.List;

public class UserIntroduceAdapter extends BaseQuickAdapter<UserIntroduceBean, BaseViewHolder> {
    public Context context;
    /**
     * One list is reused for every row and is cleared before each row's images are added. It holds
     * the images of the last row bound.
     */
    public List<String> imageUrls = new ArrayList<>();

    public UserIntroduceAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * The date range is shown as the two formatted dates joined by "-".
     */
    @Override
    public void convert(BaseViewHolder helper, UserIntroduceBean dataBean) {
        //设置时间和介绍
        helper.setText(R.id.add_resume_time, formatDate(dataBean.startTime) + "-" + formatDate(dataBean.endTime));
        helper.setText(R.id.content, dataBean.introduce);

        NineGridView nineGridView = helper.getView(R.id.gv_image);
        // Only the first entry of getImgUrls is read, so the list must have at least one element.
        // That entry may hold several URLs separated by ";", so "a;b" gives two images and "a"
        // gives one. An empty entry hides the grid.
        String url = dataBean.getImgUrls().get(0);
        if (!TextUtils.isEmpty(url)) {
            imageUrls.clear();
            if (url.contains(";")) {
                String[] urls = url.split(";");
                for (int i = 0; i < urls.length; i++) {
                    imageUrls.add(urls[i]);
                }
            } else {
                imageUrls.add(url);
            }
            nineGridView.setVisibility(View.VISIBLE);
            // Each URL is used for both the thumbnail and the full-size image.
            ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
            for (String image : imageUrls) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(image);
                imageInfo.setBigImageUrl(image);
                imageInfoList.add(imageInfo);
            }
            // A new grid adapter is built for each bound row from that row's image list.
            GirdShowAdapter nineImageAdapter = new GirdShowAdapter(context, imageInfoList, "", "", "", "");
            nineGridView.setAdapter(nineImageAdapter);
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }

    /**
     * 时间格式转换
     */
    public final String formatDate(String date) {
        // A non-empty date must have at least 10 characters. The first 10 are kept and their
        // dashes become dots, so "yyyy-MM-dd..." becomes "yyyy.MM.dd". A null or empty date gives
        // an empty string.
        if (!TextUtils.isEmpty(date)) {
            return date.substring(0, 10).replace("-", ".");
        }
        return "";
    }
}
