// Stand-in for the Unicom part of the Aliyun phone-number auth SDK (library not served here): host
// name of a URL, and a host's IPv4 address as the int that requestRouteToHost takes.
package com.unicom.xiaowo.login.network;

import android.net.Uri;

import java.net.InetAddress;

public class HostUtils {
    public static String extractHost(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    public static int lookupHost(String host) {
        try {
            byte[] a = InetAddress.getByName(host).getAddress();
            if (a.length != 4) {
                return -1;
            }
            return ((a[3] & 0xff) << 24) | ((a[2] & 0xff) << 16) | ((a[1] & 0xff) << 8) | (a[0] & 0xff);
        } catch (Exception e) {
            return -1;
        }
    }
}
