/*
 * A Glide listener that, once a drawable has loaded, sets the image view's height so the image
 * keeps its aspect ratio at the view's current width. It changes only the layout height and always
 * leaves the rest of the load to Glide.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class AutoHeightImageListener implements RequestListener<Drawable> {

    public final PlantingGrassAdapter hostAdadpter;
    public final ImageView image;

    public AutoHeightImageListener(PlantingGrassAdapter plantingGrassAdapter, ImageView imageView) {
        hostAdadpter = plantingGrassAdapter;
        image = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // The ratio is the content width divided by the drawable's natural width. For example, a
        // view 1000 px wide with 20 px padding on each side over a 480 px wide image gives 960 /
        // 480 = 2.0.
        float scaleRatio = (image.getWidth() - image.getPaddingLeft() - image.getPaddingRight()) / (float) resource.getIntrinsicWidth();
        // Continuing the example, a natural height of 300 gives 600, and the top and bottom
        // padding are added back on top of that.
        lp.height = Math.round(resource.getIntrinsicHeight() * scaleRatio) + image.getPaddingTop() + image.getPaddingBottom();
        image.setLayoutParams(lp);
        // Returning false lets Glide go on and put the drawable into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling, such as any error drawable, to Glide.
        return false;
    }
}
