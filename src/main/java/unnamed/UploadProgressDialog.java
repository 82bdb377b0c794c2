/*
 * Wraps a transparent, non-cancelable dialog that shows upload progress as a circular view and a
 * text label. Progress updates are posted to the main thread, so setProgress can be called from
 * any thread. The constructor builds the dialog, so show, dismiss and the listener setter can be
 * called straight away.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.view.CircleProgressView;

/**
 * Description：进度对话框
 */
public class UploadProgressDialog {
    /**
     * The context is used to build the dialog and must stay valid while the dialog is in use.
     */
    public Context context;

    public Dialog dialog;

    /**
     * Progress view and text are looked up once from the dialog layout and returned by the static
     * getters.
     */
    public CircleProgressView progressView;
    public TextView progressText;
    /**
     * This handler is bound to the main looper, so posted updates run on the UI thread.
     */
    public Handler handler;


    public UploadProgressDialog(Context context) {
        super();
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        initDialog();
    }

    /**
     * Static accessor for the progress label, for code that holds only this wrapper.
     */
    public static TextView getProgressText(UploadProgressDialog progressDialog) {
        return progressDialog.progressText;
    }

    public static CircleProgressView getProgressView(UploadProgressDialog progressDialog) {
        return progressDialog.progressView;
    }

    public void showDialog() {
        dialog.show();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * 初始化对话框
     */
    public final void initDialog() {

        // The dialog is built only once, so calling initDialog again keeps the existing views,
        // while the handler is always replaced. Touches outside the dialog do not close it, so it
        // stays up until dismissDialog is called.
        if (dialog == null) {
            dialog = new Dialog(context);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_upload);
            progressView = (CircleProgressView) dialog.findViewById(R.id.circle_progress);
            progressText = (TextView) dialog.findViewById(R.id.tv_progress);

        }
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Each call posts a separate ProgressUpdater for this dialog with the given value, so updates
     * run in the order they were posted.
     */
    public void setProgress(float progress) {
        handler.post(new ProgressUpdater(this, progress));
    }


    public void dismissDialog() {
        dialog.dismiss();
    }
}
