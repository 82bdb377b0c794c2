/*
 * Rx consumer that reads nothing from the emitted value and sends a back press to the activity
 * hosting the bind-phone fragment.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class BindPhoneBackConsumer<T> implements Consumer<Object> {
    public final BindPhoneFragment fragment;

    public BindPhoneBackConsumer(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override
    public final void accept(@Nullable Object obj) {
        // Each emission, null included, triggers one back press.
        BindPhoneFragment.activityOf(this.fragment).onBackPressed();
    }
}
