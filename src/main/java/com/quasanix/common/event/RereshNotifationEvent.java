/*
 * An immutable pair of strings: id is required and checked at construction, while applyId may be
 * null.
 */
package com.quasanix.common.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class RereshNotifationEvent {
  @NotNull
  public final String id;
  @Nullable
  public final String applyId;

  @NotNull
  public final String getId() {
    return this.id;
  }

  @Nullable
  public final String getApplyId() {
    return this.applyId;
  }

  public RereshNotifationEvent(@NotNull String id, @Nullable String applyId) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    this.id = id;
    // The constructor stores applyId without any check, so readers of getApplyId must handle null.
    this.applyId = applyId;
  }
}
