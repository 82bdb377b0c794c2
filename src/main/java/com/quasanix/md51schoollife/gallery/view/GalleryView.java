/*
 * Keeps two lists: galleryData, the caller's list as given, and imageList, the filtered copy that
 * the pager pages through and that the delete and save checks index. showGallery makes the view
 * visible but transparent and registers a global-layout listener. bindGalleryData filters the
 * list, sets a new adapter, jumps to currentPosition and fades in. Closing sets closing and fades
 * out, and onAnimationFinished hides the view only when closing is set.
 */
package com.quasanix.md51schoollife.gallery.view;

import android.content.Context;
import android.graphics.Color;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.GalleryAnimatorListener;
import unnamed.GalleryClickListener;
import unnamed.GalleryPhotoClickListener;
import unnamed.GalleryLayoutListener;
import unnamed.GalleryMessageHandler;
import unnamed.GalleryPageChangeListener;
import unnamed.GalleryPhotoView;

/**
 * Full-screen viewer laid over a photo wall: swipes through the photos with a "n/total" indicator,
 * saves the shown photo to the device, and offers delete when the viewer may manage the wall.
 * The "Add" tile of the wall is not shown.
 */
public class GalleryView extends FrameLayout {

    public interface OnItemDeleteListener {
        void onPhotoDeleted(int position);
    }

    public final GalleryViewPager viewPager;
    public final TextView indicatorView;
    public final TextView deleteView;
    /**
     * The photos actually paged, with "Add" entries removed. The pager's adapter, the delete check
     * and savePhoto all index this list.
     */
    public final List<GalleryPhotoModel> imageList = new ArrayList<>();
    /**
     * Receives the save result from the background thread as message 1 for saved or 2 for failed.
     */
    public final GalleryMessageHandler handler = new GalleryMessageHandler(this);
    public List<GalleryPhotoModel> galleryData;
    public int currentPosition;
    /**
     * True only while a close fade runs, so onAnimationFinished can tell the end of a close from
     * the end of an open.
     */
    public boolean closing;
    public OnItemDeleteListener onItemDeleteListener;

    public GalleryView(Context context) {
        this(context, null);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // The viewer starts hidden; showGallery and showEmpty switch its visibility.
        setVisibility(GONE);
        // Taps on the viewer must not reach the wall beneath it.
        setOnClickListener(new GalleryClickListener(this));
        viewPager = new GalleryViewPager(context);
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = addLabel(Gravity.TOP | Gravity.CENTER_HORIZONTAL, "");
        addLabel(Gravity.BOTTOM | Gravity.START, "保存").setOnClickListener(v -> savePhoto());
        deleteView = addLabel(Gravity.BOTTOM | Gravity.END, "删除");
        deleteView.setOnClickListener(v -> {
            // The bound check keeps a stale position from being reported after the list shrinks.
            // The listener gets an index into imageList and must supply the new list itself,
            // through setPhotos or showEmpty.
            if (onItemDeleteListener != null && currentPosition < imageList.size()) {
                onItemDeleteListener.onPhotoDeleted(currentPosition);
            }
        });
    }

    public TextView addLabel(int gravity, String text) {
        TextView view = new TextView(getContext());
        // 16 dp converted to pixels: at density 3.0 this is 48 px, and the cast drops any
        // fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnItemClickListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    /**
     * Opens the viewer on photos[position]; the pages are built once the viewer is laid out.
     */
    public void showGallery(int position, List<GalleryPhotoModel> photos, boolean canDelete) {
        currentPosition = position;
        galleryData = photos;
        deleteView.setVisibility(canDelete ? VISIBLE : GONE);
        closing = false;
        // Made visible at alpha 0 so it can be laid out before any page exists. The fade to 1 is
        // started by bindGalleryData.
        setAlpha(0f);
        setVisibility(VISIBLE);
        getViewTreeObserver().addOnGlobalLayoutListener(new GalleryLayoutListener(this));
    }

    /** Shows a changed list at once, e.g. after a delete. */
    public void setPhotos(int position, List<GalleryPhotoModel> photos, boolean canDelete) {
        currentPosition = position;
        galleryData = photos;
        deleteView.setVisibility(canDelete ? VISIBLE : GONE);
        // Unlike showGallery, this binds at once without waiting for layout. bindGalleryData still
        // starts a fade to alpha 1.
        bindGalleryData(this, photos);
    }

    /** No photo is left: the viewer closes. */
    public void showEmpty() {
        // Clears imageList and drops the adapter before hiding, so no page keeps showing a removed
        // photo. galleryData is left unchanged.
        imageList.clear();
        viewPager.setAdapter(null);
        setVisibility(GONE);
    }

    /** A tap on a photo closes the viewer. */
    public void handleClick() {
        closing = true;
        // closing must be set before the 200 ms fade starts, because onAnimationFinished hides the
        // view only when the flag is true.
        animate().alpha(0f).setDuration(200).setListener(new GalleryAnimatorListener(this)).start();
    }

    public void savePhoto() {
        // Nothing is saved when the list is empty or the position lies beyond it.
        if (currentPosition >= imageList.size()) {
            return;
        }
        String source = imageList.get(currentPosition).getPhotoSource();
        // The application context is taken so the background thread does not hold this view's
        // context.
        Context context = getContext().getApplicationContext();
        new Thread(() -> {
            boolean saved;
            try {
                // Glide's submit().get() blocks until the file is ready, which is why this runs on
                // a new thread and not the UI thread.
                File file = Glide.with(context).asFile().load(source).submit().get();
                // insertImage returns the new item's URI or null. A null result counts as failure,
                // and so does any exception from loading or inserting.
                saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                        file.getName(), null) != null;
            } catch (Exception e) {
                saved = false;
            }
            // Only the outcome code leaves the thread; the handler does any work on the views.
            handler.sendEmptyMessage(saved ? 1 : 2);
        }).start();
    }

    public static void bindGalleryData(GalleryView view, List<GalleryPhotoModel> data) {
        view.imageList.clear();
        for (GalleryPhotoModel model : data) {
            // Drops entries whose source is exactly "Add"; an entry with a null source is kept.
            // With sources [a, Add, b] the pager shows two pages, a and b.
            if (!"Add".equals(model.getPhotoSource())) {
                view.imageList.add(model);
            }
        }
        view.viewPager.setAdapter(view.new PhotoPagerAdapter());
        // false makes the pager jump without a scroll animation.
        view.viewPager.setCurrentItem(view.currentPosition, false);
        // The fade runs on every bind, including setPhotos while the viewer is already visible.
        // With closing false, the end of the fade does not hide the view.
        view.animate().alpha(1f).setDuration(200).setListener(new GalleryAnimatorListener(view)).start();
    }

    /** End of the open or close fade; a closed viewer leaves the screen. */
    public static void onAnimationFinished(GalleryView view) {
        // Resetting the flag keeps a later open fade from being taken for a close.
        if (view.closing) {
            view.closing = false;
            view.setVisibility(GONE);
        }
    }

    public static List<GalleryPhotoModel> getGalleryData(GalleryView view) {
        return view.galleryData;
    }

    /**
     * The whole FrameLayout serves as the container, so the view itself is returned.
     */
    public static View getContainer(GalleryView view) {
        return view;
    }

    public static TextView getIndicatorView(GalleryView view) {
        return view.indicatorView;
    }

    public static ViewPager getViewPager(GalleryView view) {
        return view.viewPager;
    }

    public static List<GalleryPhotoModel> getImageList(GalleryView view) {
        return view.imageList;
    }

    /**
     * Only stores the position; it neither moves the pager nor updates the indicator.
     */
    public static void setCurrentPosition(GalleryView view, int position) {
        view.currentPosition = position;
    }

    public class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new GalleryPhotoView, created and loaded when the pager instantiates
            // it. destroyItem removes it, so a page that has been dropped is rebuilt and reloaded
            // when it returns.
            GalleryPhotoView photoView = new GalleryPhotoView(getContext(), imageList.get(position));
            photoView.loadPhoto();
            photoView.setOnClickListener(new GalleryPhotoClickListener(GalleryView.this));
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
