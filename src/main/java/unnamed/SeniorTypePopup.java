/*
 * A bottom popup that lists eight education levels; tapping one reports that level's Chinese label
 * to the registered listener. onCreate finds each option view in select_senior_type_layout and
 * registers the popup itself as their click handler. onClick maps the id of the clicked view to a
 * fixed label string. onClick itself never dismisses the popup, and when no listener is set a tap
 * has no effect.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.quasanix.work.R;

public class SeniorTypePopup extends BottomPopupView implements View.OnClickListener {

    public TextView tv_primary;
    public TextView tv_Junior_middle;
    public TextView tv_Technical_secondary;
    public TextView tv_high;
    public TextView tv_Junior_College;
    public TextView tv_Undergraduate;
    public TextView tv_Master;
    public TextView tv_Doctor_above;

    /**
     * Null until setOnItemClickListener is called, so every branch of onClick checks it before
     * use.
     */
    public OnSeniorTypeSelectListener listener;
    public SeniorTypePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.select_senior_type_layout;
    }

    @Override
    public void onClick(View v){
        // The view ids are compared in turn, and an id that matches none of the eight options is
        // ignored.
        if(v.getId() == R.id.tv_primary) {
            if (listener != null)
                listener.onTypeSelected("小学");
        }else if(v.getId()==R.id.tv_Junior_middle){
            if (listener != null)
                listener.onTypeSelected("初中");
        }else if(v.getId()==R.id.tv_Technical_secondary){
            if (listener != null)
                listener.onTypeSelected("中专/中技");
        }else if(v.getId()==R.id.tv_high){
            if (listener != null)
                listener.onTypeSelected("高中");
        }else if(v.getId()==R.id.tv_Junior_College){
            if (listener != null)
                listener.onTypeSelected("大专");
        }else if(v.getId()==R.id.tv_Undergraduate){
            if (listener != null)
                listener.onTypeSelected("本科");
        }else if(v.getId()==R.id.tv_Master){
            if (listener != null)
                listener.onTypeSelected("硕士");
        }else if(v.getId()==R.id.tv_Doctor_above){
            if (listener != null)
                listener.onTypeSelected("博士及以上");
        }
    }

    /**
     * Each lookup expects the layout to contain a view with that id; if one is missing,
     * findViewById returns null and the following setOnClickListener throws.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        tv_primary = findViewById(R.id.tv_primary);
        tv_primary.setOnClickListener(this);
        tv_Junior_middle = findViewById(R.id.tv_Junior_middle);
        tv_Junior_middle.setOnClickListener(this);
        tv_Technical_secondary = findViewById(R.id.tv_Technical_secondary);
        tv_Technical_secondary.setOnClickListener(this);
        tv_high = findViewById(R.id.tv_high);
        tv_high.setOnClickListener(this);
        tv_Junior_College = findViewById(R.id.tv_Junior_College);
        tv_Junior_College.setOnClickListener(this);
        tv_Undergraduate = findViewById(R.id.tv_Undergraduate);
        tv_Undergraduate.setOnClickListener(this);
        tv_Master = findViewById(R.id.tv_Master);
        tv_Master.setOnClickListener(this);
        tv_Doctor_above = findViewById(R.id.tv_Doctor_above);
        tv_Doctor_above.setOnClickListener(this);
    }


    /**
     * Replaces any earlier listener, and passing null stops the labels from being delivered.
     */
    public void setOnItemClickListener(OnSeniorTypeSelectListener listener){
        this.listener = listener;
    }


    public interface OnSeniorTypeSelectListener{
        public void onTypeSelected(String typeName);
    }

}
