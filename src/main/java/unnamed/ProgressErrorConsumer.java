/*
 * RxJava error consumer that only hides the view's progress dialog; the error itself is neither
 * shown nor logged.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ProgressErrorConsumer implements Consumer<Throwable> {
    public final ApprovedSocietyApplyPresenter presenter;

    @Override
    public void accept(Throwable error) throws Exception {
        this.presenter.mIView.hideProgressDialog();
    }

    public ProgressErrorConsumer(ApprovedSocietyApplyPresenter presenter) {
        this.presenter = presenter;
    }
}
