// Stand-in for the Aliyun phone-number auth SDK (library not served here): a helper service that
// AbstractAuthHelper keeps by class.
package com.mobile.auth.core.component;

public interface ServiceHolder {
}
