/*
 * Subclassing keeps HashMap<String, String> in this class's generic superclass, where TypeToken
 * reads it, so getType() gives Gson the full map type for deserializing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.md51schoollife.modules.MainActivity;

import java.util.HashMap;

/**
 * Captures the HashMap<String, String> type for Gson.
 */
public class MainHashMapTypeToken extends TypeToken<HashMap<String, String>> {
  public MainHashMapTypeToken(MainActivity activity) {
    this.activity = activity;
  }

  public final MainActivity activity;
}
