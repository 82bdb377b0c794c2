/*
 * Process-wide toast helper. getInstance keeps one instance holding the application context, and
 * each show call either passes the message to a registered ToastCallback or shows a short system
 * Toast. Once callback is set, every later message, text or resource id, goes to it instead.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 用 ToastHelper 替代 Toast
 */
public class ToastHelper {

    /**
     * Created on the first getInstance call; context arguments on later calls are ignored.
     */
    public volatile static ToastHelper instance;

    public Context context;
    public ToastCallback callback;

    public ToastHelper(Context context) {
        // Keeping the application context means the shared instance holds no activity; a null
        // context throws here.
        this.context = context.getApplicationContext();
    }

    public synchronized static ToastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ToastHelper(context);
        }

        return instance;
    }

    public void showToast(String msg) {
        if (callback != null) {
            /* 当用户设置了 Callback 之后将提示文字交给用户处理 */
            callback.onToastText(msg);
            return;
        }

        /* 如果上下文失效，就不执行弹出 Toast 操作 */
        if (context == null) {
            return;
        }

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastById(int msgId) {
        if (callback != null) {
            /* 当用户设置了 Callback 之后将提示文字交给用户处理 */
            callback.onToastResId(msgId);
            return;
        }

        /* 如果上下文失效，就不执行弹出 Toast 操作 */
        if (context == null) {
            return;
        }

        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Which method is called depends on whether showToast or showToastById was used.
     */
    public interface ToastCallback {
        /**
         * @param msgId string 的 resource id
         */
        void onToastResId(int msgId);

        /**
         * @param msg to show
         */
        void onToastText(String msg);
    }
}
