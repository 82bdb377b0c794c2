package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class NullInterceptor implements Interceptor {
    @Override
    public Request intercept(Route route, Response response) {
        return null;
    }
}
