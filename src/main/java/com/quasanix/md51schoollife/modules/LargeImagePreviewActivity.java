/*
 * Full-screen image viewer that pages through a list of image URLs in a pager that appears
 * endless. initData copies the launch Intent extras into fields, and initView relies on them to
 * build the pager, the "position of total" title, the share button's visibility and the throttled
 * back and share taps. Listener objects built with this activity can read its fields and update
 * currentPosition and sharePopup through static accessors. Activity results go to the Tencent SDK
 * so QQ share callbacks reach ShareUtils' listener.
 */
package com.quasanix.md51schoollife.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.view.ViewPagerFixed;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.tencent.tauth.Tencent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FinishActivityConsumer;
import unnamed.ImageClickListener;
import unnamed.PageChangeListener;
import unnamed.SharePreviewConsumer;

/**
 * @ClassName ：LargeImagePreviewActivity
 * @Description ：大图预览
 */
@Route(path = "/app/largeImagePreview")
public final class LargeImagePreviewActivity extends BaseCompatActivity {

    /**
     * Real index into imageList, not the pager's virtual item index.
     */
    public int currentPosition;
    public String previewTitle;
    public String content;
    public String shareUrl;
    public String imageUrl;
    public boolean needShare;
    public ImagePagerAdapter adapter;
    public ArrayList<String> imageList;
    public SharePopup sharePopup;
    public HashMap<Integer, View> viewCache;

    public static final Companion companion = new Companion();

    /**
     * Static accessors give the listener and consumer objects built with this activity access to
     * its fields, including the inherited activity reference.
     */
    public static final Activity getActivity(LargeImagePreviewActivity activity) {
        return activity.activity;
    }

    public static final int getCurrentPosition(LargeImagePreviewActivity activity) {
        return activity.currentPosition;
    }

    public static final ArrayList getImageList(LargeImagePreviewActivity activity) {
        return activity.imageList;
    }

    public static final String getContent(LargeImagePreviewActivity activity) {
        return activity.content;
    }

    public static final SharePopup getSharePopup(LargeImagePreviewActivity activity) {
        return activity.sharePopup;
    }

    public static final String getPreviewTitle(LargeImagePreviewActivity activity) {
        return activity.previewTitle;
    }

    public static final String getShareUrl(LargeImagePreviewActivity activity) {
        return activity.shareUrl;
    }

    public static final String getImageUrl(LargeImagePreviewActivity activity) {
        return activity.imageUrl;
    }

    public static final void setCurrentPosition(LargeImagePreviewActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
    }

    public static final void setSharePopup(LargeImagePreviewActivity activity, SharePopup sharePopup) {
        activity.sharePopup = sharePopup;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_large_image_preview;
    }

    public static final class Companion {
    }

    @Override
    public void initData() {
        super.initData();

        // A missing position extra falls back to the first image, and a missing needShare extra
        // leaves sharing hidden.
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        previewTitle = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        imageUrl = getIntent().getStringExtra("imageUrl");
        shareUrl = getIntent().getStringExtra("shareUrl");
        needShare = getIntent().getBooleanExtra("needShare", false);
        imageList = getIntent().getStringArrayListExtra("imageList");
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "LargePicture";
    }

    /**
     * The share icon shows only when needShare is set and the logged-in user's school id is
     * non-empty; otherwise it is GONE and takes no space.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ((ImageView) findCachedViewById(R.id.iv_share)).setVisibility(needShare && !StringUtils.isEmpty(UserManager.getUserInfo().getSchoolId()) ? View.VISIBLE : View.GONE);

        // The adapter and the listeners are built after initData has filled imageList and the
        // other fields.
        adapter = new ImagePagerAdapter(this, imageList, new ImageClickListener(this));
        ((ViewPagerFixed) findCachedViewById(R.id.viewpager)).setAdapter(adapter);
        // start far into the looping pager so it can be swiped in both directions
        int itemPosition = currentPosition + imageList.size() * 300;
        ((ViewPagerFixed) findCachedViewById(R.id.viewpager)).setCurrentItem(itemPosition, false);
        ((TextView) findCachedViewById(R.id.tv_title)).setText(getString(R.string.ip_preview_image_count, currentPosition + 1, imageList.size()));
        ((ViewPagerFixed) findCachedViewById(R.id.viewpager)).addOnPageChangeListener(new PageChangeListener(this));

        // throttleFirst passes the first tap and drops any further taps within one second, so
        // finish is not triggered twice.
        RxView.clicks((ImageView) findCachedViewById(R.id.btn_back)).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new FinishActivityConsumer(this));
        RxView.clicks((ImageView) findCachedViewById(R.id.iv_share)).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SharePreviewConsumer(this));
    }

    // looks a view up once and keeps it for later calls
    public View findCachedViewById(int id) {
        // The cache map is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup result is stored too, but a later call still sees null and searches again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class ImagePagerAdapter
            extends PagerAdapter {

        @NotNull
        public final Context context;
        @NotNull
        public ArrayList<String> images;
        @NotNull
        public View.OnClickListener listener;

        // effectively endless so the pager loops over the images
        public int getCount() {
            // With no images the pager has no pages, so instantiateItem and its modulo by the list
            // size never run on an empty list.
            if (this.images == null || this.images.isEmpty()) {
                return 0;
            }

            // Integer.MAX_VALUE items let the user keep swiping, and instantiateItem folds each
            // item back into the list.
            return Integer.MAX_VALUE;
        }

        public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
            // Each page key is the page view itself, as returned by instantiateItem.
            return view == obj;
        }

        @NotNull
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            // Maps the virtual item index onto the list, so item 7 with 3 images shows image 1.
            int realPosition = position % this.images.size();
            View photoView = new PhotoView(context);
            String url = (String) images.get(realPosition);
            // Glide loads the URL asynchronously into the zoomable PhotoView.
            Glide.with(context).load(url).into((PhotoView) photoView);
            // Every page shares the one click listener passed to the adapter.
            photoView.setOnClickListener(listener);
            // The page must be added to the container here, because the pager only tracks the
            // returned object.
            container.addView(photoView);
            return photoView;
        }

        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object obj) {
            // Each page is a new PhotoView, so a destroyed page is always detached from the container.
            if (!(this.images == null || this.images.isEmpty())) {
                container.removeView((View) obj);
            }

        }

        public ImagePagerAdapter(@NotNull Context context, @NotNull ArrayList<String> images, @NotNull View.OnClickListener listener) {
            this.context = context;
            this.images = images;
            this.listener = listener;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Tencent SDK with ShareUtils' QQ share listener, which is how a
        // QQ share started from this screen reports its outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener);
    }
}
