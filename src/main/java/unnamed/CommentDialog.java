/*
 * Bottom-anchored comment input dialog that combines a text field, an emoji panel and a send
 * button. onCreate inflates the layout, sizes the window, installs the key, text and send
 * handlers, and hands the content, face button, field and emoji panel to a GoodsPopupView that
 * switches between soft keyboard and emoji panel. Pressing send passes the trimmed text to a
 * CommentSubmitListener, and a draft string can be saved and read back by the host screen. Static
 * accessors let helper listener classes such as EmojiToggleListener reach the dialog's fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.emoji.EmotionLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class CommentDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public EditText inputView;
    public TextView sendButton;

    /**
     * Saved unsent text: saveInput fills it, and a Back press with the emoji panel hidden clears
     * it.
     */
    public String draft = "";

    public ImageView faceButton;

    public EmotionLayout emotionLayout;

    public int emotionState = 0;

    public Boolean emotionVisible = false;
    public CommentSubmitListener listener;

    public LinearLayout contentLayout;

    /**
     * Created in initEvent, so anything calling into it, including the emoji toggle listener set
     * at the end of onCreate, needs initEvent to have run first.
     */
    public GoodsPopupView keyboardHandler;

    /**
     * Receives the trimmed input when send is pressed; the text may be empty.
     */
    public interface CommentSubmitListener {
        public void onSubmit(String str);
    }

    public CommentDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Main constructor: applies the CommentDialog style and keeps the activity, which initEvent
     * needs for GoodsPopupView.with.
     */
    public CommentDialog(Activity activity, CommentDialog.CommentSubmitListener listener) {
        this(activity, R.style.CommentDialog);
        this.activity = activity;
        this.listener = listener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        contentLayout = (LinearLayout) findViewById(R.id.llContent);
        faceButton = (ImageView) findViewById(R.id.btn_face);
        sendButton = (TextView) findViewById(R.id.btn_send);
        inputView = (EditText) findViewById(R.id.et_comment);
        emotionLayout = (EmotionLayout) findViewById(R.id.elEmotion);
        // The multi-line flag together with setSingleLine(false) lets a comment wrap over several
        // lines.
        inputView.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        inputView.setSingleLine(false);
        // The order matters: the key and event setup both use the views found above, and initEvent
        // must create keyboardHandler before the emoji toggle listener is set on it.
        initWindow();
        setKeyListener();
        initEvent();
        emotionLayout.attachEditText(this.inputView);
        emotionLayout.setEmotionAddVisiable(false);
        emotionLayout.setEmotionSettingVisiable(false);
        //当选择表情的时候回调：
        emotionLayout.setEmotionSelectedListener(new EmotionLayout.OnEmojiClickListener() {
            @Override
            public void onEmojiSelected(String emotion) {

            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {

            }
        });
        keyboardHandler.setEmojiToggleListener(new EmojiToggleListener(this));
    }

    /**
     * Full-width window anchored to the bottom of the screen.
     */
    public final void initWindow() {
        Window dialogWindow = this.getWindow();
        // getWindow can return null, in which case the window keeps its default size, position and
        // animation.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(com.quasanix.chat.R.style.AlertDialogAnim);
        }
    }

    /**
     * On each emotion-button click the face icon is swapped according to whether the emoji panel
     * is currently shown, and the handler returns false.
     */
    public final void initEvent() {
        keyboardHandler = GoodsPopupView.with(activity);
        keyboardHandler.bindToContent(contentLayout);
        keyboardHandler.bindToEmotionButton(new View[]{faceButton});
        keyboardHandler.bindToEditText(inputView);
        keyboardHandler.bindToEmotionLayout(emotionLayout);
        keyboardHandler.setOnEmotionButtonClickListener(view -> {
            faceButton.setImageResource((emotionLayout.isShown() ? com.quasanix.chat.R.drawable.action_face_selector : com.quasanix.chat.R.drawable.action_textinput_selector));
            return false;
        });
    }


    /**
     * Installs three handlers: the Back key, the input length cap and the throttled send.
     */
    public final void setKeyListener() {
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-down of Back is handled: an open emoji panel is closed and the
                // event consumed so the dialog stays; otherwise the draft is cleared and false
                // lets the dialog handle Back as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (emotionLayout.isShown()) {
                        hideEmotion();
                        return true;
                    }
                    draft = "";
                }
                return false;
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            // Records where the latest edit began and how many characters it inserted, so
            // afterTextChanged can remove exactly that insertion.
            int start = 0;
            int count = 0;
            String input = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.start = start;
                this.count = after;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                input = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                int STRING_LEN = 2000;
                // The cap is 2000 / 3 = 666 characters. Example: with 660 characters, pasting 10
                // at position 660 gives 670 > 666, so characters 660 to 670 are deleted and a
                // toast is shown, which restores the previous text.
                if (input.length() > STRING_LEN / 3) {
                    s.delete(start, start + count);
                    ToastUtils.showToast("这里不允许输入这么多");
                }
            }
        });
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // sends once.
        RxView.clicks(sendButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    String s = inputView.getText().toString().trim();
                    if (listener != null) {
                        listener.onSubmit(s);
                    }
                });
    }

    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    public void setText(String text) {
        inputView.setText(text);
        // Moves the cursor to the end of the new text.
        inputView.setSelection(text.length());
    }

    public String getText() {
        return inputView.getText().toString();
    }

    /**
     * Both branches are empty, so this handler has no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_face:

                break;
            default:
                break;
        }
    }

    /**
     * 隐藏表情栏
     */
    public void hideEmotion() {
        // The field is re-bound and the keyboard raised before the panel is hidden, so typing
        // resumes in the field and the face icon returns to its normal image.
        keyboardHandler.bindToEditText(inputView);
        keyboardHandler.showSoftInput();
        emotionLayout.setVisibility(View.GONE);
        faceButton.setImageResource(com.quasanix.chat.R.drawable.ic_input_face_normal);
    }

    /**
     * Keeps the unsent text, for the write-comment field of the screen behind.
     */
    public void saveInput() {
        // Apart from the Back key clearing it, this is the only place draft changes; getInput
        // returns it as it is.
        draft = getText();
    }

    public String getInput() {
        return draft;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the field's window token, so the call is skipped when the input manager or
        // the field is missing.
        if (imm != null && inputView != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    /**
     * Static accessors through which the listener classes reach this dialog.
     */
    public static String getDraft(CommentDialog dialog) {
        return dialog.draft;
    }

    /**
     * These accessors read and write the fields directly, with no checks.
     */
    public static void setDraft(CommentDialog dialog, String draft) {
        dialog.draft = draft;
    }

    public static int getEmotionState(CommentDialog dialog) {
        return dialog.emotionState;
    }

    public static void setEmotionState(CommentDialog dialog, int emotionState) {
        dialog.emotionState = emotionState;
    }

    public static boolean getEmotionVisible(CommentDialog dialog) {
        return dialog.emotionVisible;
    }

    public static void setEmotionVisible(CommentDialog dialog, boolean emotionVisible) {
        dialog.emotionVisible = emotionVisible;
    }

    public static EditText getInputView(CommentDialog dialog) {
        return dialog.inputView;
    }

    public static TextView getSendButton(CommentDialog dialog) {
        return dialog.sendButton;
    }

    public static ImageView getFaceButton(CommentDialog dialog) {
        return dialog.faceButton;
    }

    public static EmotionLayout getEmotionLayout(CommentDialog dialog) {
        return dialog.emotionLayout;
    }

    public static GoodsPopupView getKeyboardHandler(CommentDialog dialog) {
        return dialog.keyboardHandler;
    }
}
