package unnamed;

/**
 * What LoadCallback and LoadCallback2 hand on; it declares nothing.
 */
public class LoadResult {
}
