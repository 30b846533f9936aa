/*
 * Points GlareModConfig.SEARCH_RANGE at the common config's search-range value for static access.
 */
package com.galsato.glare.setup.configs;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper {

    public static void bakeCommon(final ModConfig config) {
        GlareModConfig.SEARCH_RANGE = ConfigHolder.COMMON.SEARCH_RANGE;
    }
}
