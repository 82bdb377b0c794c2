/*
 * Takes each RxBinding text-change event of the search field, saves its text as the activity's
 * search key and reloads the members.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.quasanix.work.manager.activity.member.SocietyMemberActivity;

import io.reactivex.functions.Consumer;

/**
 * Searches the member list with the typed text, from page 1.
 */
public final class SocietyMemberSearchObserver implements Consumer<TextViewTextChangeEvent> {
    public final SocietyMemberActivity activity;

    public SocietyMemberSearchObserver(SocietyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(TextViewTextChangeEvent event) {
        // The key is set before refresh(true) so the reload uses the new text.
        SocietyMemberActivity.applySearchKey(activity, event.text().toString());
        activity.refresh(true);
    }
}
