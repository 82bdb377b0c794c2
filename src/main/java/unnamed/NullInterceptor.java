package unnamed;

public class NullInterceptor implements Interceptor {
    @Override
    public HttpRequest intercept(Route2 route, HttpResponse response) {
        return null;
    }
}
