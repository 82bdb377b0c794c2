/*
 * One selectable filter option, made of a value, its display text and a check flag that starts
 * false. Both strings are non-null: the constructor and both setters throw on null before
 * assigning.
 */
package com.quasanix.aspiration.bean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class FilterBean {

    @NotNull
    public String value;
    @NotNull
    public String text;
    /**
     * Has no explicit default, so a new option stays unchecked until setCheck(true) is called.
     */
    public boolean check;

    public final boolean getCheck() {
        return this.check;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * "<set-?>" is the name reported in the null-check message for the setter argument.
     */
    public final void setText(@NotNull String text) {
        Intrinsics.checkParameterIsNotNull(text, "<set-?>");
        this.text = text;
    }

    public final void setValue(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.value = value;
    }

    public FilterBean(@NotNull String value, @NotNull String text) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.value = "";
        this.text = "";
        this.value = value;
        this.text = text;
    }
}
