// Stand-in for the Aliyun player (library not served here): player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
}
