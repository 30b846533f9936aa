// Stand-in for Forge's ForgeConfigSpec: int values kept in a night-config file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<IntValue> values;
    private FileConfig config;

    private ForgeConfigSpec(List<IntValue> values) {
        this.values = values;
    }

    public void load(FileConfig file) {
        file.load();
        for (IntValue value : values) {
            if (!(file.get(value.path) instanceof Integer)) {
                file.set(value.path, value.defaultValue);
            }
        }
        file.save();
        config = file;
    }

    public static class Builder {
        private final List<IntValue> values = new ArrayList<>();

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(path, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class IntValue {
        private final String path;
        private final int defaultValue;
        private ForgeConfigSpec spec;

        private IntValue(String path, int defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public Integer get() {
            if (spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return spec.config.get(path);
        }
    }
}
