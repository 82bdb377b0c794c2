/*
 * Static holder for the sticker image setup. The init methods store the application context and
 * display densities, set the cache directory, and copy assets not yet in that directory on a
 * background thread; the UrlImageLoader is kept for getImageLoader. initWithLoader runs the chain
 * in order: initCachePath, initWithPath, initDisplay, the asset copy, and finally setting the
 * loader.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCache {
    public static Context context;
    public static String cachePath;
    public static String cacheDirName = "sticker";

    public static Context getContext() {
        return context;
    }

    public static float density;
    public static float scaledDensity;

    public static String getCacheDirName() {
        return cacheDirName;
    }

    public static Context getAppContext(){
        return context;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest value: with density 2.75, 10 dp
        // gives 27.5 + 0.5 = 28. Before initDisplay, density is 0 and every result is 0.
        return (int) (density * dp + 0.5f);
    }

    public static UrlImageLoader imageLoader;

    public static UrlImageLoader getImageLoader(){
        if (imageLoader == null){
            // Throws until setImageLoader2 or initWithLoader has stored a loader.
            throw new RuntimeException("you should use setImageLoader() in your App onCreate()");

        }
        return imageLoader;
    }

    public static String getCachePath(){
        return cachePath;
    }

    public static void copyAssets(String resPath){
        copyMissingAssets(resPath);
    }

    public static void initCachePath(Context context) {
        initWithPath(context, new File(context.getFilesDir(), cacheDirName).getAbsolutePath());
    }

    public static void initDisplay(Context context) {
        ImageCache.context = context.getApplicationContext();
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        density = dm.density;
        scaledDensity = dm.scaledDensity;
    }

    public static void copyMissingAssets(String resPath) {
        // Needs context from initDisplay and cachePath from initWithPath; with context unset this
        // throws NullPointerException.
        AssetManager am = context.getResources().getAssets();
        List<String> assetList = new ArrayList<>();
        try {
            String[] assets = am.list(resPath);
            for (String asset : assets) {
                File file = new File(getCachePath(), asset);
                // Only names missing under cachePath are queued, so copied files are left alone
                // and no thread starts when every asset already exists.
                if (!file.exists()) {
                    assetList.add(asset);
                }
            }
            if (assetList.size() > 0) {
                copyAssetsAsync(resPath, assetList);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void initWithPath(Context context, String outFilesDir) {
        initDisplay(context);
        // cachePath is set before the copy because copyMissingAssets checks files against it.
        cachePath = outFilesDir;
        copyMissingAssets(cacheDirName);
    }

    public static void initWithLoader(Context context, UrlImageLoader imageLoader){
        initCachePath(context);
        setImageLoader2(imageLoader);
    }

    public static void copyAssetsAsync(String resPath, List<String> assets){
        new Thread(new ResourceCopyTask(assets, resPath)).start();
    }


    public static void setImageLoader2(UrlImageLoader val) {
        imageLoader = val;
    }

}
