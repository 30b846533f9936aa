/*
 * Exercises the glare mod after one load: registrations, config, creative tab, attributes, biome
 * spawns, rendering, hissing, glow-berry taming, healing, breeding, poison and flight. Listeners
 * registered once in load() read the static flags cancelTame and allowPoison, so a test changes
 * event outcomes by setting a flag; reset() restores the flags and a search range of 20 after
 * every test. Each test gets a new server level with a glare, a player and five berries, and
 * click() seeds the glare's random source so a chosen draw comes next.
 */
package com.galsato.glare;

import static org.junit.jupiter.api.Assertions.*;

import com.galsato.glare.mob.*;
import com.galsato.glare.setup.*;
import com.galsato.glare.setup.configs.*;
import com.mojang.blaze3d.vertex.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import standin.*;

// Loads the mod once, as a client, through the stand-in launcher into a fresh game folder.
class GlareTest {
    static Path config;
    static boolean cancelTame;
    static boolean allowPoison;

    private final ServerLevel level = new ServerLevel();
    /**
     * Spawned when the instance is built, ahead of any glare a test adds; the breeding test relies
     * on that order when it takes the child from index 3.
     */
    private final Glare glare = glare(level);
    private final Player player = new Player(level);
    /**
     * click() reuses this one stack, so use adds up within a test: four clicks leave 1.
     */
    private final ItemStack berries = new ItemStack(Items.f_151079_, 5);

    @BeforeAll
    static void load() throws Exception {
        Path dir = Files.createTempDirectory("glare");
        Launcher.load(dir, Dist.CLIENT);
        config = dir.resolve("config/glare-common.toml");
        MinecraftForge.EVENT_BUS.addListener(AnimalTameEvent.class, event -> event.setCanceled(cancelTame));
        // Forces ALLOW only when allowPoison is set; otherwise it writes back the current result
        // unchanged.
        MinecraftForge.EVENT_BUS.addListener(MobEffectEvent.Applicable.class,
                event -> event.setResult(allowPoison ? Event.Result.ALLOW : event.getResult()));
    }

    @AfterEach
    void reset() throws Exception {
        cancelTame = false;
        allowPoison = false;
        setSearchRange(20);
    }

    private static Glare glare(Level level) {
        Glare glare = Registrations.GLARE.get().m_20615_(level);
        glare.setPos(0.5, 66, 0.5);
        level.m_7967_(glare);
        return glare;
    }

    private static void setSearchRange(int range) throws Exception {
        Files.writeString(config, "search_range = " + range + "\n");
        Launcher.loadConfigs();
    }

    private static void tick(Glare glare, int ticks) {
        for (int i = 0; i < ticks; i++) {
            glare.m_8119_();
        }
    }

    // Seeds the glare so that its next draw out of 3 (0 tames) is the given one, then gives it a berry.
    private InteractionResult click(Glare glare, int draw) {
        // Finds the smallest seed whose first nextInt(3) equals draw; RandomSource extends Random,
        // so setSeed leaves m_217043_ in the state of new Random(seed) and its next nextInt(3)
        // gives draw.
        long seed = 0;
        // draw must be 0, 1 or 2; any other value never matches and the loop never ends.
        while (new Random(seed).nextInt(3) != draw) {
            seed++;
        }
        glare.m_217043_().setSeed(seed);
        player.m_21008_(InteractionHand.MAIN_HAND, berries);
        return glare.m_6071_(player, InteractionHand.MAIN_HAND);
    }

    private Glare tamedGlare() {
        Glare tamed = glare(level);
        tamed.m_21828_(player);
        return tamed;
    }

    @Test
    void loadRegistersTheGlareObjects() {
        var type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("glare:glare"));
        assertEquals(List.of(Registrations.GLARE.get(), MobCategory.MONSTER, 0.45F, 1.05F, 10),
                List.of(type, type.category(), type.dimensions().width(), type.dimensions().height(), type.trackingRange()));
        var egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("glare:glare_spawn_egg"));
        assertEquals(List.of(type, 0x080F00, 0x61AD0A), List.of(egg.type.get(), egg.backgroundColor, egg.highlightColor));
        assertNotNull(ForgeRegistries.SOUND_EVENTS.get(new ResourceLocation("glare:entity.glare.hiss")));
        assertNotNull(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.get(new ResourceLocation("glare:glares")));
    }

    @Test
    void configFileGivesTheSearchRange() throws Exception {
        assertTrue(Files.readString(config).contains("search_range = 20"));
        setSearchRange(7);
        assertEquals(7, GlareModConfig.SEARCH_RANGE.get());
    }

    @Test
    void spawnEggIsInTheSpawnEggTabOnly() {
        Launcher.TABS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256731_, items.contains(Registrations.GLARE_EGG.get())));
    }

    @Test
    void glareGetsItsAttributes() {
        // m_21133_ returns double; the casts make the values equal the expected Float entries.
        assertEquals(List.of(16F, 0.55F, 0.55F),
                List.of(glare.m_21233_(), (float) glare.m_21133_(Attributes.f_22280_), (float) glare.m_21133_(Attributes.f_22279_)));
    }

    @Test
    void glaresSpawnInTaggedBiomesOnly() {
        var glares = new MobSpawnSettings.SpawnerData(Registrations.GLARE.get(), 10, 1, 3);
        // getOrDefault turns a biome without MONSTER spawns into an empty list, so plains must
        // have none and every other biome exactly the glare entry.
        Launcher.BIOMES.forEach((id, biome) -> assertEquals(id.path().equals("plains") ? List.of() : List.of(glares),
                biome.m_203334_().spawns.getOrDefault(MobCategory.MONSTER, List.of())));
    }

    // Cube 1 is LeafMid, cube 4 the left pupil; the eyes layer draws all nine cubes again.
    private static List<String> render(Glare shown, float ageInTicks, float cameraYRot) {
        Minecraft.m_91087_().cameraEntity.yRot = cameraYRot;
        VertexConsumer buffer = new VertexConsumer();
        Launcher.renderer(Registrations.GLARE.get()).render(shown, ageInTicks, new PoseStack(), buffer);
        return buffer.cubes.stream().map(Object::toString).toList();
    }

    @Test
    void rendererDrawsTheGlareLookingAtTheCamera() {
        Level client = new Level(true);
        Glare shown = glare(client);
        Minecraft.m_91087_().cameraEntity = new Player(client);
        Minecraft.m_91087_().cameraEntity.setPos(4, 66, 0.5);
        List<String> still = render(shown, 0, 90);
        assertEquals(18, still.size());
        // Changing only the camera yaw moves cube 4, so with no target the pupil follows the
        // camera.
        assertNotEquals(still.get(4), render(shown, 0, 0).get(4));
        assertNotEquals(still.get(1), render(shown, 10, 90).get(1));
        // A positive hissTick selects the angry texture and moves cube 1 even at age 0.
        shown.hissTick = 50;
        assertEquals("glare:textures/entity/glare_angry.png", Launcher.renderer(Registrations.GLARE.get()).m_5478_(shown).toString());
        assertNotEquals(still.get(1), render(shown, 0, 90).get(1));
        shown.m_6710_(new Player(client));
        // The new player keeps its default position (0, 0, 0), below the glare at y 66; once it is
        // passed to m_6710_, cube 4 ignores the camera yaw, and moving the entity from m_5448_ to
        // (0, 70, 0), above the glare, shifts it.
        String below = render(shown, 0, 90).get(4);
        assertEquals(below, render(shown, 0, 0).get(4));
        shown.m_5448_().setPos(0, 70, 0);
        assertNotEquals(below, render(shown, 0, 0).get(4));
    }

    @Test
    void hissesInTheDarkEvery100Ticks() {
        tick(glare, 100);
        assertEquals(List.of(), level.log);
        // Light 0.05 at the glare's block (0, 66, 0) makes the next 100 ticks log one hiss: entity
        // event 4, then the sound.
        level.light.put(glare.m_20183_(), 0.05F);
        tick(glare, 100);
        assertEquals(100, glare.hissTick);
        assertEquals("entity event 4", level.log.get(0));
        assertTrue(level.log.get(1).matches("sound glare:entity.glare.hiss volume 0.1 pitch (0.9|1.0)"));
        tick(glare, 99);
        // hissTick is forced to 2 just before the 200th dark tick; that tick must log no second
        // hiss.
        glare.hissTick = 2;
        tick(glare, 1);
        assertEquals(2, level.log.size());

        Glare onClient = glare(new Level(true));
        // m_7822_ with event 4 on a Level(true) glare starts the same countdown: one tick later it
        // reads 99, one below the 100 seen after a server hiss.
        onClient.m_7822_((byte) 4);
        tick(onClient, 1);
        assertEquals(99, onClient.hissTick);
    }

    @Test
    void glowBerryTamesOnAWinningDrawUnlessTheEventIsCancelled() {
        // Draws 1 and 2 fail to tame; draw 0 wins, but the listener cancels it.
        click(glare, 1);
        click(glare, 2);
        cancelTame = true;
        click(glare, 0);
        assertFalse(glare.m_21824_());
        cancelTame = false;
        assertEquals(InteractionResult.SUCCESS, click(glare, 0));
        assertTrue(glare.m_21830_(player));
        // One event 6 per click that did not tame, the cancelled win included, then event 7 for
        // the tame.
        assertEquals(List.of("entity event 6", "entity event 6", "entity event 6", "entity event 7"), level.log);
        assertEquals(1, berries.m_41613_());
        assertEquals(InteractionResult.CONSUME, click(glare(new Level(true)), 0));
    }

    @Test
    void glowBerryHealsAHurtTamedGlareElsePutsItInLove() {
        Glare tamed = tamedGlare();
        // Health 4 of 16: one berry heals 10, to 14, and logs only the eat game event.
        tamed.m_21153_(4);
        click(tamed, 0);
        assertEquals(14, tamed.m_21223_());
        assertEquals(List.of("game event eat"), level.log);
        // With f_35937_ set on m_150110_, no berry is taken, so the count stays 4; the glare,
        // still at 14 of 16, is healed rather than put in love, m_21153_ capping it at 16, so only
        // the next click sets m_27593_.
        player.m_150110_().f_35937_ = true;
        click(tamed, 0);
        assertEquals(4, berries.m_41613_());
        assertFalse(tamed.m_27593_());
        click(tamed, 0);
        assertTrue(tamed.m_27593_());
    }

    @Test
    void twoTamedGlaresInLoveHaveAChild() {
        Glare mother = tamedGlare();
        Glare father = tamedGlare();
        click(mother, 0);
        // A glare can't mate with itself, nor with a partner whose m_27593_ is still false.
        assertFalse(mother.m_7848_(mother) || mother.m_7848_(father));
        click(father, 0);
        assertFalse(glare.m_7848_(father));
        // One tick of the mother yields the child as entity 3, untamed, and clears m_27593_ on
        // both parents.
        tick(mother, 1);
        assertFalse(assertInstanceOf(Glare.class, level.entities.get(3)).m_21824_());
        assertFalse(mother.m_27593_() || father.m_27593_());
    }

    @Test
    void poisonIsRefusedUnlessAListenerAllowsIt() {
        assertFalse(glare.m_7292_(new MobEffectInstance(MobEffects.f_19614_)));
        assertTrue(glare.m_7292_(new MobEffectInstance(new MobEffect("speed"))));
        allowPoison = true;
        assertTrue(glare.m_7292_(new MobEffectInstance(MobEffects.f_19614_)));
    }

    @Test
    void fliesAndWandersOnlyInLightAfterScanningTheSearchRange() throws Exception {
        var navigation = glare.m_21573_();
        assertEquals(List.of(false, true, false), List.of(navigation.canOpenDoors, navigation.canFloat, navigation.canPassDoors));
        assertInstanceOf(FlyingMoveControl.class, glare.m_21566_());
        assertEquals(List.of(-1F, -1F, 16F, -1F, -1F), Arrays.stream(BlockPathTypes.values()).map(glare::m_21439_).toList());
        Set<BlockPos> scanned = new HashSet<>();
        Glare wanderer = glare(new ServerLevel() {
            @Override
            public float m_220417_(BlockPos pos) {
                scanned.add(pos);
                return super.m_220417_(pos);
            }
        });
        setSearchRange(3);
        // (3, 72, 3) lies dx 3, dy 6, dz 3 from the wanderer's block (0, 66, 0).
        wanderer.m_9236_().light.put(new BlockPos(3, 72, 3), 0F);
        tick(wanderer, 1);
        // Range 3 gives 7 × 13 × 7 = 637 distinct queried positions.
        assertEquals(7 * 13 * 7, scanned.size());
        assertEquals("(3.500, 72.500, 3.500) 1.0", wanderer.m_21573_().target + " " + wanderer.m_21573_().speedModifier);
        assertTrue(wanderer.m_29443_());
        wanderer.setPos(0.5, 64, 0.5);
        assertFalse(wanderer.m_29443_());
        wanderer.fall(20);
        // LivingEntity.fall would take ceil((20 - 3) × 1) = 17; staying at 16 means the fall costs
        // nothing.
        assertEquals(16, wanderer.m_21223_());

        Glare inLove = tamedGlare();
        click(inLove, 0);
        tick(inLove, 1);
        level.light.put(glare.m_20183_(), 0.0F);
        tick(glare, 1);
        // Neither the in-love glare nor the one at light 0 picks a target.
        assertNull(inLove.m_21573_().target);
        assertNull(navigation.target);
        level.water.add(glare.m_20183_());
        tick(glare, 1);
        // Water in the glare's block gives a target at y 64.5, the centre of block 64, two below
        // the glare's block 66.
        assertEquals(64.5, navigation.target.f_82480_);
    }
}
