package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * LruCache of {@link Bitmap}.
 */
public final class BitmapLruCache extends LruCache<String, Bitmap> {

    /**
     * Creates a new instance.
     *
     * @param maxSize of cache
     */
    public BitmapLruCache(int maxSize) {
        // sizeOf is not overridden, so maxSize counts entries rather than bytes.
        super(maxSize);
    }

    @Override
    public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        // A removed or replaced bitmap is recycled unless the same instance is being put back.
        // Callers must not use a bitmap after it leaves the cache.
        if (oldValue != newValue) {
            oldValue.recycle();
        }
    }
}
