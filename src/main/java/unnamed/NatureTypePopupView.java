/*
 * Bottom popup offering three school-nature choices: public, private and cooperative. onCreate
 * finds the three tab views in select_nature_type_layout and registers the popup itself as their
 * click listener. onClick maps the clicked view's id to a fixed code and label pair and passes it
 * to the listener set through setOnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.quasanix.work.R;

public class NatureTypePopupView extends BottomPopupView implements View.OnClickListener {

    public TextView publicTab;        //公办

    public TextView privateTab;      //民办

    public TextView cooperationTab;        //合作办学

    /**
     * May be null, in which case clicks are ignored. It is read only when a tab is clicked, so it
     * can be set at any time before the user taps.
     */
    public OnNatureTypeSelectListener itemClickListener;

    public NatureTypePopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout into the popup. It must contain tv_Public, tv_Private and
        // tv_Cooperation, or onCreate throws on a null view.
        return R.layout.select_nature_type_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        publicTab = findViewById(R.id.tv_Public);
        publicTab.setOnClickListener(this);
        privateTab = findViewById(R.id.tv_Private);
        privateTab.setOnClickListener(this);
        cooperationTab = findViewById(R.id.tv_Cooperation);
        cooperationTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if/else chain. A view with any other id falls through and reports
        // nothing.
        int id = v.getId();
        if (id == R.id.tv_Public) {
            if (itemClickListener != null) {
                itemClickListener.onSelect("PUBLIC", "公办");
            }

        } else if (id == R.id.tv_Private) {
            if (itemClickListener != null) {
                itemClickListener.onSelect("PRIVATE", "民办");
            }

        } else if (id == R.id.tv_Cooperation) {
            if (itemClickListener != null) {
                // The cooperative option sends the code TOGETHER, which does not match its view
                // id.
                itemClickListener.onSelect("TOGETHER", "合作办学");
            }
        }
    }


    public void setOnItemClickListener(OnNatureTypeSelectListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnNatureTypeSelectListener {
        /**
         * 选项被点击
         */
        void onSelect(String type, String content);
    }
}
