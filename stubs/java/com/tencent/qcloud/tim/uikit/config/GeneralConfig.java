// Stand-in for TUIKit (library not served here): general settings (the app sets none).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
