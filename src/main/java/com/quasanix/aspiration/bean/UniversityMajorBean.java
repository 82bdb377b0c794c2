/*
 * Holds one expandable group of majors: a parent category name, the majors under it, and an expand
 * flag. The fields are public and also have getters and setters, so both paths read and write the
 * same state. The name starts empty and the list starts as a new empty ArrayList.
 */
package com.quasanix.aspiration.bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UniversityMajorBean {
    /**
     * 展开/隐藏
     */
    public boolean expand;
    /**
     * 父类名称
     */
    @NotNull
    public String parentCategoryName = "";

    /**
     * item 列表
     */
    @NotNull
    public List<FacultyMajorBean> majors = new ArrayList<>();

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getMajors.
     */
    public final void setMajors(@NotNull List<FacultyMajorBean> majors) {
        this.majors = majors;
    }

    public final boolean getExpand() {
        return this.expand;
    }

    public final void setExpand(boolean expand) {
        this.expand = expand;
    }

    @NotNull
    public final String getParentCategoryName() {
        return this.parentCategoryName;
    }

    public final void setParentCategoryName(@NotNull String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    @NotNull
    public final List<FacultyMajorBean> getMajors() {
        return this.majors;
    }

    /**
     * Each call inverts the flag, so two calls in a row restore the original state.
     */
    public final void toggleArrow() {
        this.expand = !this.expand;
    }
}
