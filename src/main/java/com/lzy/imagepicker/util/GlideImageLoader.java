/*
 * Loads picker images from local file paths with Glide, showing a placeholder and no transition;
 * the thumbnail and preview methods build the same request.
 */
package com.lzy.imagepicker.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.quasanix.common.R;

import java.io.File;

public class GlideImageLoader implements ImageLoader {


    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Glide.with(activity) ties the request to the activity's lifecycle, and the path must
        // name a local file because it becomes a file Uri.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder))
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.img_placeholder))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
