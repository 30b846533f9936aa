/*
 * Keeps the mod's Glare spawn and search settings in public static fields and fills them from a
 * SimpleConfig named glareconfig. registerConfigs must run before anything reads the fields: it
 * records five keys with defaults and type names in a provider, requests the config, then copies
 * each value into its field. changeConfig writes the current field values back out as key=value
 * lines.
 */
package com.galsato.glare.setup.config;

import com.mojang.datafixers.util.Pair;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfigs {

    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;
    
    public static int WEIGHT;
    public static int MIN;
    public static int MAX;
    /**
     * This starting value stays only until assignConfigs overwrites it.
     */
    public static String BIOMES = "swamp,lush_caves";
    public static int SEARCH_RANGE;

    public static void changeConfig() throws IOException {
    	try
        {
        	Path path = FabricLoader.getInstance().getConfigDir();
        	String filename = "glare.properties";
            // Append is false, so each call replaces the whole file.
            final FileWriter fw = new FileWriter(String.valueOf(path.resolve(filename)), false);
            final PrintWriter pw = new PrintWriter(fw, Boolean.parseBoolean("UTF-8"));
            pw.println("glare.glare.weight="+WEIGHT+" #int | default: 10");
            pw.println("glare.glare.min="+MIN+" #int | default: 0");
            pw.println("glare.glare.max="+MAX+" #int | default: 2");
            pw.println("glare.glare.biomes="+BIOMES+" #String | default: swamp");
            pw.println("glare.glare.search_range="+SEARCH_RANGE+" #int | default: 20");
            pw.close();
        }
        catch (IOException e)
        {
            // The write error is printed and not rethrown.
            e.printStackTrace();
        }
    }

    public static void registerConfigs() {
        configs = new ModConfigProvider();
        createConfigs();

        // The provider must already hold every pair when request() is called, so createConfigs
        // runs first.
        CONFIG = SimpleConfig.of("glareconfig").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<>("glare.glare.weight", 10), "int");
        configs.addKeyValuePair(new Pair<>("glare.glare.min", 1), "int");
        configs.addKeyValuePair(new Pair<>("glare.glare.max", 3), "int");
        configs.addKeyValuePair(new Pair<>("glare.glare.biomes", "swamp"), "String");
        configs.addKeyValuePair(new Pair<>("glare.glare.search_range", 20), "int");
    }

    private static void assignConfigs() {
    	// The second argument is used when the key has no stored value.
    	WEIGHT = CONFIG.getOrDefault("glare.glare.weight", 10);
    	MIN = CONFIG.getOrDefault("glare.glare.min", 1);
    	MAX = CONFIG.getOrDefault("glare.glare.max", 3);
    	BIOMES = CONFIG.getOrDefault("glare.glare.biomes", "swamp");
    	SEARCH_RANGE = CONFIG.getOrDefault("glare.glare.search_range", 20);

        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
