/*
 * Home screen that binds nine buttons to click listeners, each built with this activity, and then
 * opens a HostView popup. Views are found through a lazily filled id-to-view cache, and the static
 * helpers let outside code read the popup and set the window's alpha.
 */
package com.quasanix.aspiration;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import unnamed.AddExaminationClickListener;
import unnamed.HostView;
import unnamed.DismissPopupConsumer;
import unnamed.IntelligentFillingLauncher;
import unnamed.LineEnrollClickListener;
import unnamed.LineEnrollHomeClickListener;
import unnamed.MainMenuClickListener;
import unnamed.MainToAllMajorClickListener;
import unnamed.MainToUniversitySearchListener;
import unnamed.OpenAcademyClickListener;
import unnamed.OpenExamClickListener;

public final class MainActivity extends AppCompatActivity {

    /**
     * Creates the popup and its event handler when popupWindow is null; otherwise it dismisses the
     * existing popup without clearing the field.
     */
    public final void togglePopup() {
        if (this.popupWindow != null) {
            if (this.popupWindow == null) {
                Intrinsics.throwNpe();
            }

            this.popupWindow.dismiss();
        } else {
            this.popupWindow = new HostView(this);
            if (this.popupWindow != null) {
                DismissPopupConsumer consumer = new DismissPopupConsumer(this);
                // The wrapper returns Unit.INSTANCE because eventConsumer takes a value-returning
                // function, which Consumer.accept on its own is not.
                this.popupWindow.eventConsumer = event -> {
                    consumer.accept(event);
                    return Unit.INSTANCE;
                };
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, or findViewById returns null and
        // setOnClickListener throws; each id must also be a Button, or the cast fails.
        this.setContentView(R.layout.activity_aspiration_main);
        ((Button) this.findCachedView(R.id.btn_0)).setOnClickListener(new AddExaminationClickListener(this));
        ((Button) this.findCachedView(R.id.btn_1)).setOnClickListener(new OpenExamClickListener(this));
        ((Button) this.findCachedView(R.id.btn_2)).setOnClickListener(new OpenAcademyClickListener(this));
        ((Button) this.findCachedView(R.id.btn_3)).setOnClickListener(new IntelligentFillingLauncher(this));
        ((Button) this.findCachedView(R.id.btn_4)).setOnClickListener(new MainToAllMajorClickListener(this));
        ((Button) this.findCachedView(R.id.btn_5)).setOnClickListener(new MainToUniversitySearchListener(this));
        ((Button) this.findCachedView(R.id.btn_6)).setOnClickListener(new MainMenuClickListener(this));
        ((Button) this.findCachedView(R.id.btn_7)).setOnClickListener(new LineEnrollClickListener(this));
        ((Button) this.findCachedView(R.id.btn_8)).setOnClickListener(new LineEnrollHomeClickListener(this));
        // popupWindow is still null at this point, so this first call takes the create branch.
        this.togglePopup();
    }

    /**
     * Alpha runs from 0, fully transparent, to 1, opaque; edits to the attributes object take
     * effect only once they are passed back through setAttributes.
     */
    public final void setWindowAlpha(float value) {
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = value;
        window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setAttributes(attributes);
    }

    /**
     * A miss falls through to findViewById and the result is cached; a null result is stored but
     * reads back as a miss, so an absent id is looked up again on each call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap<>();
        View item = (View) viewCache.get(id);
        if (item == null) {
            item = findViewById(id);
            viewCache.put(id, item);
        }
        return item;
    }

    public HostView popupWindow;
    /**
     * Raw map from boxed int ids to views, null until the first lookup.
     */
    public HashMap viewCache;

    /**
     * Static forwarders that take the activity as $this.
     */
    public static final HostView getPopupWindow(MainActivity $this) {
        return $this.popupWindow;
    }

    public static final void setWindowAlpha(MainActivity $this, float value) {
        $this.setWindowAlpha(value);
    }
}
