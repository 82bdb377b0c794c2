package unnamed;

import okhttp3.Protocol;

/** Provides a {@link Protocol}. */
public interface ProtocolProvider {
    /**
     * Returns the OkHttp protocol value this object provides.
     */
    Protocol protocol();
}
