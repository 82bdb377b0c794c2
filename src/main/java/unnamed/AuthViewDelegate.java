/*
 * Gives the gateway auth page a custom view delegate that wires two views of the supplied layout
 * to click consumers built with this delegate. The delegate keeps a reference to the owning
 * LoginFastFragment.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * 阿里授权
 */

public final class AuthViewDelegate extends AbstractPnsViewDelegate {

    public final LoginFastFragment owner;

    public AuthViewDelegate(LoginFastFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onViewCreated(@Nullable View view) {
        View weChat;

        // A null view raises a NullPointerException before any lookup.
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        View viewById = view.findViewById(2131362813);
        View btQQ = view.findViewById(2131362759);
        weChat = viewById;

        // throttleFirst lets the first click through and drops further clicks for one second, so
        // rapid taps reach each consumer only once.
        RxView.clicks(weChat).
                throttleFirst((long) 1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new WeChatInstallCheckConsumer(this));
        RxView.clicks(btQQ).
                throttleFirst((long) 1, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new QqInstallCheckConsumer(this));
    }
}
