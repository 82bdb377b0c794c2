package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps no cookies: saves nothing and loads none.
 */
public final class EmptyCookieStore implements CookieStore {
    @Override
    public void saveCookies(HttpUrl url, List<Cookie> cookies) {
    }

    @Override
    public List<Cookie> loadCookies(HttpUrl url) {
        return Collections.emptyList();
    }
}
