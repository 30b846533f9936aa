// Stand-in for Forge's mod loader: loads the mod of META-INF/mods.toml as Forge would.
package standin;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Launcher {
    public static final Map<ResourceLocation, List<Item>> TABS = new LinkedHashMap<>();
    public static final Map<ResourceLocation, Holder<Biome>> BIOMES = new LinkedHashMap<>();
    private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static final EventBus MOD_BUS = new EventBus();
    private static Path gameDir;

    public static void load(Path gameDir, Dist dist) throws Exception {
        Launcher.gameDir = gameDir;
        var modsToml = Launcher.class.getResource("/META-INF/mods.toml");
        String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        FMLJavaModLoadingContext.get().modEventBus = MOD_BUS;
        ModLoadingContext.get().modId = modId;
        try (var files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId)) {
                    type.getConstructor().newInstance();
                }
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // Forge posts a RegisterEvent for every registry; this loader posts one for only these
        // four.
        for (Registry<?> registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS)) {
            MOD_BUS.post(new RegisterEvent(registry));
        }
        loadConfigs();
        MOD_BUS.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        // Forge fires this event once for each creative tab; this loader fires it for only these
        // two tabs.
        for (ResourceLocation tab : List.of(new ResourceLocation("food_and_drinks"), CreativeModeTabs.f_256731_)) {
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab, TABS.computeIfAbsent(tab, key -> new ArrayList<>())));
        }
        if (dist == Dist.CLIENT) {
            MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        }
        // Unlike vanilla tag loading, only this mod's own biome tag files are read, and each value
        // is taken as a plain biome id, so '#' tag references and object entries are not handled.
        Map<ResourceLocation, Set<TagKey<Biome>>> tags = new HashMap<>();
        for (Path file : dataFiles(modId + "/tags/worldgen/biome")) {
            String name = file.getFileName().toString();
            TagKey<Biome> tag = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(modId, name.substring(0, name.length() - 5)));
            for (JsonElement biome : json(file).getAsJsonArray("values")) {
                tags.computeIfAbsent(new ResourceLocation(biome.getAsString()), key -> new HashSet<>()).add(tag);
            }
        }
        // Forge applies biome modifiers to every loaded biome; here only these three biomes exist.
        for (String id : List.of("swamp", "lush_caves", "plains")) {
            ResourceLocation key = new ResourceLocation(id);
            BIOMES.put(key, new Holder<>(new Biome(), tags.getOrDefault(key, Set.of())));
        }
        for (Path file : dataFiles(modId + "/forge/biome_modifier")) {
            JsonObject json = json(file);
            BiomeModifier modifier = ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS
                    .get(new ResourceLocation(json.get("type").getAsString())).decode(json);
            // Forge runs every modifier for one phase before moving to the next phase; here each
            // modifier goes through all phases before the next modifier runs.
            for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
                for (Holder<Biome> biome : BIOMES.values()) {
                    modifier.modify(biome, phase, new ModifiableBiomeInfo.BiomeInfo.Builder(biome.m_203334_()));
                }
            }
        }
    }

    public static void loadConfigs() throws Exception {
        Path dir = Files.createDirectories(gameDir.resolve("config"));
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.getSpec().load(FileConfig.builder(dir.resolve(config.getFileName()), TomlFormat.instance()).sync().build());
            MOD_BUS.post(new ModConfigEvent(config));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Mob> MobRenderer<T, ?> renderer(EntityType<T> type) {
        return ((EntityRendererProvider<T>) RENDERERS.get(type)).create(new EntityRendererProvider.Context(LAYERS));
    }

    private static List<Path> dataFiles(String dir) throws Exception {
        try (var files = Files.list(Path.of(Launcher.class.getResource("/data/" + dir).toURI()))) {
            return files.toList();
        }
    }

    private static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
