/*
 * Callback that passes each message to the a method of the object returned by Jia.a(holder.this$0)
 * and forwards that result to callback.a.
 */
package unnamed;

public class ResultForwardingCallback implements Jia.d {

    public final Jia.a holder;
    public final Kia.b callback;

    public ResultForwardingCallback(Jia.a holder, Kia.b callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void a(Object message) {
        callback.a(Jia.a(holder.this$0).a(message));
    }

}
