/*
 * A dialog inviting the user to join a society, sized to a fraction of the screen when it is
 * created, plus a builder that collects the title, content, logo url and join handler. The
 * builder's create step sets the layout, looks up its views, wires the close icon to dismiss,
 * fills in only non-empty texts, loads the logo and attaches the join listener if one was given.
 * Touches outside the dialog never close it, while the builder decides whether the back key may
 * cancel it.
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

public class JoinSocietyDialog extends Dialog {

    public Context context;

    public JoinSocietyDialog(Context context) {
        // Uses the app's AlertDialog theme when no theme is given.
        this(context, R.style.AlertDialog);
    }

    public JoinSocietyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Outside touches never dismiss the dialog; back-key cancelling is set separately through
        // setCancelable in the builder.
        setCanceledOnTouchOutside(false);
    }

    /***
     * 处理对话框尺寸问题
     */
    public final void applyWindowSize() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The window takes 80% of the screen width and 58% of the height, truncated to ints; a
            // 1080x1920 screen gives 864x1113.
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.58);
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizing runs after super.onCreate, so it is applied each time the dialog's onCreate runs.
        applyWindowSize();
    }

    public static class JoinSocietyDialogBuilder {
        public String content;
        public String title;
        public String logoUrl;
        public Context context;
        public View.OnClickListener joinClickListener;

        public JoinSocietyDialogBuilder(Context context) {
            this.context = context;
        }

        public JoinSocietyDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public JoinSocietyDialogBuilder setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public JoinSocietyDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public JoinSocietyDialogBuilder setJoinClickListener(View.OnClickListener joinClickListener) {
            this.joinClickListener = joinClickListener;
            return this;
        }

        public JoinSocietyDialog build() {
            // build() is create(true), so the back key can cancel the dialog.
            return create(true);
        }

        public JoinSocietyDialog create(boolean cancelable) {
            // setContentView must come before the findViewById calls, because the views only exist
            // once the layout is inflated into the dialog.
            final JoinSocietyDialog dialog = new JoinSocietyDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setContentView(com.quasanix.md51schoollife.R.layout.dialog_join_society);
            ImageView close = dialog.findViewById(com.quasanix.md51schoollife.R.id.close);
            CircleImageView iLogo = dialog.findViewById(com.quasanix.md51schoollife.R.id.logo);
            TextView tvTitle = dialog.findViewById(butterknife.R.id.title);
            TextView tvContent = dialog.findViewById(org.litepal.R.id.content);
            SuperButton btnJoin = dialog.findViewById(com.quasanix.md51schoollife.R.id.btnJoin);
            // The close icon only dismisses the dialog; it does not call the join listener.
            close.setOnClickListener(v -> dialog.dismiss());
            // A null or empty title or content leaves the text that the layout already defines.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }
            // The logo is loaded through Glide with the builder's context on every create,
            // whatever logoUrl holds.
            Glide.with(context).load(logoUrl).into(iLogo);
            // Without a listener, no click action is set on the join button here.
            if (joinClickListener != null) {
                btnJoin.setOnClickListener(joinClickListener);
            }
            return dialog;
        }
    }
}
