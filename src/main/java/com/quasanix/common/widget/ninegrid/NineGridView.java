package com.quasanix.common.widget.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine images in a grid of three columns (four images in two), loaded through the
 * application's image loader. A single image is shown alone, at its own aspect ratio when known.
 */
public class NineGridView extends ViewGroup {

    /** Loads grid images; set once for the application. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);

        void onDisplayCoverImage(Context context, ImageView imageView, String url);
    }

    public static ImageLoader imageLoader;
    public static final int MAX_SIZE = 9;

    public NineGridViewAdapter adapter;
    public List<ImageInfo> shown = new ArrayList<>();
    public final int spacing;
    public final int singleImageSize;
    public int columns;
    public int rows;
    public int gridWidth;
    public int gridHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = (int) (3 * density);
        singleImageSize = (int) (250 * density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public NineGridViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> all = adapter.getImageInfo();
        removeAllViews();
        if (all == null || all.isEmpty()) {
            shown = new ArrayList<>();
            requestLayout();
            return;
        }
        shown = all.size() > MAX_SIZE ? all.subList(0, MAX_SIZE) : all;
        int n = shown.size();
        columns = n == 4 ? 2 : Math.min(n, 3);
        rows = (n + columns - 1) / columns;
        for (int i = 0; i < n; i++) {
            NineGridViewWrapper image = new NineGridViewWrapper(getContext());
            final int index = i;
            image.setOnClickListener(v -> this.adapter.onImageItemClick(getContext(), this, index, this.adapter.getImageInfo()));
            if (i == n - 1 && all.size() > MAX_SIZE) {
                image.setMoreNum(all.size() - MAX_SIZE);
            }
            addView(image);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), image, shown.get(i).thumbnailUrl);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int total = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0;
        int height = 0;
        int n = shown.size();
        if (n == 1) {
            ImageInfo info = shown.get(0);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                gridWidth = total;
                gridHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            } else if (info.imageViewWidth > 0 && info.imageViewHeight > 0) {
                gridWidth = total;
                gridHeight = total * info.imageViewHeight / info.imageViewWidth;
            } else {
                gridWidth = Math.min(singleImageSize, total);
                gridHeight = gridWidth;
            }
        } else if (n > 1) {
            gridWidth = (total - spacing * 2) / 3;
            gridHeight = gridWidth;
        }
        if (n > 0) {
            width = gridWidth * columns + spacing * (columns - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rows + spacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
        }
        int exact = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
        int exactH = MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(exact, exactH);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (gridWidth + spacing) * (i % columns);
            int top = getPaddingTop() + (gridHeight + spacing) * (i / columns);
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
