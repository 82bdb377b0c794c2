/*
 * Banner adapter that reuses BannerPhotoAdapter's image holder for its pages. onCreateHolder
 * inflates banner_image into that holder. onBindView loads the photo's URL into the holder's image
 * with Glide, using the stored context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Banner of the user's own wall photos on the mine page; the owner sees every photo unblurred.
 */
public class MineBannerAdapter extends BannerAdapter<PhotoWallBean, BannerPhotoAdapter.BannerImageHolder> {

    public Context context;

    public MineBannerAdapter(Context context, List<PhotoWallBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerPhotoAdapter.BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the root view of banner_image to be an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerPhotoAdapter.BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerPhotoAdapter.BannerImageHolder holder, PhotoWallBean data, int position, int size) {
        // Only the photo URL is used, and position and size are ignored. No placeholder or
        // transformation is applied here.
        Glide.with(context).load(data.getPhotoUrl()).into(holder.imageView);
    }
}
