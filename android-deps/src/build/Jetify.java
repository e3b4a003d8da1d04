import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Build step, not app code: rewrites an AAR's classes.jar that was built against the old support library
 * (android.support.*) to AndroidX, as an Android build's Jetifier does. Usage: Jetify jar...
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // the defaults: forward mode, no support-lib rewriting, fallback for unknown types, no ambiguous packages,
        // keep signatures, no data binding
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String path : args) {
            File in = new File(path);
            File out = new File(path + ".jetified");
            processor.transform(Collections.singleton(new FileMapping(in, out)), true);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
