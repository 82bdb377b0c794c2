/*
 * Callbacks for publishing a PublishType, optionally at a list position and with that position's
 * view.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.bean.PublishType;

public interface PublishImageActionListener {
   void onPublish(PublishType type);

   void onPublishAt(PublishType type, int position);

   void onPublishItemView(PublishType type, int position, View view);
}
