/*
 * On each text change in the search field, stores the field's current text as the activity's
 * keyword and then asks the activity to refresh.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.quasanix.md51schoollife.modules.ChooseSchoolActivity;

import io.reactivex.functions.Consumer;

public final class ChooseSchoolTextListener<T> implements Consumer<TextViewTextChangeEvent> {
    public final ChooseSchoolActivity activity;

    public ChooseSchoolTextListener(ChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(TextViewTextChangeEvent it) {
        ChooseSchoolActivity.access$setKeyword(this.activity, it.text().toString());
        
        // The keyword is set first so the refresh works with the text just typed.
        ChooseSchoolActivity.access$triggerRefresh(this.activity);
    }
}
