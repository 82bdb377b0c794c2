/*
 * RxJava consumer that discards each emitted value and, every time, calls the activity's static
 * publish method with the held activity.
 */
package unnamed;

import com.quasanix.work.activity.EditArticleActivity;

import io.reactivex.functions.Consumer;

public class EditArticleConsumer implements Consumer<Object> {
    public final EditArticleActivity activity;

    public EditArticleConsumer(EditArticleActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        EditArticleActivity.publish(activity);
    }
}
