/*
 * Attached popup offering two actions on a conversation: pinning or unpinning, and deleting.
 * onCreate binds both buttons to this view and labels the first according to isTop, which the
 * constructor has already set. A tap reports action 0 for the pin button or 1 for delete to the
 * listener and then dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.quasanix.chat.R;

public class ConversationPopupView extends AttachPopupView implements View.OnClickListener {

    public interface ActionListener{
        void onAction(int actionType);
    }

    public ActionListener listener;

    public boolean isTop;

    public TextView topButton;

    public TextView deleteButton;

    public ConversationPopupView(@NonNull Context context, boolean isTop) {
        super(context);
        this.isTop = isTop;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_attach_popup2;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tvTopConver) {
            // With no listener set the tap does nothing and the popup stays open.
            if (listener != null){
                listener.onAction(0);
                dismiss();
            }
        } else if (i == R.id.tvDelConver) {
            if (listener != null){
                listener.onAction(1);
                dismiss();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        topButton  = findViewById(R.id.tvTopConver);
        topButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.tvDelConver);
        deleteButton.setOnClickListener(this);
        if (isTop){
            // A pinned conversation gets the unpin label, any other the pin label.
            topButton.setText("取消置顶");
        } else {
            topButton.setText("置顶该聊天");
        }
    }

    /**
     * Must be called before a tap for the action to be reported.
     */
    public void setOnItemClickListener(ActionListener listener){
        this.listener = listener;
    }
}
