/*
 * Nine-grid adapter that opens the large image preview when an image is tapped. It keeps the
 * post's title, content, image URL and share URL from construction. A tap collects every item's
 * big image URL in grid order and routes to "/app/largeImagePreview". The route receives the
 * tapped index, those fields and the URL list; sharing is turned on only when the share URL is not
 * empty.
 */
package com.quasanix.common.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.ninegrid.ImageInfo;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.quasanix.common.widget.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class GirdShowAdapter extends NineGridViewAdapter {

    public Context mContext;

    public String mTitle;
    public String mContent;
    public String mImageUrl;
    public String mShareUrl;

    public GirdShowAdapter(Context context, List<ImageInfo> imageInfo, String title, String content,
                           String imageUrl, String shareUrl) {
        super(context, imageInfo);
        mContext = context;
        mTitle = title;
        mContent = content;
        mImageUrl = imageUrl;
        mShareUrl = shareUrl;
    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        ArrayList<String> imageList;

        // Both branches build the same list whenever at least one image exists; an empty imageInfo
        // makes get(0) in the else branch throw.
        if (imageInfo.size() > 1) {
            imageList = new ArrayList<>();
            for (int i = 0; i < imageInfo.size(); i++) {
                imageList.add(imageInfo.get(i).bigImageUrl);
            }
        } else {
            imageList = new ArrayList<>();
            imageList.add(imageInfo.get(0).bigImageUrl);
        }


        // index is the tapped position within imageList, so the preview opens on the tapped image.
        ARouter.getInstance()
                .build("/app/largeImagePreview")
                .withInt("currentPosition", index)
                .withString("title", mTitle)
                .withString("content", mContent)
                .withString("imageUrl", mImageUrl)
                .withString("shareUrl", mShareUrl)
                .withBoolean("needShare", !StringUtils.isEmpty(mShareUrl))
                .withStringArrayList("imageList", imageList)
                .navigation();
    }
}
