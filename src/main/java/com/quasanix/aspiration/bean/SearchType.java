/*
 * Holds string keys that name search and filter kinds, along with an empty Companion instance and
 * a public no-argument constructor.
 */
package com.quasanix.aspiration.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchType {

    /**
     * Each key is a compile-time constant, so Java copies its value into any code that reads it;
     * changing a value means recompiling those callers.
     */
    @NotNull
    public static final String FILER_SUBJECT = "filer_subject";
    @NotNull
    public static final String FILTER_MAJOR = "filter_major";
    @NotNull
    public static final String FILTER_PROVINCE = "filter_province";
    @NotNull
    public static final String FILTER_YEAR = "filer_year";
    @NotNull
    public static final String REQUEST_SEARCH_MAJOR = "request_search_major";
    @NotNull
    public static final String REQUEST_SEARCH_SCHOOL = "request_search_school";
    @NotNull
    public static final String SEARCH_ENROLL = "search_enroll";
    @NotNull
    public static final String SEARCH_LINE = "search_line";
    @NotNull
    public static final String SEARCH_MAJOR = "search_major";
    @NotNull
    public static final String SEARCH_SCHOOL = "search_school";
    /**
     * Created once, when the class loads; Companion has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    public SearchType() {
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker only gives this overload a distinct
         * signature.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
