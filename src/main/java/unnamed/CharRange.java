package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CharRange extends CharProgression implements ClosedRange2<Character> {
    @NotNull
    public static final CharRange EMPTY = new CharRange('\u0001', '\u0000');
    public static final Companion Companion2 = new Companion((DefaultConstructorMarker)null);

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof CharRange) {
            if (!this.isEmpty() || !((CharRange)other).isEmpty()) {
                if (this.getFirst() != ((CharRange)other).getFirst() || this.getLast() != ((CharRange)other).getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : (this.getFirst() * 31 + this.getLast());
    }

    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    @NotNull
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
