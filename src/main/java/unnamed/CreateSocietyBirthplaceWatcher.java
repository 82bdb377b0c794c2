/*
 * Text watcher that asks the create-society activity to refresh its create button after each edit
 * of the field it watches.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyBirthplaceWatcher implements TextWatcher {

    public final CreateSocietyActivity activity;

    public CreateSocietyBirthplaceWatcher(CreateSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * This runs for deletions as well, so clearing the field re-evaluates the button too.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 输入变化时刷新创建按钮
        CreateSocietyActivity.invokeRefreshCreateButton(activity);

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
