/*
 * Error consumer for the approved-activity presenter that swallows every throwable it receives.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ErrorIgnoringConsumer implements Consumer<Throwable> {
    public final ApprovedActPresenter presenter;

    public ErrorIgnoringConsumer(ApprovedActPresenter presenter) {this.presenter = presenter;}

    @Override
    public void accept(Throwable throwable) throws Exception {
        //忽略异常
    }
}
