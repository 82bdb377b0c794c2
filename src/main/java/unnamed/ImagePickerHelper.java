/*
 * A popup holding a white ListView of image folders from the caller's adapter. Row taps go to a
 * ForwardingItemClickListener built with this popup, and the static getter exposes the listener
 * stored by setOnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * ImagePicker's folder popup: a list of folders; a tap goes to the listener set from outside.
 */
public class ImagePickerHelper extends PopupWindow {
    /**
     * Null until a caller sets it.
     */
    public ItemClickListener onItemClickListener;

    public ImagePickerHelper(Context context, BaseAdapter adapter) {
        super(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ForwardingItemClickListener(this));
        setContentView(listView);
        // -1 is MATCH_PARENT, so the popup spans the full width.
        setWidth(-1);
        // Two thirds of the screen height in pixels; e.g. 1920 gives 1280.
        setHeight(context.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static ItemClickListener getOnItemClickListener(ImagePickerHelper helper) {
        return helper.onItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
