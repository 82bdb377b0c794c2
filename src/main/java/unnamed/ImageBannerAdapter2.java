/*
 * Feeds a banner carousel from a list of image strings. Each page is inflated from banner_image as
 * a bare ImageView and wrapped in ImageBannerAdapter's holder. Binding loads the page's string
 * into that ImageView with Glide, tied to the item view.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanix.md51schoollife.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageBannerAdapter2 extends BannerAdapter<String, ImageBannerAdapter.ImageViewHolder> {


    public ImageBannerAdapter2(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageBannerAdapter.ImageViewHolder holder, String data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.itemView).load(data).into(holder.imageView);

    }

    @Override
    public ImageBannerAdapter.ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of the banner_image layout must be an ImageView, or this cast fails.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageBannerAdapter.ImageViewHolder(imageView);
    }
}
