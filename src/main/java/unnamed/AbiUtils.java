package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Provides hardware architecture utilities.
 */
public class AbiUtils {

    /**
     * Returns the device's supported application binary interface (ABI) architectures
     * as given by android.os.Build.SUPPORTED_ABIS for API 21 and above and android.os.Build.CPU_ABI
     * and android.os.Build.CPU_ABI2 for API 20 and prior.
     *
     * @see android.os.Build#CPU_ABI
     * @see android.os.Build#CPU_ABI2
     * @see android.os.Build#SUPPORTED_ABIS
     */
    public static String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Returns the platform array itself.
            return Build.SUPPORTED_ABIS;
        } else {
            // Copied into an ArrayList because Arrays.asList is fixed-size and cannot remove
            // elements.
            ArrayList<String> supportedAbis = new ArrayList<>();
            supportedAbis.addAll(Arrays.asList(Build.CPU_ABI, Build.CPU_ABI2));
            // Drops every null or empty entry, so unset ABI fields never appear. For example, [x,
            // ""] becomes [x].
            supportedAbis.removeAll(Arrays.asList(null, ""));
            return supportedAbis.toArray(new String[0]);
        }
    }

    /**
     * A static collection of the supported application binary interface architectures.
     */
    public static final String[] SUPPORTED_ABIS = AbiUtils.getSupportedAbis();

    /**
     * Always throws a NullPointerException.
     */
    public void fail() {
        throw null;
    }
}
