package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType1Activity;

/**
 * Closes the update screen by finishing its activity.
 */
public class FinishClickListener8 implements View.OnClickListener {
    
    public final UpdateType1Activity activity;
    
    public FinishClickListener8(UpdateType1Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
