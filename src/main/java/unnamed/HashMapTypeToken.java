/*
 * A Gson TypeToken subclass that captures HashMap<String, String>, so Gson can deserialize into
 * that exact map type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.md51schoollife.modules.MainActivity;

import java.util.HashMap;

public class HashMapTypeToken extends TypeToken<HashMap<String, String>> {

    public final MainActivity activity;

    public HashMapTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
