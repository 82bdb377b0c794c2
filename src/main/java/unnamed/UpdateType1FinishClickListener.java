package unnamed;

import android.view.View;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateType1Activity;

/**
 * Closes the update screen by finishing its activity.
 */
public class UpdateType1FinishClickListener implements View.OnClickListener {
    
    public final UpdateType1Activity activity;
    
    public UpdateType1FinishClickListener(UpdateType1Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
