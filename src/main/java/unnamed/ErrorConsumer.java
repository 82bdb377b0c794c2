/*
 * Receives errors from a stream tied to an approved-topic presenter and discards them, because
 * accept does nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public final ApprovedTopicPresenter presenter;

    public ErrorConsumer(ApprovedTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
