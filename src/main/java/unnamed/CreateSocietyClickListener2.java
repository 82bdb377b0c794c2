package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class CreateSocietyClickListener2 implements View.OnClickListener{

    /**
     * The listener keeps no state, so one shared instance serves every view.
     */
    public static final CreateSocietyClickListener2 instance = new CreateSocietyClickListener2();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/app/createSociety").navigation();
    }

}
