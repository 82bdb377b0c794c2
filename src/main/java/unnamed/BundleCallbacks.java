package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 用于android.os.Bundle的委托回调对象。
 */
public interface BundleCallbacks {

    /**
     * 委托回调方法对象。
     */
    interface Callback {
        /**
         * 保存状态。
         */
        void onSave(@NonNull Bundle bundle);

        /**
         * 恢复状态。
         */
        void onRestore(@Nullable Bundle bundle);
    }

}
