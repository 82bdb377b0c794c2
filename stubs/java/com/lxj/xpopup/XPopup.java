// Stand-in for this app's XPopup (library not served here): the builder that configures and creates the popups the app shows.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnDeleteImageListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnShareImageListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean autoDismiss = true;
        private View atView;
        private final float[] touch = {-1, -1};

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Remembers where the view is pressed, so an attached popup opens at that point. */
        public Builder watchView(View view) {
            view.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touch[0] = event.getRawX();
                    touch[1] = event.getRawY();
                }
                return false;
            });
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.hasShadowBg = hasShadowBg;
            popup.autoDismiss = autoDismiss;
            popup.atView = atView;
            popup.touchX = touch[0];
            popup.touchY = touch[1];
            return popup;
        }

        /** A list of rows (icons unused) attached to the anchor; picking a row calls the listener. */
        public BasePopupView asAttachList(final String[] data, int[] iconIds, int offsetX, int offsetY, final OnSelectListener listener) {
            final AttachPopupView popup = new AttachPopupView(context) {
                @Override
                protected void onCreate() {
                    LinearLayout list = new LinearLayout(getContext());
                    list.setOrientation(LinearLayout.VERTICAL);
                    list.setBackgroundColor(Color.WHITE);
                    int pad = (int) (12 * getResources().getDisplayMetrics().density);
                    for (int i = 0; i < data.length; i++) {
                        final int position = i;
                        TextView row = new TextView(getContext());
                        row.setText(data[i]);
                        row.setTextColor(Color.BLACK);
                        row.setPadding(pad, pad, pad, pad);
                        row.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onSelect(position, data[position]);
                            }
                            if (autoDismiss) {
                                dismiss();
                            }
                        });
                        list.addView(row);
                    }
                    addView(list);
                }
            };
            popup.offsetX = offsetX;
            popup.offsetY = offsetY;
            asCustom(popup);
            return popup;
        }

        private ImageViewerPopupView viewer(int position, List<?> urls, OnSrcViewUpdateListener srcListener, XPopupImageLoader loader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context).setImages(position, urls, srcListener, loader);
            asCustom(popup);
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            // srcView is ignored in this stub, so the viewer opens with no transition, unlike
            // XPopup, which animates the image out of that source view.
            return viewer(0, Collections.singletonList(url), null, imageLoader);
        }

        /** Placeholder and save-button settings are not used; isShowDelete has no effect without a delete listener. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isShowPlaceholder, int placeholderColor,
                                                  int placeholderStrokeColor, int placeholderRadius, boolean isShowSaveBtn,
                                                  boolean isShowDelete, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, url, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return viewer(currentPosition, urls, srcViewUpdateListener, imageLoader);
        }

        /** Placeholder, infinite-paging and save-button settings are not used; isShowDelete shows the delete button. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls, boolean isInfinite,
                                                  boolean isShowPlaceholder, int placeholderColor, int placeholderStrokeColor,
                                                  int placeholderRadius, boolean isShowSaveBtn, boolean isShowDelete,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  OnDeleteImageListener deleteListener, XPopupImageLoader imageLoader) {
            return viewer(currentPosition, urls, srcViewUpdateListener, imageLoader)
                    .setButtons(isShowDelete ? deleteListener : null, null, null, null);
        }

        /** The owner's photo wall: delete, and the price label which opens the price setting. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, OnDeleteImageListener deleteListener,
                                                  View.OnClickListener priceClickListener, XPopupImageLoader imageLoader) {
            return viewer(currentPosition, urls, srcViewUpdateListener, imageLoader)
                    .setButtons(deleteListener, null, priceClickListener, null);
        }

        /** The owner's photo wall seen from the mine page: share and the price label. */
        public ImageViewerPopupView asSelfImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                      OnSrcViewUpdateListener srcViewUpdateListener,
                                                      OnShareImageListener shareListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = viewer(currentPosition, urls, srcViewUpdateListener, imageLoader)
                    .setButtons(null, shareListener, null, null);
            popup.getPriceView().setVisibility(View.VISIBLE);
            return popup;
        }

        /** Another user's photo wall: share, the price label and the pay button. */
        public ImageViewerPopupView asOtherImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                       OnSrcViewUpdateListener srcViewUpdateListener,
                                                       OnShareImageListener shareListener, View.OnClickListener payClickListener,
                                                       XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = viewer(currentPosition, urls, srcViewUpdateListener, imageLoader)
                    .setButtons(null, shareListener, null, payClickListener);
            popup.getPriceView().setVisibility(View.VISIBLE);
            return popup;
        }
    }
}
