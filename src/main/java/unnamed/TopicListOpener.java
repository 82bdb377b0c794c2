/*
 * Navigation action that opens the topic list activity through its launcher, using the context it
 * was built with.
 */
package unnamed;

import android.content.Context;

import com.quasanix.md51schoollife.modules.topic.TopicListActivity;

public final class TopicListOpener implements NavigationAction {
  @Override
  public final void navigate() {
    TopicListActivity.launcher.launch(this.context);
  }

  public TopicListOpener(Context context) {
    this.context = context;
  }

  public final Context context;
}
