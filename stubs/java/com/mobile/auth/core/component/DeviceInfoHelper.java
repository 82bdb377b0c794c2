// Stand-in for the Aliyun phone-number auth SDK (library not served here): type used by the copied
// AbstractAuthHelper.
package com.mobile.auth.core.component;

public class DeviceInfoHelper {
}
