/*
 * Looks up ViewHolderFactory entries by string key in a HashMap; a key with no entry gives null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistryImpl implements ServiceRegistry {
    public final Map<String, ViewHolderFactory> entries = new HashMap<>();

    public ViewHolderFactory getEntry(String key) {
        return entries.get(key);
    }
}
