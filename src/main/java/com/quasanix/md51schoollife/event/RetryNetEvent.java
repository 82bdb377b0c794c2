package com.quasanix.md51schoollife.event;

/***
 *  重新加载网络数据
 */
public class RetryNetEvent {
}
