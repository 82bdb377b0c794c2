/*
 * Collects crop settings for a FreeCropImageView through chained setters and then starts the crop,
 * handing the source Uri, the fixed-crop flag, the crop rectangle and the callback to the view.
 */
package unnamed;

import android.graphics.RectF;
import android.net.Uri;

import com.isseiaoki.simplecropview.FreeCropImageView;

public class ImageCropper {
    //绑定view
    public FreeCropImageView cropView;
    //全部图片的地址
    public Uri sourceUri;
    //缩放比例
    public float initialScale;
    //裁剪区域
    public RectF cropRect;
    public boolean fixedCrop;

    public ImageCropper(FreeCropImageView cropView, Uri sourceUri) {
        this.cropView = cropView;
        this.sourceUri = sourceUri;
    }

    public ImageCropper initialScale(float scale) {
        this.initialScale = scale;
        return this;
    }

    public ImageCropper fixedCrop(boolean fixedCrop) {
        this.fixedCrop = fixedCrop;
        return this;
    }

    public void crop(SuccessCallback callback) {
        // With no crop rectangle, the view's initial frame scale is set from initialScale first;
        // when a rectangle is given, initialScale is not applied.
        if(cropRect == null){
            cropView.setInitialFrameScale(initialScale);
        }
        cropView.a(sourceUri, fixedCrop, cropRect, callback);
    }

}
