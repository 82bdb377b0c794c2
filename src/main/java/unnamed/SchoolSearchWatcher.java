/*
 * Runs a school search as the user types into ChooseShoppingSchoolActivity's search field. Only
 * afterTextChanged acts: empty text clears the result list, and other text requests matching
 * schools, which SchoolListObserver5 handles.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity;

/**
 * 功能：根据输入搜索学校名称
 */
public class SchoolSearchWatcher implements TextWatcher {
   public final ChooseShoppingSchoolActivity activity;

    public SchoolSearchWatcher(ChooseShoppingSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field's current text is read, not the Editable argument.
        if (TextUtils.isEmpty(activity.etSearch.getText().toString())) {
            // Clearing the list and notifying the adapter empties the results without a request.
            ChooseShoppingSchoolActivity.getSchools(activity).clear();
            ChooseShoppingSchoolActivity.getSchoolAdapter(activity).notifyDataSetChanged();
        } else {
            // Each non-empty change sends its own request with the text, "OPEN", true and an empty
            // string. The request is registered with the activity's RxManager.
            NetworkManager.getRetrofit().create(ApiService.class)
                    .getSchoolList(activity.etSearch.getText().toString(), "OPEN", true, "")
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new SchoolListObserver5(this, ChooseShoppingSchoolActivity.getRxManager(activity)));

        }
    }
}
