/*
 * Maps PublishType constants, by ordinal, to switch case numbers: TEXT to 1, GRAPHIC to 2 and
 * VIDEO to 3. Any other constant stays 0.
 */
package unnamed;

import com.quasanix.common.bean.PublishType;

public class PublishTypeMapping {
    public static final int[] $SwitchMap$com$quasanix$common$bean$PublishType = new int[PublishType.values().length];

    static {
        // Catching NoSuchFieldError means a constant missing from the runtime enum leaves its slot
        // at 0 and does not fail class loading.
        try {
            $SwitchMap$com$quasanix$common$bean$PublishType[PublishType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quasanix$common$bean$PublishType[PublishType.GRAPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$quasanix$common$bean$PublishType[PublishType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
