/*
 * Static handle to the search range, set by ConfigHelper.bakeCommon.
 */
package com.galsato.glare.setup.configs;

import net.minecraftforge.common.ForgeConfigSpec;

public final class GlareModConfig {

    public static ForgeConfigSpec.IntValue SEARCH_RANGE;
}
