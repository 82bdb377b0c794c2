package com.quasanix.md51schoollife.service;

import cn.jpush.android.service.JCommonService;

/**
 * Describe: 自定义Service
 */
public class PushService extends JCommonService {
}
