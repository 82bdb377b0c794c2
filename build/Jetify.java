// Build step: rewrites a pre-AndroidX AAR (android.support.*) to AndroidX with the served
// jetifier-processor. Run by build/prepare.sh as: java -cp <jetifier> build/Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Collections.singleton(
                new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
