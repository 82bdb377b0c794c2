/*
 * Stores the editor's latest text in the activity and enables the publish button only while both
 * the title and the content are non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.widget.RichEditor;
import com.quasanix.work.activity.EditArticleActivity;

/**
 * @描述 文本改变监听事件，控制发送按钮的可用状态
 */
public class ArticleTextChangeListener implements RichEditor.OnTextChangeListener {

    public final EditArticleActivity activity;

    public ArticleTextChangeListener(EditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String s) {
        // The content is stored before the check, so the enable test sees the new text rather than
        // the previous text.
        EditArticleActivity.setArticleContent(activity,s);
        activity.tvPublish.setEnabled(!TextUtils.isEmpty(EditArticleActivity.getArticleTitle(activity)) && !TextUtils.isEmpty(EditArticleActivity.getArticleContent(activity)));
    }

}
