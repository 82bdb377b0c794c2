// Stand-in for the Aliyun phone-number auth SDK (library not served here): type used by the copied
// AbstractAuthHelper.
package com.mobile.auth.model;

public class AuthResult {
}
