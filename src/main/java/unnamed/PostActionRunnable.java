/*
 * Marks an item complete through the owner's UploadHelper and only then runs the follow-up action,
 * so the action always runs after completion is recorded.
 */
package unnamed;

public class PostActionRunnable implements Runnable {
   public final UploadContext owner;
   public final VirtualDisplayController item;
   public final Runnable action;

   public PostActionRunnable(UploadContext owner, VirtualDisplayController item, Runnable action) {
      this.owner = owner;
      this.item = item;
      this.action = action;
   }

   @Override
   public void run() {
      UploadHelper.complete(this.owner.helper, this.item);
      this.action.run();
   }
}
