/*
 * Bottom-anchored dialog with one input field and a send button. Text and hint are stored in
 * fields, so they can be set before the views exist; onCreate inflates the layout and then applies
 * them. Each constructor sets one of two listener types, and a send passes the trimmed text to
 * whichever is set. Sending does not dismiss the dialog. The back key is handled by
 * CommentInputDialogKeyListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;

/**
 * A one-line comment box at the bottom of the screen. The send button hands the typed text to the
 * listener, which decides whether to dismiss. Text and hint set before the dialog is shown are
 * applied when it is created.
 */
public class CommentInputDialog extends Dialog implements View.OnClickListener {

    public interface CommentSubmitListener {
        void onSubmit(String content);
    }

    public interface OnSendListener {
        void onSend(String content);
    }

    /**
     * Null until onCreate runs; setText, getText and setHint check for this and fall back to the
     * stored fields.
     */
    public EditText inputView;
    public TextView sendButton;
    public CommentSubmitListener submitListener;
    public OnSendListener sendListener;
    /**
     * Pending text; setText turns null into "", so this field is not null after setText.
     */
    public String text = "";
    public String hint;

    public CommentInputDialog(Context context, CommentSubmitListener listener) {
        super(context, R.style.CommentDialog);
        this.submitListener = listener;
    }

    public CommentInputDialog(Context context, OnSendListener listener) {
        super(context, R.style.CommentDialog);
        this.sendListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_input);
        inputView = findViewById(R.id.et_comment_input);
        sendButton = findViewById(R.id.tv_comment_send);
        sendButton.setOnClickListener(this);
        setOnKeyListener(new CommentInputDialogKeyListener(this));
        Window window = getWindow();
        if (window != null) {
            // Full width, height wrapped to content and gravity at the bottom, with the soft
            // keyboard asked to show when the window appears.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Applying the stored text only after inputView is found is what makes a setText call made
        // before show take effect.
        setText(text);
        if (hint != null) {
            inputView.setHint(hint);
        }
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        if (inputView != null) {
            inputView.setText(this.text);
            // Puts the cursor after the last character, e.g. text "abc" gives a selection at 3.
            inputView.setSelection(this.text.length());
        }
    }

    public String getText() {
        // Before onCreate this returns the stored text; afterwards it returns the live field,
        // including what the user has typed since the last setText.
        return inputView == null ? text : inputView.getText().toString();
    }

    public void clear() {
        setText("");
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (inputView != null) {
            inputView.setHint(hint);
        }
    }

    @Override
    public void onClick(View v) {
        // Trimming turns "  hi  " into "hi"; an empty result is still passed on. The submit
        // listener is checked first, and the send listener is used only when it is null.
        String content = inputView.getText().toString().trim();
        if (submitListener != null) {
            submitListener.onSubmit(content);
        } else if (sendListener != null) {
            sendListener.onSend(content);
        }
    }
}
