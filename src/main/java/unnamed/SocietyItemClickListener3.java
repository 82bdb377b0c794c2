/*
 * Handles a click on a society list row by choosing an adapter action from the item's show type.
 * "commonUse" and "joined" set common use and "attentions" follows. Any other non-empty type does
 * nothing, and a null or empty type follows.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.quasanix.common.bean.SocietyItemInfoBean;

public class SocietyItemClickListener3 implements View.OnClickListener {
    public SocietyItemClickListener3(SocietyItemAdapter2 adapter, SocietyItemInfoBean item, RelativeLayout layout) {
        this.adapter = adapter;
        this.item = item;
        this.layout = layout;
    }

    @Override
    public void onClick(View it) {
        if (!TextUtils.isEmpty((CharSequence)this.item.getShowType())) {
            String showType = this.item.getShowType();
            // This is the switch-on-string form: the hash picks a case, and the equals check
            // inside it rejects another string that has the same hash.
            switch(showType.hashCode()) {
                case -1485809764:
                    if (showType.equals("commonUse")) {
                        SocietyItemAdapter2.accessSetCommonUse(this.adapter, this.item.getId(), this.layout);
                        return;
                    }
                    break;
                case -1154529463:
                    if (showType.equals("joined")) {
                        SocietyItemAdapter2.accessSetCommonUse(this.adapter, this.item.getId(), this.layout);
                        return;
                    }
                    break;
                case 1912406805:
                    if (showType.equals("attentions")) {
                        SocietyItemAdapter2.accessFollow(this.adapter, this.item.getId(), this.layout);
                        return;
                    }
            }

            // Unmatched show types, including hash matches that fail equals, end here with no
            // action.
            return;
        } else {
            SocietyItemAdapter2.accessFollow(this.adapter, this.item.getId(), this.layout);
        }
    }

    public final SocietyItemAdapter2 adapter;
    public final SocietyItemInfoBean item;
    public final RelativeLayout layout;
}
