/*
 * Contract for loading an image from a URL into an ImageView.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface UrlImageLoader {
    void load(Context context, String imageUrl,ImageView imageView);
}
