/*
 * Declares operations on HTTP headers, connection specs, response builders, addresses and the
 * connection pool, all reached through one shared static instance. Callers go through instance, so
 * an implementation must be assigned before first use; nothing here assigns it.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class InternalAccess {
    /**
     * Shared by every caller; null until some implementation is stored here.
     */
    public static InternalAccess instance;

    public abstract void addLenient(HttpHeaders.HeadersBuilder headersBuilder, String str);

    public abstract void addNamedValue(HttpHeaders.HeadersBuilder headersBuilder, String str, String str2);

    public abstract void applyConnectionSpec(ConnectionSpec connectionSpec, SSLSocket sSLSocket, boolean z);

    public abstract int code(HttpResponse.ResponseBuilder responseBuilder);

    public abstract boolean equalsAddress(Address address, Address address2);

    public abstract Socket findSocket(ConnectionPool connectionPool, Address address, StreamAllocation streamAllocation);

    public abstract RealConnection getConnection(ConnectionPool connectionPool, Address address, StreamAllocation streamAllocation, Route2 route2);

    public abstract RouteDatabase getRouteDatabase(ConnectionPool connectionPool);

    public abstract boolean isCleanable(ConnectionPool connectionPool, RealConnection realConnection);

    public abstract void put(ConnectionPool connectionPool, RealConnection realConnection);
}
