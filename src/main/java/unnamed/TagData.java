/*
 * Holds a tag name with its list of SubTag children, deriving equality, hashing and the text form
 * from both fields. Two instances are equal when their names and lists are equal. Both fields are
 * public and mutable, so changing them after an instance is placed in a hash-based set or map
 * breaks lookups.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 自定义一个标签数据
 */
public final class TagData {
    public TagData(@NotNull String name, @NotNull List<SubTag> subData) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subData, "subData");
        this.name = name;
        this.subData = subData;
    }

    @Override
    @NotNull
    public String toString() {
        // The text form starts with "Tag(" rather than the class name.
        return "Tag(name=" + this.name + ", subData=" + this.subData + ")";
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // The name hash is multiplied by 31 and the list hash is added. The null branches give 0,
        // since the public fields can be set to null after construction.
        int nameHash = ((name != null?name.hashCode():0) * 31);
        List<SubTag> subData = this.subData;
        return nameHash + (subData != null?subData.hashCode():0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this != other) {
            if(other instanceof TagData) {
                TagData tag = (TagData)other;
                // areEqual accepts nulls, and list equality compares SubTag elements pairwise in
                // order.
                if(Intrinsics.areEqual(this.name, tag.name) && Intrinsics.areEqual(this.subData, tag.subData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public String name;

    @NotNull
    public List<SubTag> subData;
}
