/*
 * Implements InternalAccess by forwarding each call to a method or field on the object it is
 * given: connection pool, header builder, address, response builder or connection spec. It adds no
 * logic of its own, so each result is whatever that member returns.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public class OkHttpInternalAdapter extends InternalAccess {

    @Override
    public void addLenient(HttpHeaders.HeadersBuilder builder, String line) {
        builder.addLine(line);
    }

    @Override
    public void put(ConnectionPool pool, RealConnection connection) {
        pool.put(connection);
    }

    @Override
    public void addNamedValue(HttpHeaders.HeadersBuilder builder, String name, String value) {
        builder.addNameValue(name, value);
    }

    @Override
    public boolean isCleanable(ConnectionPool pool, RealConnection connection) {
        return pool.isCleanable(connection);
    }

    @Override
    public RealConnection getConnection(ConnectionPool pool, Address address, StreamAllocation streamAllocation, Route2 route) {
        // Looks up a pooled connection for the address, stream allocation and route.
        return pool.get(address, streamAllocation, route);
    }

    @Override
    public boolean equalsAddress(Address a, Address b) {
        return a.equalsAddress(b);
    }

    @Override
    public Socket findSocket(ConnectionPool pool, Address address, StreamAllocation streamAllocation) {
        return pool.findSocket(address, streamAllocation);
    }

    @Override
    public RouteDatabase getRouteDatabase(ConnectionPool pool) {
        // Returns the pool's routeDatabase field directly, not a copy.
        return pool.routeDatabase;
    }

    @Override
    public int code(HttpResponse.ResponseBuilder responseBuilder) {
        // Reads the builder's code field directly.
        return responseBuilder.code;
    }

    @Override
    public void applyConnectionSpec(ConnectionSpec spec, SSLSocket socket, boolean isFallback) {
        // isFallback is passed through unchanged to the spec's apply on the socket.
        spec.apply(socket, isFallback);
    }
}
