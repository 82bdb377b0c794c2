package unnamed;

import io.reactivex.functions.Consumer;

public class ErrorConsumer4 implements Consumer<Throwable> {
    public final ApprovedArticlePresenter presenter;

    public ErrorConsumer4(ApprovedArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
    }
}
