/*
 * Gson TypeToken that captures HashMap<String, Object>, so Gson keeps the full generic type at
 * runtime when reading JSON into a map; the activity reference is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.quasanix.work.manager.activity.PublishResubmitActActivity;

import java.util.HashMap;

public class ResubmitMapTypeToken extends TypeToken<HashMap<String, Object>> {

    public final PublishResubmitActActivity host;

    public ResubmitMapTypeToken(PublishResubmitActActivity publishResubmitActActivity) {
        this.host = publishResubmitActActivity;
    }
}
