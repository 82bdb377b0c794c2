package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 管理器接口类
 */
public interface CookieStore {
    /**
     * A single shared EmptyCookieStore instance. Reuse it instead of creating new ones.
     */
    CookieStore NO_COOKIES = new EmptyCookieStore();

    /**
     * 保存来自指定 url 返回的 Cookie
     */
    void saveCookies(HttpUrl url, List<Cookie> cookies);

    /**
     * 加载指定 url 的 Cookie
     */
    List<Cookie> loadCookies(HttpUrl url);
}
