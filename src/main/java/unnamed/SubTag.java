/*
 * Name and value pair compared by value: two tags are equal when both strings match. It prints as
 * SubTag(name=..., value=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubTag {
    @NotNull
    public String name;
    @NotNull
    public String value;

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public SubTag(@NotNull String name, @NotNull String value) {
        // A null name or value is rejected here, before either field is set.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.name = name;
        this.value = value;
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof SubTag) {
                SubTag other = (SubTag) o;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String nameValue = this.name;
        // Combined as 31 * name hash + value hash, with a null field counting as 0. For example,
        // name "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
        int result = ((nameValue != null ? nameValue.hashCode() : 0) * 31) + (this.value != null ? this.value.hashCode() : 0);
        return (int) result;
    }

    @NotNull
    public String toString() {
        return "SubTag(name=" + this.name + ", value=" + this.value + ")";
    }
}
