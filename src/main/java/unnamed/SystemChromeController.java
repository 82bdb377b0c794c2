/*
 * Carries out requests arriving on a Flutter PlatformChannel against a single Activity: system
 * sounds, haptics, orientation, task description, system UI overlays, bar styling, clipboard
 * access, gesture exclusion and finishing. The constructor registers a PlatformChannelDelegate as
 * the channel's message handler, and detach removes it. The static access methods let that
 * delegate reach the instance methods. systemUiMode and currentStyle keep the last requested
 * overlay flags and bar style, and applyUiMode writes both back to the decor view whenever
 * restoreUiMode is called.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

import java.util.ArrayList;
import java.util.List;

public class SystemChromeController {
  @NonNull public final Activity activity;

  /**
   * Last style passed to setSystemChromeStyle. Until the first call it is null, and applyUiMode
   * then reapplies only the flags.
   */
  public PlatformChannel.SystemChromeStyle currentStyle;
  public final PlatformChannel.PlatformMessageHandler channelListener = new PlatformChannelDelegate(this);

  /**
   * Visibility flags last computed by setSystemUiOverlays. They start at layout-stable plus
   * layout-fullscreen.
   */
  public int systemUiMode;

  public SystemChromeController(@NonNull Activity activity, @NonNull PlatformChannel platformChannel) {
    this.activity = activity;
    this.channel = platformChannel;
    // Field initializers run before the constructor body, so channelListener is already built when
    // it is registered here. From this point the channel's messages reach this controller.
    channel.setPlatformMessageHandler(channelListener);
    // This initial mode lays content out behind the status bar without hiding any bar. It has no
    // effect until applyUiMode runs, because the constructor does not apply it.
    systemUiMode = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
  }

  // Static forwarders to the instance methods below.
  public static void accessPlaySystemSound(SystemChromeController controller, PlatformChannel.SoundType soundType) {
    controller.playSystemSound(soundType);
  }

  public static void accessFinish(SystemChromeController controller) {
    controller.finish();
  }

  public static List<Rect> accessGetSystemGestureExclusionRects(SystemChromeController controller) {
    return controller.getSystemGestureExclusionRects();
  }

  public static void accessSetRequestedOrientation(SystemChromeController controller, int requestedOrientation) {
    controller.setRequestedOrientation(requestedOrientation);
  }

  public static void accessSetSystemGestureExclusionRects(SystemChromeController controller, ArrayList<Rect> rects) {
    controller.setSystemGestureExclusionRects(rects);
  }

  public static void accessSetTaskDescription(
      SystemChromeController controller, PlatformChannel.AppSwitcherDescription taskDescription) {
    controller.setTaskDescription(taskDescription);
  }

  public static void accessSetSystemUiOverlays(
      SystemChromeController controller, List<PlatformChannel.SystemUiOverlay> systemUiOverlays) {
    controller.setSystemUiOverlays(systemUiOverlays);
  }

  public static void accessRestoreUiMode(SystemChromeController controller) {
    controller.restoreUiMode();
  }

  public static void accessSetSystemChromeStyle(
      SystemChromeController controller, PlatformChannel.SystemChromeStyle style) {
    controller.setSystemChromeStyle(style);
  }

  public static CharSequence accessGetClipboardData(
      SystemChromeController controller, PlatformChannel.ClipboardContentFormat format) {
    return controller.getClipboardData(format);
  }

  public static void accessSetClipboardData(SystemChromeController controller, String text) {
    controller.setClipboardData(text);
  }

  /**
   * The channel whose message handler this controller sets at construction and clears in detach.
   */
  @NonNull public final PlatformChannel channel;

  /**
   * The flags are set first and the style second. setSystemUiVisibility overwrites every bit,
   * including the light-bar bits, and setSystemChromeStyle then reads the current flags and adds
   * its light-bar bits back; in the reverse order those bits would be lost.
   */
  public void applyUiMode() {
    activity.getWindow().getDecorView().setSystemUiVisibility(systemUiMode);
    if (currentStyle != null) {
      setSystemChromeStyle(currentStyle);
    }
  }

  @TargetApi(Build.VERSION_CODES.Q)
  public final List<Rect> getSystemGestureExclusionRects() {
    // Below Android 10 this returns null rather than an empty list, so callers must handle null.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return null;
    }
    return activity.getWindow().getDecorView().getSystemGestureExclusionRects();
  }

  public void detach() {
    // After this, messages on the channel no longer reach this controller.
    channel.setPlatformMessageHandler(null);
  }

  public final void playSystemSound(PlatformChannel.SoundType soundType) {
    // Only CLICK produces a sound; any other SoundType is ignored.
    if (soundType == PlatformChannel.SoundType.CLICK) {
      activity.getWindow().getDecorView().playSoundEffect(SoundEffectConstants.CLICK);
    }
  }

  @VisibleForTesting
  public void performHapticFeedback(PlatformChannel.HapticFeedbackType feedbackType) {
    View view = activity.getWindow().getDecorView();
    // Each feedback type maps to one fixed HapticFeedbackConstants value. HEAVY_IMPACT needs API
    // 23 and SELECTION_CLICK needs API 21; below those levels nothing happens.
    switch (feedbackType) {
      case STANDARD:
        {
          view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
          break;
        }
      case LIGHT_IMPACT:
        {
          view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
          break;
        }
      case MEDIUM_IMPACT:
        {
          view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
          break;
        }
      case HEAVY_IMPACT:
        {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
          }
          break;
        }
      case SELECTION_CLICK:
        {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
          }
          break;
        }
    }
  }

  @SuppressWarnings("deprecation")
  public final void setRequestedOrientation(int requestedOrientation) {
    // The value is passed to the Activity unchanged.
    activity.setRequestedOrientation(requestedOrientation);
  }

  @SuppressWarnings("deprecation")
  public final void setTaskDescription(PlatformChannel.AppSwitcherDescription taskDescription) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return;
    }
    // On API 22 to 27 the older constructor is used with a null Bitmap icon. On API 21 exactly,
    // neither branch runs and no description is set.
    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.P) && (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)) {
      activity.setTaskDescription(
          new ActivityManager.TaskDescription(taskDescription.label, null, taskDescription.color));
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // From API 28 the constructor that takes an icon resource id is used, with id 0.
      ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(
                              taskDescription.label, 0, taskDescription.color);
      activity.setTaskDescription(description);
    }
  }

  public final void setSystemUiOverlays(List<PlatformChannel.SystemUiOverlay> systemUiOverlays) {
    // Start with every overlay hidden, then show the requested ones.
    int systemUiFlags =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN;

    if (systemUiOverlays.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // No overlays requested: keep them hidden even after a swipe reveals them.
      systemUiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    // Each requested overlay clears its own hide flags: TOP_OVERLAYS clears FULLSCREEN, and
    // BOTTOM_OVERLAYS clears both navigation hide flags. With both requested, only LAYOUT_STABLE
    // and LAYOUT_FULLSCREEN remain, the same as the constructor's initial mode. A duplicate entry
    // clears the same bits again and changes nothing.
    for (PlatformChannel.SystemUiOverlay overlay : systemUiOverlays) {
      switch (overlay) {
        case TOP_OVERLAYS:
          systemUiFlags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
          break;
        case BOTTOM_OVERLAYS:
          systemUiFlags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
          systemUiFlags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
          break;
      }
    }

    // Stored before it is applied, so a later restoreUiMode reuses the same flags.
    systemUiMode = systemUiFlags;
    applyUiMode();
  }

  public final void setSystemChromeStyle(PlatformChannel.SystemChromeStyle style) {
    Window window = activity.getWindow();
    View view = window.getDecorView();
    // Starting from the decor view's current flags keeps the bits applyUiMode set, so only the
    // light-bar bits change.
    int flags = view.getSystemUiVisibility();
    // Navigation bar icon brightness and colour take effect only on API 26 and later, and status
    // bar ones only on API 23 and later. On older devices they are skipped, but the style is still
    // recorded.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (style.systemNavigationBarIconBrightness != null) {
        switch (style.systemNavigationBarIconBrightness) {
          // Dark icons need the light-bar flag, which tells the system that the bar's background
          // is light.
          case DARK:
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            break;
          case LIGHT:
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            break;
        }
      }
      if (style.systemNavigationBarColor != null) {
        window.setNavigationBarColor(style.systemNavigationBarColor);
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (style.statusBarIconBrightness != null) {
        switch (style.statusBarIconBrightness) {
          case DARK:
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            break;
          case LIGHT:
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            break;
        }
      }
      if (style.statusBarColor != null) {
        window.setStatusBarColor(style.statusBarColor);
      }
    }
    Integer dividerColor = style.systemNavigationBarDividerColor;
    view.setSystemUiVisibility(flags);
    // Kept so that applyUiMode can apply this style again after it resets the flags.
    currentStyle = style;
  }

  public final CharSequence getClipboardData(@Nullable PlatformChannel.ClipboardContentFormat format) {
    ClipboardManager clipboard =
        (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // Returns null when the clipboard holds no clip, and also for any requested format other than
    // plain text.
    ClipData clip = clipboard.getPrimaryClip();
    if (clip == null) {
      return null;
    }
    if (format == null || format == PlatformChannel.ClipboardContentFormat.PLAIN_TEXT) {
      // Only the clip's first item is read. coerceToText turns a non-text item, such as a URI or
      // an intent, into text.
      return clip.getItemAt(0).coerceToText(activity);
    }
    return null;
  }

  public final void finish() {
    activity.finish();
  }

  public final void setClipboardData(String text) {
    ClipboardManager clipboard =
        (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The text is stored as a plain-text clip that replaces whatever the clipboard held before.
    ClipData clip = ClipData.newPlainText("text label?", text);
    clipboard.setPrimaryClip(clip);
  }

  @TargetApi(Build.VERSION_CODES.Q)
  public final void setSystemGestureExclusionRects(ArrayList<Rect> rects) {
    // Below Android 10 the request is ignored without any signal to the caller.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return;
    }
    final View view = activity.getWindow().getDecorView();
    view.setSystemGestureExclusionRects(rects);
  }

  public final void restoreUiMode() {
    // Reapplies the stored flags and style without computing them again.
    applyUiMode();
  }
}
