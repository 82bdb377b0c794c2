/*
 * A filename filter that accepts only names starting with the Chromium temp-file prefix, whatever
 * the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class ChromiumTempFileFilter implements FilenameFilter {
  public final CacheCleaner owner;

  public ChromiumTempFileFilter(CacheCleaner owner) {
    this.owner = owner;
  }

  @Override
  public boolean accept(File dir, String name) {
    return (name.startsWith(".org.chromium.Chromium."));
  }
}
