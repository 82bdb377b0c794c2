/*
 * Implements the Flutter platform channel's handler interface by forwarding each call to
 * SystemChromeController along with the owner. Most calls go through static helpers that take the
 * owner; haptic feedback is the one call made on the owner directly. The owner is the only state
 * held, so all behaviour comes from that controller.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 消息平台的设置方法实现的委托
 */
public class PlatformChannelDelegate implements PlatformChannel.b {

    /**
     * The target of every forwarded call, fixed at construction.
     */
    public final SystemChromeController owner;

    public PlatformChannelDelegate(SystemChromeController owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        SystemChromeController.finishActivityStatic(owner);
    }

    @Override
    public void b() {
        SystemChromeController.restoreUiModeStatic(owner);
    }

    @Override
    public List<Rect> c() {
        // The controller's result is returned unchanged.
        return SystemChromeController.getSystemGestureExclusionRectsStatic(owner);
    }

    /**
     * 播放一个内容中的特定声音。
     *
     * @param soundType 要播放的声音
     */
    @Override
    public void a(@NonNull PlatformChannel.SoundType soundType) {
        SystemChromeController.playSystemSound(owner, soundType);
    }

    /**
     * @param feedbackType 要生成的特定反馈类型
     */
    @Override
    public void a(@NonNull PlatformChannel.HapticFeedbackType feedbackType) {
        owner.performHapticFeedback(feedbackType);
    }

    /***
     * 设置屏幕方向
     *
     * @param orientation 屏幕方向数值
     */
    @Override
    public void a(int orientation) {
        SystemChromeController.setRequestedOrientationStatic(owner, orientation);
    }

    /**
     * 设置活动描述
     *
     * @param td 活动描述信息
     */
    @Override
    public void a(@NonNull PlatformChannel.a td) {
        SystemChromeController.setTaskDescriptionStatic(owner, td);
    }


    /**
     * 设置一个带有给定行为的新的 SystemUiOverlayStyle
     */
    @Override
    public void a(@NonNull PlatformChannel.c systemChromeStyle) {
        SystemChromeController.setSystemChromeStyleStatic(owner, systemChromeStyle);
    }

    /**
     * 设置系统UI
     */
    @Override
    public void a(@NonNull List<PlatformChannel.SystemUiOverlay> overlays) {
        SystemChromeController.setSystemUiOverlaysStatic(owner, overlays);
    }

    /**
     * 获取剪切板上数据
     *
     * @param contentFormat 内容格式
     */
    @Override
    public CharSequence a(@Nullable PlatformChannel.ClipboardContentFormat contentFormat) {
        // A null content format is accepted and passed to the controller as it is.
        return SystemChromeController.getClipboardDataStatic(owner, contentFormat);
    }

    /**
     * 设置剪切板中的文本
     *
     * @param text 内容文本
     */
    @Override
    public void a(@NonNull String text) {
        SystemChromeController.setClipboardDataStatic(owner, text);
    }

    /**
     * 设置系统排除手势
     *
     * @param rects 排除的矩形集合
     */
    @Override
    public void a(@NonNull ArrayList<Rect> rects) {
        // The a overloads differ only in parameter type, so Java picks one from the argument's
        // static type. An argument typed as ArrayList lands here, while one typed as List goes to
        // the List overload even if it is an ArrayList at run time.
        SystemChromeController.setSystemGestureExclusionRectsStatic(owner, rects);
    }
}
