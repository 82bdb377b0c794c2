/*
 * Binds a list of photo-wall items into a banner carousel in which each page is a single
 * ImageView. onCreateHolder inflates the page view and clips it to rounded corners. onBindView
 * loads the item's photo URL into that view with Glide, and blurs it when the item is flagged as
 * not displayed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BannerPhotoAdapter extends BannerAdapter<PhotoWallBean, BannerPhotoAdapter.BannerImageHolder> {
    public Context context;

    public BannerPhotoAdapter(Context context,List<PhotoWallBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, PhotoWallBean data, int position, int size) {
        // Items whose getDisplay() is false still load their photo, but Glide applies a
        // BlurTransformation with radius 155 before it shows the image.
        if (!data.getDisplay()){
            Glide.with(context).load(data.getPhotoUrl()).apply(RequestOptions.bitmapTransform(new BlurTransformation(155)))
                    .into(holder.imageView);

        }else {
            // Visible photos load through the application context. Blurred ones use the adapter's
            // context as it was given.
            Glide.with(context.getApplicationContext()).load(data.getPhotoUrl()).into(holder.imageView);
        }
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires R.layout.banner_image to have an ImageView as its root; otherwise this
        // throws ClassCastException before the holder is built.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        //通过裁剪实现圆角
        if (Build.VERSION.SDK_INT >= 21) {
            // Below API 21 this step is skipped and the page keeps square corners.
            BannerUtils.setBannerRound(imageView, 20);
        }
        return new BannerImageHolder(imageView);
    }

    public static class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }

}
