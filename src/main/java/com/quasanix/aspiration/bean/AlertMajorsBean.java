/*
 * Immutable row of four text fields: years, lowest score, lowest rank and quantity.
 */
package com.quasanix.aspiration.bean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class AlertMajorsBean {

    @NotNull
    public final String years;
    @NotNull
    public final String lowestScore;
    @NotNull
    public final String lowestRank;
    @NotNull
    public final String quantity;

    @NotNull
    public final String getLowestRank() {
        return this.lowestRank;
    }

    @NotNull
    public final String getLowestScore() {
        return this.lowestScore;
    }

    @NotNull
    public final String getQuantity() {
        return this.quantity;
    }

    @NotNull
    public final String getYears() {
        return this.years;
    }

    /**
     * Every argument passes through Intrinsics.b before any field is written.
     */
    public AlertMajorsBean(@NotNull String years, @NotNull String lowestScore, @NotNull String lowestRank, @NotNull String quantity) {
        Intrinsics.checkParameterIsNotNull(years, "years");
        Intrinsics.checkParameterIsNotNull(lowestScore, "lowestScore");
        Intrinsics.checkParameterIsNotNull(lowestRank, "lowestRank");
        Intrinsics.checkParameterIsNotNull(quantity, "quantity");
        // The fields are final and set only here, so an instance never changes after construction.
        this.years = years;
        this.lowestScore = lowestScore;
        this.lowestRank = lowestRank;
        this.quantity = quantity;
    }
}
