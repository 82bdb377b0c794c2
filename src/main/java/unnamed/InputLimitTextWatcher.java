/*
 * Limits the comment dialog's input to 140 characters and colors the send button by whether the
 * text is empty. It works with the text-change callbacks in order: beforeTextChanged saves the
 * prior text as the draft, onTextChanged saves how many characters were inserted, and
 * afterTextChanged trims the text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.chat.R;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.StringUtils;

public class InputLimitTextWatcher implements TextWatcher {
    public final CommentDialog host;

    public InputLimitTextWatcher(CommentDialog commentDialog) {
        this.host = commentDialog;
    }

    /**
     * Example: a draft of 138 characters leaves room for 2. If a 4-character emotion is inserted
     * while the emotion flag is set, 2 < 4, so the last 4 characters are deleted. The flag is
     * cleared before setText, so when setText runs the watcher again, this branch is skipped.
     * Typed text over 140 loses only its last character. Both branches remove characters from the
     * end and assume the insertion was there.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //本次插入的字数大于剩余容量时，删除本次插入的内容
        if (140 - CommentDialog.getDraft(host).length() < CommentDialog.getEmotionState(host) && CommentDialog.getEmotionVisible(host)) {
            CommentDialog.setEmotionVisible(host, false);
            s.delete(s.length() - CommentDialog.getEmotionState(host), s.length());
            CommentDialog.getInputView(host).setText(s);
            CommentDialog.getInputView(host).setSelection(CommentDialog.getInputView(host).getText().length());
        } else if (s.length() > 140) {//输入超过最大长度时删除最后一个字符
            s.delete(s.length() - 1, s.length());
            CommentDialog.getInputView(host).setText(s);
            CommentDialog.getInputView(host).setSelection(CommentDialog.getInputView(host).getText().length());
        }
        // The button is grey when the text is empty and the highlight color otherwise, and this is
        // checked after any trimming.
        CommentDialog.getSendButton(host).setTextColor(ResUtils.getColor(
                StringUtils.isEmpty(s.toString()) ? R.color.color_999999 : R.color.color_febd02));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        CommentDialog.setDraft(host, s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CommentDialog.setEmotionState(host, count);
    }
}
