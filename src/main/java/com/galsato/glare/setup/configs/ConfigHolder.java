/*
 * Builds the common config once, statically: CommonConfig defines its values on the builder before
 * build() makes COMMON_SPEC, so the spec holds every value COMMON exposes.
 */
package com.galsato.glare.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ConfigHolder {

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final CommonConfig COMMON;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new CommonConfig(builder);
        COMMON_SPEC = builder.build();
    }

    public static final class CommonConfig {

        /**
         * How far, in blocks, the wander goal scans around a glare.
         */
        public final ForgeConfigSpec.IntValue SEARCH_RANGE;

        CommonConfig(ForgeConfigSpec.Builder builder) {
            // Default 20; the full int range as bounds lets any value pass, zero and negatives
            // included.
            SEARCH_RANGE = builder.defineInRange("search_range", 20, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
    }
}
