/*
 * Gives type-header items three spans and every other result one span, based on the item at that
 * position in the activity's results list.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quasanix.md51schoollife.bean.SearchSocTypeInfoBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity;

public class SocietySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SocietySearchActivity activity;

    public SocietySpanSizeLookup(SocietySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // results is read live, so it must match what the adapter currently shows.
        Object item = activity.results.get(position);
        if(item instanceof SearchSocTypeInfoBean){
            return 3;
        }else {
            return 1;
        }
    }

}
