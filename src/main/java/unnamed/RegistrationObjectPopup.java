/*
 * A bottom-sheet popup offering two choices, item and item1; onCreate binds both to onClick, which
 * reports 0 or 1 to the registered listener and then closes the sheet.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.quasanix.work.R;

/**
 * 注册对象选择弹窗
 */
public class RegistrationObjectPopup extends BottomPopupView implements View.OnClickListener {
    
    public OnObjectSelectedListener listener;
    
    public RegistrationObjectPopup(@NonNull Context context) {
        super(context);
    }
    
    public interface OnObjectSelectedListener {
        void onObjectSelected(int type); // type: 0 对应 item, 1 对应 item1
    }
    
    /**
     * Returns this so the listener can be set in a chain right after construction.
     */
    public RegistrationObjectPopup setListener(OnObjectSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_registration_object_layout;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item) {
            // With no listener set, a tap does nothing and the sheet stays open.
            if (listener != null) {
                listener.onObjectSelected(0);
                dismiss();
            }
        } else if (view.getId() == R.id.item1) {
            if (listener != null) {
                listener.onObjectSelected(1);
                dismiss();
            }
        }
    }
    
    @Override
    public void onCreate() {
        // The base setup runs before the child views are looked up and given click handlers.
        super.onCreate();
        
        // 绑定点击事件
        findViewById(R.id.item).setOnClickListener(this);
        
        findViewById(R.id.item1).setOnClickListener(this);
    }
}
