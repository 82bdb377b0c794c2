/*
 * On any emitted value, which is ignored, requests a login token from the fragment's phone auth
 * helper, passing the fragment's context and a 5000 timeout.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LoginTokenConsumer<T> implements Consumer<Object> {
    @Override
    public final void accept(Object it) {
        LoginFastFragment.getPhoneAuthHelper(this.owner).getLoginToken(this.owner.getContext(), 5000);
    }

    public final LoginFastFragment owner;

    public LoginTokenConsumer(LoginFastFragment fragment) {
        this.owner = fragment;
    }
}
