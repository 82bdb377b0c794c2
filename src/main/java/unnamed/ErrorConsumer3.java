package unnamed;

import io.reactivex.functions.Consumer;

public class ErrorConsumer3 implements Consumer<Throwable> {

    public final SocietyReviewDetailPresenter owner;

    public ErrorConsumer3(SocietyReviewDetailPresenter owner) {
        this.owner = owner;
    }

    /**
     * Errors end here and are not passed on to the owner presenter.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
