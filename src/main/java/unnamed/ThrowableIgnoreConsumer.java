/*
 * RxJava error consumer whose accept does nothing, so any Throwable passed to it is discarded
 * without logging or rethrowing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ThrowableIgnoreConsumer implements Consumer<Throwable> {

    public final ApprovalPresenter host;

    public ThrowableIgnoreConsumer(ApprovalPresenter approvalPresenter) {
        this.host = approvalPresenter;
    }

    @Override
    public void accept(Throwable obj) throws Exception {
    }

}
