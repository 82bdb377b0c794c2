/*
 * Sends a click on a society item to the follow or set-common-use action of CoverPresenter, chosen
 * by the item's show type, and passes the item id and its layout.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.quasanix.common.bean.SocietyItemInfoBean;

public class SocietyItemClickListener2 implements View.OnClickListener {
    public final CoverPresenter owner;
    public final SocietyItemInfoBean item;
    public final RelativeLayout layout;

    public SocietyItemClickListener2(CoverPresenter owner, SocietyItemInfoBean item, RelativeLayout layout) {
        this.owner = owner;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Items without a show type are handled like followed ones
        if (TextUtils.isEmpty(item.getShowType())) {
            SocietyItemAdapter2.accessFollow(owner, item.getId(), layout);
            return;
        }
        // The empty check above also catches null, so this switch never sees a null string, which
        // would throw.
        switch (item.getShowType()) {
            case "commonUse":
            case "joined":
                SocietyItemAdapter2.accessSetCommonUse(owner, item.getId(), layout);
                break;
            case "attentions":
                SocietyItemAdapter2.accessFollow(owner, item.getId(), layout);
                break;
            // Any other show type is ignored.
            default:
                break;
        }
    }
}
