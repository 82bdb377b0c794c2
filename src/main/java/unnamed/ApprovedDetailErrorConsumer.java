/*
 * RxJava error consumer whose accept does nothing, so a throwable routed here changes no view
 * state and shows nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ApprovedDetailErrorConsumer implements Consumer<Throwable> {
    public final ApprovedArticlePresenter presenter;

    public ApprovedDetailErrorConsumer(ApprovedArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
    }
}
