package unnamed;

/**
 * Loads a native library by its short name.
 */
public interface NativeLibraryLoader {
    void loadLibrary(String libName);
}
