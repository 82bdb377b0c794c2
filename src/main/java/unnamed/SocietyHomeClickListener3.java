package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SocietyHomeClickListener3 implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view. Each click opens "/app/societyHome".
     */
    public static final SocietyHomeClickListener3 INSTANCE = new SocietyHomeClickListener3();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/app/societyHome").navigation();
    }
}
