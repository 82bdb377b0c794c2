package unnamed;

/**
 * Holds the token source that FederationTokenProvider2 reads.
 */
public class TokenSourceHolder {
    public OssTokenSource source;
}
