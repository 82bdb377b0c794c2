// Stand-in for TUIKit (library not served here): custom emoji settings (the app sets none).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
