package com.quasanix.md51schoollife;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.GuideActivity;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomeGuideActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.stubserver.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper standing in for Android's activity manager under Robolectric: it launches the
 * launcher activity as Android would, then starts each activity the app itself starts, hands
 * results back to the activity that asked for them, and lets the main looper and the app's
 * background threads run in between.
 */
public class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<String> reached = new ArrayList<>();
    public File screenshots;

    public AppHost grantStartupPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return this;
    }

    /**
     * Starts the app as a user would on a new device: guide, SMS login with the code the server
     * printed, the main screen's guide read through; returns the host with MainActivity on top.
     */
    public static AppHost loginToMain(ApiServer server, String phone) {
        AppHost host = login(server, phone);
        host.runUntil(HomeGuideActivity.class, 10_000);
        for (int step = 0; step < 4; step++) {
            host.tap(R.id.tv_guide_read);
        }
        host.tap(R.id.tv_guide_finish);
        host.runUntil(MainActivity.class, 10_000);
        return host;
    }

    /** From the first start through the guide to the SMS code typed in, with the code the server printed. */
    public static AppHost login(ApiServer server, String phone) {
        AppHost host = new AppHost().grantStartupPermissions();
        host.toLoginScreen();
        host.type(R.id.et_number, phone);
        host.tap(R.id.tv_login);
        host.runUntilShown(R.id.vcv_code, 10_000);
        host.type(R.id.vcv_code, server.lastSmsCode(phone));
        return host;
    }

    /** From the first start through the guide to the login screen. */
    public LoginActivity toLoginScreen() {
        launch();
        GuideActivity guide = runUntil(GuideActivity.class, 10_000);
        run(500);
        swipeLeft(guide.viewPager);
        swipeLeft(guide.viewPager);
        tap(R.id.guide_finish);
        LoginActivity login = runUntil(LoginActivity.class, 10_000);
        run(500);
        return login;
    }

    /** Runs until a view with the given id shows on the top activity, or fails after the timeout. */
    public View runUntilShown(int id, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            run(50);
            View view = find(top().getWindow().getDecorView(), id);
            if (view != null) {
                return view;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no shown view " + app.getResources().getResourceEntryName(id) + " on " + top());
    }

    public Activity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null && below.get().getClass() == type && !below.get().isFinishing() && singleTop(intent)) {
                below.newIntent(intent); // a singleTop activity already on top gets the intent, as on a device
                idle();
                return below.get();
            }
            int existing = taskInstance(type, intent);
            if (existing >= 0) { // a singleTask activity already running: what is above it finishes, it gets the intent
                while (stack.size() - 1 > existing) {
                    destroy(stack.remove(stack.size() - 1));
                }
                stack.get(existing).newIntent(intent);
                uncoverTop();
                idle();
                return stack.get(existing).get();
            }
            if (below != null && !covered.containsKey(below)) {
                below.pause(); // as Android does: the activity below pauses, then stops unless the new one lets it show
                covered.put(below, Lifecycle.State.STARTED);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (below != null && covered.get(below) == Lifecycle.State.STARTED && !translucent(controller.get())) {
                below.stop();
                covered.put(below, Lifecycle.State.CREATED);
            }
            stack.add(controller);
            reached.add(type.getName());
            System.out.println("reached activity: " + type.getName());
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); // its first frame lays it out
            idle();
            screenshot(controller.get());
            return controller.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private int taskInstance(Class<? extends Activity> type, Intent intent) throws PackageManager.NameNotFoundException {
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && singleTop(intent);
        for (int i = stack.size() - 1; clearTop && i >= 0; i--) {
            if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                return i;
            }
        }
        return -1;
    }

    private boolean singleTop(Intent intent) throws PackageManager.NameNotFoundException {
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for about the given time, letting background work post back. */
    public void run(long millis) {
        long last = System.currentTimeMillis(), end = last + millis;
        do {
            idle();
            followStarts();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // the main looper's clock moves on with the time waited (a busy machine's too), so delayed posts run when due
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
            frame();
        } while (System.currentTimeMillis() < end);
        idle();
    }

    /**
     * A frame as a device draws it: each window's views move their scrolls on (the host has no
     * surface to draw on, so nothing else does); true while a pager is still settling on its page.
     */
    private static boolean frame() {
        boolean scrolling = false;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            scrolling |= computeScrolls(root);
        }
        return scrolling;
    }

    private static boolean computeScrolls(View view) {
        view.computeScroll();
        boolean scrolling = view instanceof ViewPager && scrollState((ViewPager) view) != ViewPager.SCROLL_STATE_IDLE;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrolling |= computeScrolls(((ViewGroup) view).getChildAt(i));
        }
        return scrolling;
    }

    private static int scrollState(ViewPager pager) {
        try {
            java.lang.reflect.Field state = ViewPager.class.getDeclaredField("mScrollState"); // no getter in viewpager 1.0.0
            state.setAccessible(true);
            return state.getInt(pager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets what the last step started run to its end: a pager's page scroll finishes, as on a device. */
    public void settle() {
        long end = System.currentTimeMillis() + 5_000;
        while (frame() && System.currentTimeMillis() < end) {
            run(20);
        }
    }

    /** Drags a finger right to left across the middle of the view, as a swipe to the next page, and lets it settle. */
    public void swipeLeft(View view) {
        drag(view, 0.9f, -view.getWidth() * 0.8f, 0);
        settle();
    }

    /**
     * A finger put on the view, at the fraction of its width given and half its height, moved by dx, dy px in steps,
     * then lifted.
     */
    public void drag(View on, float atWidth, float dx, float dy) {
        android.graphics.Rect seen = new android.graphics.Rect();
        on.getGlobalVisibleRect(seen); // where the finger can touch it: a tall view only within the window
        float x = seen.left + seen.width() * atWidth, y = seen.exactCenterY();
        long start = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float moved = Math.min(step, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(start, start + 16 * step, action, x + dx * moved, y + dy * moved, 0);
            top().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Drags the scrolling view up, as a finger does, until a view with the id shows on the top activity. */
    public View scrollTo(View scroller, int id) {
        return scrollUntil(scroller, () -> find(top().getWindow().getDecorView(), id));
    }

    /** Drags the scrolling view up, as a finger does, until a text view with exactly this text shows on the top activity. */
    public View scrollToText(View scroller, String text) {
        return scrollUntil(scroller, () -> findText(top().getWindow().getDecorView(), text));
    }

    private View scrollUntil(View scroller, java.util.function.Supplier<View> shown) {
        for (int drags = 0; drags < 20; drags++) {
            View view = shown.get();
            if (view != null) {
                return view;
            }
            android.graphics.Rect seen = new android.graphics.Rect();
            scroller.getGlobalVisibleRect(seen);
            drag(scroller, 0.5f, 0, -seen.height() / 3f);
            run(300);
            settle();
        }
        throw new AssertionError("scrolling " + scroller + " did not bring the view into its window");
    }

    /** Runs until an activity of the given class is on top, or fails after the timeout. */
    public <T extends Activity> T runUntil(Class<T> type, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            run(50);
            if (type.isInstance(top())) {
                return type.cast(top());
            }
        }
        throw new AssertionError("did not reach " + type.getName() + "; reached " + reached);
    }

    /** Taps the first shown view with the given id on the top activity, as a user would. */
    public void tap(int id) {
        settle();
        View view = find(top().getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("no shown view " + app.getResources().getResourceEntryName(id) + " on " + top());
        }
        click(view);
        run(100);
        settle();
    }

    /**
     * Clicks the view as a finger would: a hidden, 0 px, off-page, off-window, covered, disabled or not
     * clickable view fails the test.
     */
    public static void click(View view) {
        if (!onScreen(view) || !view.isEnabled() || !view.isClickable()) {
            android.graphics.Rect seen = new android.graphics.Rect();
            view.getGlobalVisibleRect(seen);
            throw new AssertionError("a tap does nothing on " + view + ": on screen " + onScreen(view)
                    + " (" + view.getWidth() + "x" + view.getHeight() + " px, in its window " + shown(view)
                    + ", under " + coveredBy(view.getRootView(), seen.centerX(), seen.centerY()) + "), enabled " + view.isEnabled() + ", clickable " + view.isClickable());
        }
        view.performClick();
    }

    /** Whether a finger can reach the view: it shows, and no window shown above its own takes the touch. */
    public static boolean onScreen(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return shown(view) && view.getGlobalVisibleRect(seen) && coveredBy(view.getRootView(), seen.centerX(), seen.centerY()) == null;
    }

    /**
     * Whether the view and its parents show, laid out with a size, each on its ViewPager's current page,
     * and some of it lies inside its window (not scrolled away, nor below the screen's edge).
     */
    public static boolean shown(View view) {
        View child = view;
        for (android.view.ViewParent parent = view.getParent(); child != null; ) {
            if (!laidOut(child) || parent instanceof ViewPager && !onCurrentPage((ViewPager) parent, child)) {
                return false;
            }
            child = parent instanceof View ? (View) parent : null;
            parent = child == null ? null : child.getParent();
        }
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /**
     * The window shown above the given one that takes a touch at x, y (in the given window), or null: a dialog or
     * focusable popup takes every touch, a window that lets outside touches through only those on it.
     */
    private static View coveredBy(View window, int x, int y) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        int[] at = new int[2], other = new int[2];
        window.getLocationOnScreen(at);
        for (int i = windows.indexOf(window) + 1; i < windows.size(); i++) {
            View above = windows.get(i);
            int flags = ((android.view.WindowManager.LayoutParams) above.getLayoutParams()).flags;
            if (!laidOut(above) || (flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            boolean modal = (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            above.getLocationOnScreen(other);
            int ax = at[0] + x - other[0], ay = at[1] + y - other[1];
            if (modal || ax >= 0 && ay >= 0 && ax < above.getWidth() && ay < above.getHeight()) {
                return above;
            }
        }
        return null;
    }

    private static boolean laidOut(View view) {
        return view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** A pager's decor (its tabs) always shows; a page shows only where the pager has scrolled to. */
    private static boolean onCurrentPage(ViewPager pager, View page) {
        ViewGroup.LayoutParams params = page.getLayoutParams();
        if (params instanceof ViewPager.LayoutParams && ((ViewPager.LayoutParams) params).isDecor) {
            return true;
        }
        return page.getLeft() < pager.getScrollX() + pager.getWidth() && page.getRight() > pager.getScrollX();
    }

    /** The back key pressed and let go on the window (an activity's, a dialog's or a popup's) whose root view this is. */
    public static void back(View window) {
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The back key on the top activity's window, and the step it takes. */
    public void back() {
        back(top().getWindow().getDecorView());
        run(300);
    }

    /** Taps the shown text on the top activity (a row's or a tab's word) where a finger would, and lets the tap run. */
    public void tapText(String text) {
        tapText(top().getWindow().getDecorView(), text);
        run(100);
    }

    /** Taps the view around the shown text under root that takes taps, as a finger on the text would. */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no shown text " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Types text into the first shown view with the given id, as a user would. */
    public void type(int id, String text) {
        settle();
        View view = find(top().getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("no shown view " + app.getResources().getResourceEntryName(id) + " on " + top());
        }
        EditText field = view instanceof EditText ? (EditText) view : findEditText(view);
        field.requestFocus();
        field.setText(text);
        run(100);
    }

    private static EditText findEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view with the id under root that shows: laid out with a size, on its pager's current page, in its window. */
    public static View find(View root, int id) {
        if (!laidOut(root)) {
            return null;
        }
        if (root.getId() == id && shown(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group instanceof ViewPager && !onCurrentPage((ViewPager) group, group.getChildAt(i))) {
                    continue;
                }
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown text view under root holds the text. */
    public static boolean shows(View root, String text) {
        return findText(root, shown -> shown.toString().contains(text)) != null;
    }

    /** The first shown text view under root with exactly this text, or null. */
    public static View findText(View root, String text) {
        return findText(root, text::contentEquals);
    }

    private static View findText(View root, Predicate<CharSequence> matches) {
        if (!laidOut(root)) {
            return null;
        }
        if (root instanceof TextView && matches.test(((TextView) root).getText()) && shown(root)) {
            return root;
        }
        View found = null;
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            if (!(root instanceof ViewPager) || onCurrentPage((ViewPager) root, child)) {
                found = findText(child, matches);
            }
        }
        return found;
    }

    public void idle() {
        catchCrashes();
        shadowOf(Looper.getMainLooper()).idle();
        Throwable crash = crashes.isEmpty() ? null : crashes.remove(0);
        if (crash != null) {
            throw new AssertionError("the app crashed on " + crashedOn, crash);
        }
    }

    /**
     * An uncaught exception on one of the app's threads fails the test it happened in, instead of
     * reaching the crash handlers that the app installs (they end the process, and every test after it).
     */
    private void catchCrashes() {
        if (Thread.getDefaultUncaughtExceptionHandler() != crashCatcher) {
            Thread.setDefaultUncaughtExceptionHandler(crashCatcher);
        }
    }

    private final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile String crashedOn;
    private final Thread.UncaughtExceptionHandler crashCatcher = (thread, error) -> {
        crashedOn = thread.getName();
        error.printStackTrace();
        crashes.add(error);
    };

    private static boolean translucent(Activity activity) {
        android.content.res.TypedArray style = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return style.getBoolean(0, false) || style.getBoolean(1, false);
        } finally {
            style.recycle();
        }
    }

    /** The activities under another one, with the state that covering left them in. */
    private final java.util.Map<ActivityController<? extends Activity>, Lifecycle.State> covered = new java.util.HashMap<>();

    /** Starts what the live activities started, and returns the results of finished ones. */
    public void followStarts() {
        // Robolectric keeps one list of starts for all activities: the top one made them, and a
        // result goes back to it.
        if (!stack.isEmpty()) {
            startWhatItStarted(top());
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                startWhatItStarted(activity);
                destroy(stack.remove(i));
                for (Object[] wait : new ArrayList<>(waiting)) {
                    if (wait[2] == activity) {
                        waiting.remove(wait);
                        ShadowActivity finished = shadowOf(activity);
                        shadowOf((Activity) wait[0]).receiveResult((Intent) wait[1],
                                finished.getResultCode(), finished.getResultIntent());
                    }
                }
            }
        }
        uncoverTop();
    }

    private void destroy(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = covered.remove(controller);
        if (state == null) {
            controller.pause();
        }
        if (state != Lifecycle.State.CREATED) {
            controller.stop();
        }
        controller.destroy();
        // as Android does for a destroyed activity: the windows it left open (a dialog still showing) close with it
        android.os.IBinder token = controller.get().getActivityToken();
        if (token != null) {
            WindowManagerGlobal.getInstance().closeAll(token, null, null);
        }
    }

    /** The host of the running test: the activities it left alive end with the test, as with the app's process. */
    private static AppHost current;

    public AppHost() {
        current = this;
        // frames come with the clock, one each frame interval, as a display's do: without this the host
        // ran an animation to its end (and moved the clock on by its length) in one step
        ShadowChoreographer.setPaused(true);
    }

    public static void endTest() {
        while (current != null && !current.stack.isEmpty()) {
            current.destroy(current.stack.remove(current.stack.size() - 1));
        }
        current = null;
    }

    /** As on a device, the activity that comes back on top is started again if it was stopped, and resumed. */
    private void uncoverTop() {
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        Lifecycle.State state = top == null || top.get().isFinishing() ? null : covered.remove(top);
        if (state == Lifecycle.State.CREATED) {
            top.restart();
        }
        if (state != null) {
            top.resume().postResume().topActivityResumed(true);
            idle();
        }
    }

    private void startWhatItStarted(Activity caller) {
        List<ShadowActivity.IntentForResult> made = new ArrayList<>();
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            made.add(started);
        }
        for (ShadowActivity.IntentForResult start : made) {
            if (start.intent.getComponent() != null) {
                Activity callee = start(start.intent);
                if (start.requestCode >= 0) {
                    waiting.add(new Object[]{caller, start.intent, callee});
                }
                startWhatItStarted(callee); // what it started as it was set up is its own
            }
        }
    }

    /** Caller, intent and started activity of each start for a result not answered yet. */
    private final List<Object[]> waiting = new ArrayList<>();

    /** Draws the activity's window into target/screens/NN-Name.png when screenshots are on. */
    public void screenshot(Activity activity) {
        if (screenshots == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screenshots.mkdirs();
        File file = new File(screenshots, String.format("%02d-%s.png", reached.size(), activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screen: " + file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
