/*
 * Copies asset entries listed in names from the asset folder destDir into ImageCache's cache path.
 * A name containing a dot is treated as a file and streamed over in 1 KB chunks. Any other name is
 * treated as a directory: it is created under the cache, and its asset path is handed to
 * ImageCache.copyAssets. When destDir starts with the cache directory name plus a separator, that
 * first segment is stripped and the rest is mirrored under the cache path; otherwise entries go
 * straight into the cache path. An IOException on one file is printed and the loop continues.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public final class ResourceCopyTask implements Runnable {
   public final List names;
   public final String destDir;

   public ResourceCopyTask(List names, String destDir) {
      this.names = names;
      this.destDir = destDir;
   }

   @Override
   public void run() {
      AssetManager assetManager = ImageCache.getContext().getResources().getAssets();
      Iterator iterator = this.names.iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         // The dot is the only test, so an extensionless file takes the directory branch and a
         // dotted directory name is opened as a file.
         if (name.contains(".")) {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;

            try {
               inputStream = assetManager.open(this.destDir + File.separator + name);
               // With cache directory name c, destDir c/icons and name a.png, the target is
               // cachePath/icons/a.png. With destDir other/sub, the subpath is dropped and the
               // target is cachePath/a.png.
               File destFile = this.destDir.startsWith(ImageCache.getCacheDirName() + File.separator) ? new File(ImageCache.getCachePath(), this.destDir.substring(this.destDir.indexOf(File.separator) + 1) + File.separator + name) : new File(ImageCache.getCachePath(), name);
               // If the parent directory is missing, this throws FileNotFoundException, which the
               // catch below prints before moving on to the next name.
               outputStream = new FileOutputStream(destFile);
               byte[] buf = new byte[1024];

               int len;
               // Copies until read returns -1 and writes only the len bytes actually read from
               // each chunk.
               while((len = inputStream.read(buf)) != -1) {
                  outputStream.write(buf, 0, len);
               }
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               // Each stream is closed in its own try, so a failure closing the input does not
               // skip closing the output.
               if (inputStream != null) {
                  try {
                     inputStream.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }

               if (outputStream != null) {
                  try {
                     outputStream.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }

            }
         } else {
            // The directory is created under the same path that the files inside it are copied to.
            File destDir = this.destDir.startsWith(ImageCache.getCacheDirName() + File.separator) ? new File(ImageCache.getCachePath(), this.destDir.substring(this.destDir.indexOf(File.separator) + 1) + File.separator + name) : new File(ImageCache.getCachePath(), name);
            // mkdirs also creates any missing parent directories.
            if (!destDir.exists()) {
               destDir.mkdirs();
            }

            // Passes the asset-side path, for example destDir c and name icons give c/icons, so
            // that directory's entries resolve through the same prefix rule.
            ImageCache.copyAssets(this.destDir + File.separator + name);
         }
      }

   }
}
