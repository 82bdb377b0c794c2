// Stand-in for the Aliyun phone-number auth SDK (library not served here): type used by the copied
// AbstractAuthHelper.
package com.mobile.auth.request.base;

import com.mobile.auth.model.AuthResult;

public interface AuthRequest<T extends AuthResult> {
}
