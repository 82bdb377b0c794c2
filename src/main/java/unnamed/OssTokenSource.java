package unnamed;

import com.quasanix.common.bean.OssTokenBean;

/**
 * Holds the OSS token that FederationTokenProvider2 reads.
 */
public class OssTokenSource {
    public OssTokenBean ossToken;

    public static OssTokenBean getOssToken(OssTokenSource source) {
        return source.ossToken;
    }
}
