// Stand-in for the Aliyun phone-number auth SDK (library not served here): type used by the copied
// AbstractAuthHelper.
package com.mobile.auth.request;

import com.mobile.auth.model.AuthResult;
import com.mobile.auth.request.base.AuthRequest;

public interface AuthRequestHandler<T extends AuthResult, R extends AuthRequest<T>> {
}
