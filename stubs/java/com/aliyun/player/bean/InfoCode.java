// Stand-in for the Aliyun player (library not served here): kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    CurrentPosition
}
