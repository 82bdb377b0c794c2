/*
 * A Kotlin read-only Collection of regex MatchGroup entries, with no extra members.
 */
package unnamed;

import java.util.Collection;

public interface TypedObjectCollection extends Collection<kotlin.text.MatchGroup>, kotlin.jvm.internal.markers.KMappedMarker {
}
