/*
 * An Rx error consumer that drops every Throwable it receives. Nothing is logged, shown or
 * rethrown, so the stream's error ends here.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ReimbursementDetailErrorConsumer implements Consumer<Throwable> {

    public final ReimbursementDetailPresenter presenter;

    public ReimbursementDetailErrorConsumer(ReimbursementDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 忽略异常
    }
}
