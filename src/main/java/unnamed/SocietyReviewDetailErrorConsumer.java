/*
 * RxJava error consumer that holds a SocietyReviewDetailPresenter. Its accept method does nothing
 * with the Throwable and returns without throwing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class SocietyReviewDetailErrorConsumer implements Consumer<Throwable> {

    public final SocietyReviewDetailPresenter owner;

    public SocietyReviewDetailErrorConsumer(SocietyReviewDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
