/*
 * Dialog that invites the user to join a fans group, assembled through the nested Builder. The
 * setters collect a title, content, logo URL and join click listener, and create inflates the
 * layout, fills the views and wires the buttons. Tapping outside does not close the dialog, and
 * when the dialog is created its window is resized to 80% of the screen width and 58% of the
 * screen height.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasanix.chat.R;
import com.quasanix.common.utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import top.androidman.SuperButton;

public class JoinFansGroupDialog extends Dialog {
    public Context context;

    public JoinFansGroupDialog(Context context) {
        // Uses the AlertDialog style from the chat module's resources.
        this(context, R.style.AlertDialog);
    }

    public JoinFansGroupDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Outside taps never close the dialog, while the back key is still controlled by the flag
        // passed to create.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Does nothing if the dialog has no window. For example, on a 1080×2340 screen the window
     * becomes 864 by 1357 pixels, because the casts drop the fraction of 1357.2.
     */
    public final void resizeWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams param = window.getAttributes();
            param.width = (int) ((double) ScreenUtils.getScreenWidth() * 0.8);
            param.height = (int) ((double) ScreenUtils.getScreenHeight() * 0.58);
            window.setAttributes(param);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizing runs after the superclass onCreate, when the dialog is first created rather than
        // in the constructor.
        resizeWindow();
    }

    /**
     * Collects optional display values, and each setter returns the builder so calls can be
     * chained.
     */
    public static class Builder {
        public Context context;
        public String content;
        public String title;
        public String logoUrl;
        public View.OnClickListener joinListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setJoinListener(View.OnClickListener listener) {
            this.joinListener = listener;
            return this;
        }

        /**
         * Shorthand for create(true), which leaves the back key able to cancel the dialog.
         */
        public JoinFansGroupDialog build() {
            return create(true);
        }

        public JoinFansGroupDialog create(boolean cancelable) {
            // Each call constructs a new dialog with the default theme.
            JoinFansGroupDialog dialog = new JoinFansGroupDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setContentView(com.quasanix.md51schoollife.R.layout.dialog_join_fans_group);

            // findViewById returns null when the layout lacks an id, and each view found here is
            // used without a null check, so the layout must contain all five ids.
            ImageView ivClose = dialog.findViewById(com.quasanix.md51schoollife.R.id.close);
            CircleImageView logo = dialog.findViewById(com.quasanix.md51schoollife.R.id.logo);

            TextView titleTv = dialog.findViewById(butterknife.R.id.title);
            TextView contentTv = dialog.findViewById(org.litepal.R.id.content);
            SuperButton joinBtn = dialog.findViewById(com.quasanix.md51schoollife.R.id.btnJoin);

            // The close icon dismisses the dialog whatever the cancelable flag is.
            ivClose.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // A null or empty title or content leaves the layout's default text in place.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                contentTv.setText(content);
            }

            // The logo load is started in every case, so a null logoUrl is passed to Glide as
            // well.
            Glide.with(context).load(logoUrl).into(logo);

            // Without a join listener, this builder sets no click handler on the button.
            if (joinListener != null) {
                joinBtn.setOnClickListener(joinListener);
            }

            return dialog;
        }
    }

}
