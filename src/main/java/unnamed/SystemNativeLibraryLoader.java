/*
 * NativeLibraryLoader that loads a native library by name through System.loadLibrary.
 */
package unnamed;

public final class SystemNativeLibraryLoader implements NativeLibraryLoader {

    @Override
    public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
        System.loadLibrary(libName);
    }
}
