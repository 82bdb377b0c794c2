/*
 * Acts as an RxJava consumer that ignores the emitted value and calls onBackPressed on the
 * activity hosting the owning LoginPhoneFragment, whatever value arrives.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class BackPressConsumer<T> implements Consumer<Object> {
    public final LoginPhoneFragment owner;

    public BackPressConsumer(LoginPhoneFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(@Nullable Object it) {
        LoginPhoneFragment.getHostActivity(this.owner).onBackPressed();
    }
}
