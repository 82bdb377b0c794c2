/*
 * Glide bitmap transformation that draws the icon_video_cover drawable at the centre of each
 * bitmap it receives. equals, hashCode and updateDiskCacheKey all derive from the class, not from
 * the instance. As a result, Glide treats every instance as the same transformation when it keys
 * its caches.
 */
package com.quasanix.common.global;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.quasanix.common.R;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;

public class VideoCoverTransformation extends BitmapTransformation {

    public final String ID = VideoCoverTransformation.class.getName();
    public final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);//通过这个ID的字节数组，来判断是否是同一个转换方式
    public WeakReference<Context> mContext;
    /**
     * This field is static, so the icon is decoded at most once and then shared by every instance.
     */
    public static Bitmap mBitmapCover;
    public BitmapPool mBitmapPool;
    public Paint mPaint;

    public VideoCoverTransformation(Context context) {
        mPaint = new Paint();
        mBitmapPool = Glide.get(context).getBitmapPool();
        mContext = new WeakReference<>(context);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VideoCoverTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // If the context has been garbage-collected, the method returns null instead of a bitmap.
        if (mContext.get() == null) {
            return null;
        }
        if (mBitmapCover == null) {
            mBitmapCover = BitmapFactory.decodeResource(mContext.get().getResources(),
                    R.drawable.icon_video_cover);
        }
        int with = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The icon is drawn onto the incoming bitmap itself. A Canvas over an immutable bitmap
        // throws IllegalStateException, so the bitmap must be mutable.
        Bitmap bitmap = toTransform; //直接使用Glide提供的Bitmap
        Canvas canvas = new Canvas(bitmap);
        // The icon is centred using integer division. For example, a 400x300 bitmap with a 100x100
        // icon gives a left of 150 and a top of 100.
        canvas.drawBitmap(mBitmapCover, (with / 2 - mBitmapCover.getWidth() / 2), (height / 2 - mBitmapCover.getHeight() / 2), null);
        return bitmap;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
