/*
 * Builds a dialog anchored to the bottom, full width, with four centred rows of 52dp each:
 * graphic, video, text and cancel. The Builder holds the context and the listener, and create
 * assembles the rows and styles the window. Each row dismisses the dialog first and then reports
 * its PublishType to the listener, cancel included.
 */
package com.quasanix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanix.common.bean.PublishType;

/**
 * A bottom sheet asking what to publish: pictures and text, a video, or text only, or cancel. The
 * choice closes the sheet and goes to the listener.
 */
public class PublishChooseDialog extends Dialog {

    public interface PublishChooseClickListener {
        void onItemTypeClick(PublishType type);
    }

    public PublishChooseDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        /**
         * Read when a row is tapped, not when create runs, so a listener set on the builder after
         * create still receives the clicks.
         */
        public PublishChooseClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PublishChooseClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PublishChooseDialog create() {
            PublishChooseDialog dialog = new PublishChooseDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // names and types are parallel arrays, so the label at index i maps to the type at
            // index i. Both must keep the same order and length.
            String[] names = {"图文", "视频", "文字", "取消"};
            PublishType[] types = {PublishType.GRAPHIC, PublishType.VIDEO, PublishType.TEXT, PublishType.CANCEL};
            int height = (int) (52 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < names.length; i++) {
                final PublishType type = types[i];
                TextView item = new TextView(context);
                item.setText(names[i]);
                item.setTextSize(16);
                // Only the cancel row is grey, and the three publish rows use the darker text
                // color.
                item.setTextColor(Color.parseColor(type == PublishType.CANCEL ? "#999999" : "#333333"));
                item.setGravity(Gravity.CENTER);
                item.setOnClickListener(v -> {
                    // dismiss is called before the listener, so the sheet is already closing when
                    // the listener runs.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemTypeClick(type);
                    }
                });
                root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            // The transparent window background leaves the white root as the only visible surface.
            // The bottom gravity and the MATCH_PARENT width pin the sheet across the bottom of the
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
