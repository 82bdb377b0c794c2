/*
 * Gson TypeToken that captures HashMap<String,Object> as a generic type, so JSON can be parsed
 * into that map.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.work.manager.activity.PublishActActivity;

import java.util.HashMap;

public class PublishActParamsToken extends TypeToken<HashMap<String,Object>> {
    public final PublishActActivity activity;

    public PublishActParamsToken(PublishActActivity activity) {
        this.activity = activity;
    }
}
