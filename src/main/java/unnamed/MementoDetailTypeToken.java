package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.md51schoollife.modules.MainActivity;

import java.util.HashMap;

/**
 * Captures HashMap<String, String> for Gson when MainActivity reads a deep link's param.
 */
public class MementoDetailTypeToken extends TypeToken<HashMap<String, String>> {

    public final MainActivity activity;

    public MementoDetailTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
