package unnamed;

/**
 * A registry of view factories by key; ServiceRegistryImpl keeps them in a map.
 */
public interface ServiceRegistry {
}
