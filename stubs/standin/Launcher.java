// Stand-in for Forge's mod loader: loads the mod of META-INF/mods.toml as Forge would, once per run.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
    public static final Map<ResourceLocation, List<Item>> TABS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Holder<Biome>> BIOMES = new LinkedHashMap<>();
    private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static final EventBus MOD_BUS = new EventBus();
    private static Path gameDir;

    public static synchronized void load(Path gameDir, Dist dist) throws Exception {
        if (Launcher.gameDir != null) {
            return;
        }
        Launcher.gameDir = gameDir;
        URL modsToml = Launcher.class.getResource("/META-INF/mods.toml");
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        String modId = mods.get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }
        FMLJavaModLoadingContext.get().modEventBus = MOD_BUS;
        ModLoadingContext.get().modId = modId;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (Registry<?> registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS)) {
            MOD_BUS.post(new RegisterEvent(registry));
        }
        loadConfigs();
        MOD_BUS.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        for (ResourceLocation tab : List.of(new ResourceLocation("food_and_drinks"), CreativeModeTabs.f_256731_)) {
            TABS.put(tab, new ArrayList<>());
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab, TABS.get(tab)));
        }
        if (dist == Dist.CLIENT) {
            MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        }
        applyBiomeModifiers(modId);
    }

    public static void loadConfigs() throws Exception {
        Path dir = Files.createDirectories(gameDir.resolve("config"));
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.getSpec().load(FileConfig.of(dir.resolve(config.getFileName()), TomlFormat.instance()));
            MOD_BUS.post(new ModConfigEvent(config));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Mob> MobRenderer<T, ?> renderer(EntityType<T> type) {
        return ((EntityRendererProvider<T>) RENDERERS.get(type)).create(new EntityRendererProvider.Context(LAYERS));
    }

    private static void applyBiomeModifiers(String modId) throws Exception {
        Map<ResourceLocation, Set<TagKey<Biome>>> tags = new HashMap<>();
        for (Path file : dataFiles(modId + "/tags/worldgen/biome")) {
            String name = file.getFileName().toString();
            TagKey<Biome> tag = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(modId, name.substring(0, name.length() - 5)));
            for (JsonElement biome : json(file).getAsJsonArray("values")) {
                tags.computeIfAbsent(new ResourceLocation(biome.getAsString()), key -> new HashSet<>()).add(tag);
            }
        }
        for (String id : List.of("swamp", "lush_caves", "plains")) {
            ResourceLocation key = new ResourceLocation(id);
            BIOMES.put(key, new Holder<>(new Biome(), tags.getOrDefault(key, Set.of())));
        }
        for (Path file : dataFiles(modId + "/forge/biome_modifier")) {
            JsonObject json = json(file);
            BiomeModifier modifier = ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS
                    .get(new ResourceLocation(json.get("type").getAsString())).decode(json);
            for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
                for (Holder<Biome> biome : BIOMES.values()) {
                    modifier.modify(biome, phase, new ModifiableBiomeInfo.BiomeInfo.Builder(biome.m_203334_()));
                }
            }
        }
    }

    private static List<Path> dataFiles(String dir) throws Exception {
        URL url = Launcher.class.getResource("/data/" + dir);
        if (url == null) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(Path.of(url.toURI()))) {
            return files.filter(path -> path.toString().endsWith(".json")).sorted().toList();
        }
    }

    private static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
