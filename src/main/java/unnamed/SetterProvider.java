package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SetterProvider<D, E, R> extends BinaryPropertyGetter<D, E, R>, ResultProvider<R> {
    @NotNull
    Setter<D, E, R> getSetter();

    /**
     * Takes D, E and R as a three-argument function and returns UnitMarker.
     */
    public interface Setter<D, E, R> extends ResultProvider.ResultProviderCallback<R>, ThreeArgFunction<D, E, R, UnitMarker> {
    }
}
