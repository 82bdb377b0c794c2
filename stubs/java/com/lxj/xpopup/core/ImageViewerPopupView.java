// Stand-in for this app's XPopup ImageViewerPopupView (library not served here): a full-screen pager of zoomable images loaded by
// the caller's XPopupImageLoader, with a page indicator, optional share/delete buttons and the price label and pay button the
// photo-wall screens fill in.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.lxj.xpopup.interfaces.OnShareImageListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private int position;
    private XPopupImageLoader imageLoader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private final ViewPager pager;
    private final TextView indicator;
    private final TextView priceView;
    private final TextView payBtn;
    private final TextView shareBtn;
    private final TextView deleteBtn;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = text(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        priceView = text(context);
        payBtn = text(context);
        shareBtn = text(context);
        shareBtn.setText("分享");
        deleteBtn = text(context);
        deleteBtn.setText("删除");
        for (TextView view : new TextView[]{priceView, payBtn, shareBtn, deleteBtn}) {
            view.setVisibility(GONE);
            bar.addView(view);
        }
    }

    private static TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Called by XPopup.Builder; null listeners leave their buttons hidden. */
    public ImageViewerPopupView setImages(int position, List<?> urls, OnSrcViewUpdateListener srcListener, XPopupImageLoader loader) {
        this.urls.clear();
        this.urls.addAll(urls);
        this.position = position;
        this.srcViewUpdateListener = srcListener;
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView setButtons(final OnDeleteImageListener deleteListener, final OnShareImageListener shareListener,
                                           View.OnClickListener priceListener, View.OnClickListener payListener) {
        if (deleteListener != null) {
            deleteBtn.setVisibility(VISIBLE);
            deleteBtn.setOnClickListener(v -> {
                deleteListener.onDelete(position);
                urls.remove(position);
                if (urls.isEmpty()) {
                    dismiss();
                } else {
                    position = Math.min(position, urls.size() - 1);
                    pager.getAdapter().notifyDataSetChanged();
                    showPage(position);
                }
            });
        }
        if (shareListener != null) {
            shareBtn.setVisibility(VISIBLE);
            shareBtn.setOnClickListener(v -> shareListener.onShare(position));
        }
        if (priceListener != null) {
            priceView.setVisibility(VISIBLE);
            priceView.setOnClickListener(priceListener);
        }
        if (payListener != null) {
            payBtn.setVisibility(VISIBLE);
            payBtn.setOnClickListener(payListener);
        }
        return this;
    }

    public ViewPager getPager() {
        return pager;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public TextView getPayBtn() {
        return payBtn;
    }

    @Override
    protected void onCreate() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                PhotoView view = new PhotoView(container.getContext());
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), view);
                }
                // A tap closes the viewer at once in this stub, while XPopup animates the image
                // back into the source view that onSrcViewUpdate last supplied.
                view.setOnClickListener(v -> dismiss());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showPage(index);
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
                }
            }
        });
        pager.setCurrentItem(position, false);
        showPage(position);
    }

    private void showPage(int index) {
        position = index;
        indicator.setText((index + 1) + "/" + urls.size());
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
    }

    @Override
    void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
