/*
 * Shows a bottom-anchored list of text rows with a cancel row under it. Builder.create inflates
 * dialog_alert_list, fills the ListView from the items array, and passes row clicks to the
 * caller's listener. The cancel view first notifies the static OnCancelClickListener and then
 * dismisses the dialog. In onCreate the window is stretched to full width along the bottom edge,
 * with the AlertDialogAnim animation.
 */
package com.quasanix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quasanix.common.R;

/**
 * 自定义对话框
 */

public class AlertListDialog extends Dialog {


    public static class Builder {

        public Context mContext;
        /**
         * Shown in array order, one row per element, with each text placed in dialog_item_text of
         * item_dialog_list.
         */
        public CharSequence[] mItems;
        public AdapterView.OnItemClickListener mItemClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public AlertListDialog create() {
            return create(true);
        }

        public Builder setData(CharSequence[] items) {
            this.mItems = items;
            return this;
        }

        public Builder setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
            this.mItemClickListener = clickListener;
            return this;
        }

        /**
         * This overrides the constructor, so a cancelable dialog does cancel on an outside touch.
         */
        public AlertListDialog create(boolean cancelable) {
            final AlertListDialog dialog = new AlertListDialog(mContext);
            // 设置是否可以被取消
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setContentView(R.layout.dialog_alert_list);
            ListView listView = (ListView) dialog.findViewById(R.id.list);
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static listener is read at click time, so the one notified is whichever
                    // was stored last through setCancelClickListener on any instance.
                    if (onCancelClickListener != null)
                        onCancelClickListener.onCancelClickListener();
                    dialog.dismiss();
                }
            });
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.item_dialog_list, R.id.dialog_item_text, mItems);
            listView.setAdapter(adapter);

            // Row clicks go straight to the caller. The dialog stays open unless that listener
            // dismisses it.
            if (mItemClickListener != null) {
                listView.setOnItemClickListener(mItemClickListener);
            }

            return dialog;
        }
    }

    public interface OnCancelClickListener {
        void onCancelClickListener();
    }

    /**
     * Static, so every AlertListDialog shares one listener. It stays set after a dialog closes
     * until it is replaced.
     */
    public static OnCancelClickListener onCancelClickListener;

    /**
     * Private, so outside callers get the default theme only through the Builder. The public
     * constructor requires an explicit theme id.
     */
    private AlertListDialog(Context context) {
        this(context, R.style.AlertDialog);
    }

    public AlertListDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 按空白处不能取消
        setCanceledOnTouchOutside(false);
    }

    private void initDialogWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and content height, with bottom gravity, so the list sits across the
            // bottom edge of the screen.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);//显示在底部
            window.setWindowAnimations(R.style.AlertDialogAnim);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialogWidth();
    }

    /**
     * An instance method that writes the static field, so calling it on one dialog changes the
     * cancel listener for all of them.
     */
    public void setCancelClickListener(OnCancelClickListener onCancelClickListener) {
        AlertListDialog.onCancelClickListener = onCancelClickListener;
    }
}
