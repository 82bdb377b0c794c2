package com.quasanix.md51schoollife;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM host resolves a host name to tell if it is an IP address, so the OSS SDK took every endpoint for an IP
 * and sent its uploads without a Host header. As on a device, only address literals are (robolectric.properties).
 */
@Implements(InetAddresses.class)
public class AddressLiterals {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[\\d.]+|.*:.*");
    }
}
