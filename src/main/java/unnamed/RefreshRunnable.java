/*
 * When run, calls refresh on the owner of its owning GoodsTouchListener.
 */
package unnamed;

public class RefreshRunnable implements Runnable {
    public final GoodsTouchListener owner;

    public RefreshRunnable(GoodsTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.refresh();
    }
}
