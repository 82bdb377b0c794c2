/*
 * Receives ticks from an Rx stream and passes the tick count plus one to the order detail
 * countdown.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;

import io.reactivex.functions.Consumer;

public class CountdownConsumer implements Consumer<Long> {
    public final OrderDetailActivity activity;

    public CountdownConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long count) throws Exception {
        // Adds one, so the first tick, 0, is shown as 1.
        Long countdown = count + 1L;
        OrderDetailActivity.updateCountdownOf(activity, countdown);
    }
}
