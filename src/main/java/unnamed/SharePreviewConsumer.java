/*
 * Opens a share popup on the large image preview screen whenever an Rx event arrives, ignoring the
 * emitted value. Each call creates a fresh SharePopup, stores it on the activity, shows it through
 * XPopup and then attaches the item click listener to that stored popup.
 */
package unnamed;

import com.lxj.xpopup.XPopup;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.modules.LargeImagePreviewActivity;

import io.reactivex.functions.Consumer;

public final class SharePreviewConsumer<T>
        implements Consumer<Object>
{
    @Override
    public final void accept(Object it)
    {
        LargeImagePreviewActivity.setSharePopup(activity, new SharePopup(LargeImagePreviewActivity.getActivity(activity)));
        (new XPopup.Builder(LargeImagePreviewActivity.getActivity(activity))).asCustom(LargeImagePreviewActivity.getSharePopup(activity)).show();
        // The listener is attached after show, to the popup just stored.
        LargeImagePreviewActivity.getSharePopup(activity).setOnItemClickListener(new LargeImagePreviewShareItemClickListener(this));
    }

    public SharePreviewConsumer(LargeImagePreviewActivity activity)
    {
        this.activity = activity;
    }

    public final LargeImagePreviewActivity activity;


}
