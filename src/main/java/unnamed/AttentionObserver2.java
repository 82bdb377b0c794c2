/*
 * Receives the boolean result of a follow-state request and sets a cover icon and its label to
 * match; a failure only shows the server's reason as a toast.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;

public class AttentionObserver2 extends BaseObserver<Boolean> {
    public final ImageView coverImage;
    public final TextView attentionText;
    public final SocietyItemAdapter2 presenter;

    public AttentionObserver2(SocietyItemAdapter2 societyItemAdapter, RxManager rxManager, ImageView imageView, TextView textView) {
        super(rxManager);
        this.presenter = societyItemAdapter;
        this.coverImage = imageView;
        this.attentionText = textView;
    }

    @Override
    public void onSuccess(Boolean bool) {
        // True shows the un-follow icon with the label 取消关注 (cancel follow); false shows the
        // follow icon with 设为关注 (set as follow).
        if (bool.booleanValue()) {
            this.coverImage.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_un_attention));
            this.attentionText.setText("取消关注");
            // The early return keeps the false branch below from overwriting the state just set.
            return;
        }
        this.coverImage.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_cover_attention));
        this.attentionText.setText("设为关注");
    }

    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }
}
