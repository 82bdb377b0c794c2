/*
 * Passes item clicks from an adapter view on to whatever listener ImagePickerHelper currently
 * exposes, and does nothing when none is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * @描述 将条目点击事件转发给外部设置的监听器
 */
public class ForwardingItemClickListener implements AdapterView.OnItemClickListener {

    public final ImagePickerHelper owner;

    public ForwardingItemClickListener(ImagePickerHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is looked up on every click, so setting or clearing it after this object is
        // attached still takes effect.
        if (ImagePickerHelper.getOnItemClickListener(owner) != null) {
            ImagePickerHelper.getOnItemClickListener(owner).onItemClick(parent, view, position, id);
        }
    }

}
