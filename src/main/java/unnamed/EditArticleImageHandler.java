/*
 * Handler that inserts an image into the article editor when it gets a message with what 0 and the
 * image URL in obj; other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.quasanix.work.activity.EditArticleActivity;

public class EditArticleImageHandler extends Handler {
   public final EditArticleActivity activity;

   public EditArticleImageHandler(EditArticleActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 0) {
         // Concatenation turns obj into text (a null obj becomes "null") and appends an OSS image
         // processing query, so "a.jpg" becomes "a.jpg?x-oss-process=image/auto-orient,1".
         String imageUrl = msg.obj + "" + "?x-oss-process=image/auto-orient,1";
         this.activity.editor.insertImage(imageUrl, "dachshund");
      }

   }
}
