/*
 * Builds lookup tables that turn FreeCropImageView enum constants into fixed case numbers, so code
 * can switch on them without relying on the library's ordinal order. Each table is indexed by
 * ordinal(), and listed constants get case numbers in order starting at 1. Any slot not set keeps
 * the int default 0, so a switch over it falls to its default branch. All three tables are filled
 * once, in this class's static initializer, before any switch reads them.
 */
package unnamed;

import com.isseiaoki.simplecropview.FreeCropImageView;

/**
 * Ordinal lookup tables for switches over the FreeCropImageView enums.
 */
public class CropSwitchMap {
    /**
     * Sized from ShowMode.values().length, so every current constant has a slot. Example: a switch
     * on this[SHOW_ON_TOUCH.ordinal()] reads 3 and takes case 3.
     */
    public static final int[] $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$ShowMode = new int[FreeCropImageView.ShowMode.values().length];
    /**
     * Assigned inside the static block rather than at declaration, after the ShowMode entries are
     * filled; it is final, so it must be set exactly once there.
     */
    public static final int[] $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode;
    public static final int[] $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a;

    static {
        // Each assignment has its own try so that a constant missing from the loaded library
        // raises NoSuchFieldError only for that entry; its slot stays 0 and the remaining entries
        // are still filled.
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$ShowMode[FreeCropImageView.ShowMode.SHOW_ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$ShowMode[FreeCropImageView.ShowMode.NOT_SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$ShowMode[FreeCropImageView.ShowMode.SHOW_ON_TOUCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from CropMode.values().length. Example: FREE's slot receives 2, so a switch over
        // this table routes FREE to case 2 whatever ordinal FREE actually has.
        $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode = new int[FreeCropImageView.CropMode.values().length];
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.FIT_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.RATIO_4_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.RATIO_3_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.RATIO_16_9.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.RATIO_9_16.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.SQUARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.CIRCLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.CIRCLE_SQUARE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$CropMode[FreeCropImageView.CropMode.CUSTOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Built the same way for FreeCropImageView.a: its six listed constants get case numbers 1
        // to 6, and any constant not listed maps to 0.
        $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a = new int[FreeCropImageView.a.values().length];
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a[FreeCropImageView.a.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a[FreeCropImageView.a.LEFT_TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a[FreeCropImageView.a.RIGHT_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a[FreeCropImageView.a.LEFT_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a[FreeCropImageView.a.RIGHT_BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$isseiaoki$simplecropview$FreeCropImageView$a[FreeCropImageView.a.OUT_OF_BOUNDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
