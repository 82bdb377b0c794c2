/*
 * Returns the tapped school to whoever opened the school chooser. It takes the school at the
 * tapped position from the activity's list, puts it in a result Intent as a Parcelable extra, sets
 * RESULT_OK and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity;

public class ChooseSchoolItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseShoppingSchoolActivity activity;

    public ChooseSchoolItemClickListener(ChooseShoppingSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The extra key is exactly " schoolBean", and the receiving side must read the same
        // string.
        intent.putExtra(" schoolBean", (Parcelable) ChooseShoppingSchoolActivity.getSchools(activity).get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        // setResult has to come before finish so the caller receives the Intent.
        activity.finish();
    }
}
