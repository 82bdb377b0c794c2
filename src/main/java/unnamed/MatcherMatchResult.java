/*
 * A Kotlin-style match result over a java.util.regex Matcher that sits on one match, together with
 * the input it searched. The groups collection reads through this object, and next() searches
 * again after the current match with a new matcher, so this result stays the same.
 */
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatcherMatchResult implements KotlinMatchResult {

    @NotNull
    public final TypedObjectCollection groups;

    public final CharSequence input;
    public final Matcher matcher;

    public MatcherMatchResult(@NotNull Matcher matcher, @NotNull CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(matcher, "matcher");
        Intrinsics.checkParameterIsNotNull(charSequence, "input");
        this.matcher = matcher;
        this.input = charSequence;
        // Built once at construction, passing this so that group lookups go through the wrapped
        // matcher.
        this.groups = new GroupCollectionImpl(this);
    }

    public static final MatchResult extractMatchResult(MatcherMatchResult matcherMatchResult) {
        return matcherMatchResult.getMatchResult();
    }

    public final MatchResult getMatchResult() {
        // Matcher itself implements MatchResult, so the live matcher is returned rather than a
        // snapshot.
        return this.matcher;
    }

    @Override
    @Nullable
    public KotlinMatchResult next() {
        // An empty match advances by one character so the search cannot loop forever
        int nextIndex = getMatchResult().end() + (getMatchResult().end() == getMatchResult().start() ? 1 : 0);
        // For example, on input "abc" an empty match at 3 gives index 4, which is past length 3,
        // so null is returned. A match of "ab" covering 0 to 2 continues from 2.
        if (nextIndex <= this.input.length()) {
            // A new matcher on the same pattern is used so that this result's matcher keeps its
            // position.
            Matcher matcher = this.matcher.pattern().matcher(this.input);
            Intrinsics.checkExpressionValueIsNotNull(matcher, "matcher.pattern().matcher(input)");
            return RegexUtilsKt.findNext(matcher, nextIndex, this.input);
        }
        return null;
    }

    @Override
    @NotNull
    public IntRange getGroups() {
        return RegexUtilsKt.rangeOf(getMatchResult());
    }
}
