/*
 * Rx consumer that runs MomentDetailActivity's static follow-or-chat trigger for the activity
 * passed in. The type parameter T is never used.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

import io.reactivex.functions.Consumer;

public final class MomentDetailFollowOrChatConsumer<T> implements Consumer<Object> {
  public final MomentDetailActivity activity;


  /**
   * Any emission triggers follow-or-chat. The value itself is ignored.
   */
  public final void accept(Object obj) {
    // The stored activity is handed to the static trigger, which is called once for every
    // emission.
    MomentDetailActivity.triggerFollowOrChat(this.activity);
  }

  public MomentDetailFollowOrChatConsumer(MomentDetailActivity momentDetailActivity) {
    this.activity = momentDetailActivity;
  }
}
