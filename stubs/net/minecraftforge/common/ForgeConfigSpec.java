// Stand-in for Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.*;
import java.util.*;

public class ForgeConfigSpec {
    private final Map<String, Integer> defaults = new LinkedHashMap<>();
    private FileConfig config;

    public void load(FileConfig file) {
        file.load();
        defaults.forEach((path, value) -> {
            // Only the type is checked, while Forge also corrects values outside the defined
            // range.
            if (!(file.get(path) instanceof Integer)) {
                file.set(path, value);
            }
        });
        file.save();
        config = file;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            spec.defaults.put(path, defaultValue);
            return () -> spec.config.get(path);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public interface IntValue {
        Integer get();
    }
}
