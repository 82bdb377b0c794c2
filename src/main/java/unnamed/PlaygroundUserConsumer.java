/*
 * For each user bean it receives, opens a PlaygroundUserDialog through the playground fragment's
 * child fragment manager and passes the bean as an argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentTransaction;

import com.quasanix.md51schoollife.bean.PlaygroundUserBean;
import kotlin.jvm.internal.Intrinsics;

public final class PlaygroundUserConsumer<T>  implements Consumer<PlaygroundUserBean> {public PlaygroundUserConsumer(final PlaygroundFragment fragment){this.owner = fragment;}

    @Override
    public final void accept(  PlaygroundUserBean user) {
        PlaygroundUserDialog dialog = new PlaygroundUserDialog();
        Bundle bundle = new Bundle();
        // The bean goes in under the key "userBean" through putSerializable, so its type must be
        // Serializable.
        bundle.putSerializable("userBean", user);
        dialog.setArguments(bundle);
        FragmentTransaction transaction = this.owner.getChildFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
        // The dialog is shown under the tag "PlaygroundUser" in the child fragment manager.
        dialog.show(transaction, "PlaygroundUser");
    }

    public   final PlaygroundFragment owner;
}
