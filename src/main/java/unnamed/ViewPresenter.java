/*
 * Contract for an object that controls a View: attach hands it the view, and separate methods
 * start, pause, resume and dispose it, with getView returning it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

public interface ViewPresenter {

    /**
     * <p>分配当前视图</p>
     *
     * @param view - 当前视图实例
     */
    @SuppressLint("NewApi")
    void attach(@NonNull View view);

    @SuppressLint("NewApi")
    void start();

    @SuppressLint("NewApi")
    void pause();

    @SuppressLint("NewApi")
    void resume();

    void dispose();

    /**
     * @return 由此主持实例控制的 {@link View} 
*/
    View getView();

}
