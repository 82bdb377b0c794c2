/*
 * An adapter for NineGridView.ImageLoader backed by Glide. Grid images are centre-cropped and
 * given corners rounded by 5dp, converted to pixels for the current screen. Cover images get the
 * same two steps followed by a VideoCoverTransformation. No bitmap is ever served from a cache
 * here.
 */
package com.quasanix.common.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.ninegrid.NineGridView;

public class GlideNineImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        // Passing the transforms through RequestOptions has the same effect as the direct
        // transform call used for covers.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, 5)))
                )
                .into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // This always returns null, so a caller never gets a cached bitmap from this loader.
        return null;
    }

    @Override
    public void onDisplayCoverImage(Context context, ImageView imageView, String url) {
        // Glide applies these transformations in the order given, so the cover step receives the
        // image after it has been cropped and rounded.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(context, 5)), new VideoCoverTransformation(context))
                .into(imageView);

    }
}
