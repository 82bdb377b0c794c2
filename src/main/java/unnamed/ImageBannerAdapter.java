/*
 * Shows a list of banner configuration beans as carousel pages, each page being a single ImageView
 * inflated from a layout, rounded when the platform allows, and filled by Glide with the bean's
 * image.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 图片适配器,轮播图卡片
 *
 */
public class ImageBannerAdapter extends BannerAdapter<ConfigureBannerBean, ImageBannerAdapter.ImageViewHolder> {

    public ImageBannerAdapter(List<ConfigureBannerBean> datas) {
        super(datas);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of banner_image must itself be an ImageView, because it is cast directly and
        // the holder keeps the same view.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        //设置样式
        if (Build.VERSION.SDK_INT >= 21) {
            // Corner rounding with radius 12 is applied only from API 21 upward and is skipped on
            // older devices.
            BannerUtils.setBannerRound(imageView, 12);
        }
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, ConfigureBannerBean data, int position, int size) {
        // Scoping Glide to the item view ties the image request to that view's lifecycle.
        Glide.with(holder.itemView)
                .load( data.getImage() )
                .into(holder.imageView);
    }
    //内部类轮播图
    static class ImageViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item view is the ImageView, so both fields refer to one view.
            this.imageView = (ImageView) itemView;
        }
    }

}
