package com.galsato.glare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsato.glare.mob.Glare;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlareTest {
    static boolean cancelTame;
    static boolean allowPoison;

    private final ServerLevel level = new ServerLevel();
    private final Glare glare = TestGame.glare(level);
    private final Player player = new Player(level);
    private final ItemStack berries = new ItemStack(Items.f_151079_, 5);

    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
        MinecraftForge.EVENT_BUS.addListener(AnimalTameEvent.class, event -> event.setCanceled(cancelTame));
        MinecraftForge.EVENT_BUS.addListener(MobEffectEvent.Applicable.class, event -> {
            if (allowPoison) {
                event.setResult(Event.Result.ALLOW);
            }
        });
    }

    @AfterEach
    void reset() {
        cancelTame = false;
        allowPoison = false;
    }

    private void tick(Glare glare, int ticks) {
        for (int i = 0; i < ticks; i++) {
            glare.m_8119_();
        }
    }

    private InteractionResult click(Glare glare) {
        player.m_21008_(InteractionHand.MAIN_HAND, berries);
        return glare.m_6071_(player, InteractionHand.MAIN_HAND);
    }

    /** Seeds the glare so that its next draw out of 3 (0 tames) is the given one. */
    private void seed(Glare glare, int draw) {
        long seed = 0;
        while (new Random(seed).nextInt(3) != draw) {
            seed++;
        }
        glare.m_217043_().setSeed(seed);
    }

    private Glare tamedGlare() {
        Glare tamed = TestGame.glare(level);
        tamed.m_21828_(player);
        return tamed;
    }

    @Test
    void hissesInTheDarkEvery100Ticks() {
        level.light.put(glare.m_20183_(), 0.05F);
        tick(glare, 99);
        assertEquals(List.of(), level.log);
        tick(glare, 1);
        assertEquals(100, glare.hissTick);
        assertEquals("entity event 4", level.log.get(0));
        assertTrue(List.of("sound glare:entity.glare.hiss volume 0.1 pitch 0.9", "sound glare:entity.glare.hiss volume 0.1 pitch 1.0")
                .contains(level.log.get(1)), level.log.get(1));
        tick(glare, 99);
        assertEquals(1, glare.hissTick);
        assertEquals(2, level.log.size());
        tick(glare, 1);
        assertEquals(100, glare.hissTick);
        assertEquals(4, level.log.size());
    }

    @Test
    void noHissInLightOrWhileAHissRuns() {
        tick(glare, 100);
        assertEquals(List.of(), level.log);
        assertEquals(0, glare.hissTick);
        level.light.put(glare.m_20183_(), 0.0F);
        tick(glare, 99);
        glare.hissTick = 50;
        tick(glare, 1);
        assertEquals(49, glare.hissTick);
        assertEquals(List.of(), level.log);
    }

    @Test
    void clientTakesEvent4AndCountsDown() {
        Level client = new Level(true);
        Glare onClient = TestGame.glare(client);
        client.light.put(onClient.m_20183_(), 0.0F);
        tick(onClient, 100);
        assertEquals(0, onClient.hissTick);
        onClient.m_7822_((byte) 4);
        assertEquals(100, onClient.hissTick);
        tick(onClient, 1);
        assertEquals(99, onClient.hissTick);
        assertEquals(List.of(), client.log);
    }

    @Test
    void glowBerryTamesOnAWinningDraw() {
        seed(glare, 0);
        assertEquals(InteractionResult.SUCCESS, click(glare));
        assertTrue(glare.m_21824_());
        assertTrue(glare.m_21830_(player));
        assertEquals(List.of("entity event 7"), level.log);
        assertEquals(4, berries.m_41613_());
    }

    @Test
    void tamingFailsOnOtherDrawsOrACancelledEvent() {
        for (int draw : new int[] {1, 2}) {
            seed(glare, draw);
            assertEquals(InteractionResult.SUCCESS, click(glare));
        }
        cancelTame = true;
        seed(glare, 0);
        assertEquals(InteractionResult.SUCCESS, click(glare));
        assertFalse(glare.m_21824_());
        assertEquals(List.of("entity event 6", "entity event 6", "entity event 6"), level.log);
        assertEquals(2, berries.m_41613_());
    }

    @Test
    void creativeKeepsTheBerryAndClientsOnlyPredict() {
        player.m_150110_().f_35937_ = true;
        seed(glare, 1);
        click(glare);
        assertEquals(5, berries.m_41613_());

        Glare onClient = TestGame.glare(new Level(true));
        assertEquals(InteractionResult.CONSUME, click(onClient));
        assertFalse(onClient.m_21824_());
        assertEquals(5, berries.m_41613_());
        assertEquals(InteractionResult.PASS, onClient.m_6071_(new Player(level), InteractionHand.MAIN_HAND));
    }

    @Test
    void glowBerryHealsAHurtTamedGlare() {
        Glare tamed = tamedGlare();
        tamed.m_21153_(4);
        assertEquals(InteractionResult.SUCCESS, click(tamed));
        assertEquals(14, tamed.m_21223_());
        assertEquals(4, berries.m_41613_());
        assertEquals(List.of("game event eat"), level.log);
        player.m_150110_().f_35937_ = true;
        click(tamed);
        assertEquals(16, tamed.m_21223_());
        assertEquals(4, berries.m_41613_());
    }

    @Test
    void atFullHealthTheBerryPutsItInLove() {
        Glare tamed = tamedGlare();
        assertEquals(InteractionResult.SUCCESS, click(tamed));
        assertTrue(tamed.m_27593_());
        assertEquals(4, berries.m_41613_());
        assertEquals(List.of(), level.log);
    }

    @Test
    void twoTamedGlaresInLoveHaveAChild() {
        Glare mother = tamedGlare();
        Glare father = tamedGlare();
        click(mother);
        click(father);
        tick(mother, 1);
        assertEquals(4, level.entities.size());
        Glare child = assertInstanceOf(Glare.class, level.entities.get(3));
        assertNotSame(glare, child);
        assertFalse(mother.m_27593_());
        assertFalse(father.m_27593_());
    }

    @Test
    void mateOnlyWithAnotherTamedGlareInLove() {
        Glare tamed = tamedGlare();
        click(tamed);
        tick(tamed, 1);
        assertEquals(2, level.entities.size());
        assertFalse(tamed.m_7848_(tamed));
        assertFalse(tamed.m_7848_(glare));
        Glare other = tamedGlare();
        assertFalse(tamed.m_7848_(other));
        click(other);
        assertTrue(tamed.m_7848_(other));
        assertFalse(glare.m_7848_(other));
    }

    @Test
    void poisonIsRefusedUnlessAListenerAllowsIt() {
        assertFalse(glare.m_7292_(new MobEffectInstance(MobEffects.f_19614_)));
        assertFalse(glare.m_21023_(MobEffects.f_19614_));
        MobEffect speed = new MobEffect("speed");
        assertTrue(glare.m_7292_(new MobEffectInstance(speed)));
        assertTrue(glare.m_21023_(speed));
        allowPoison = true;
        assertTrue(glare.m_7292_(new MobEffectInstance(MobEffects.f_19614_)));
    }

    @Test
    void fliesWhenOffTheGroundAndTakesNoFallDamage() {
        assertInstanceOf(FlyingMoveControl.class, glare.m_21566_());
        PathNavigation navigation = assertInstanceOf(FlyingPathNavigation.class, glare.m_21573_());
        assertFalse(navigation.canOpenDoors);
        assertTrue(navigation.canFloat);
        assertFalse(navigation.canPassDoors);
        for (BlockPathTypes type : List.of(BlockPathTypes.DANGER_FIRE, BlockPathTypes.WATER, BlockPathTypes.COCOA, BlockPathTypes.FENCE)) {
            assertEquals(-1, glare.m_21439_(type));
        }
        assertEquals(16, glare.m_21439_(BlockPathTypes.WATER_BORDER));
        assertTrue(glare.m_29443_());
        glare.setPos(0.5, 64, 0.5);
        assertFalse(glare.m_29443_());
        glare.fall(20);
        assertEquals(16, glare.m_21223_());
    }

    @Test
    void wandersInLightAtSpeed1AfterScanningTheSearchRange() throws Exception {
        Set<BlockPos> scanned = new HashSet<>();
        ServerLevel watched = new ServerLevel() {
            @Override
            public float m_220417_(BlockPos pos) {
                scanned.add(pos);
                return super.m_220417_(pos);
            }
        };
        Glare wanderer = TestGame.glare(watched);
        try {
            TestGame.setSearchRange(3);
            tick(wanderer, 1);
        } finally {
            TestGame.setSearchRange(20);
        }
        assertEquals(7 * 13 * 7, scanned.size());
        assertTrue(scanned.contains(wanderer.m_20183_().m_7918_(-3, -6, 3)));
        assertNotNull(wanderer.m_21573_().target);
        assertEquals(1.0, wanderer.m_21573_().speedModifier);
    }

    @Test
    void wanderBranchesInLoveAndInTheDark() {
        Glare inLove = tamedGlare();
        click(inLove);
        tick(inLove, 1);
        assertNull(inLove.m_21573_().target);

        level.light.put(glare.m_20183_(), 0.0F);
        tick(glare, 1);
        assertNull(glare.m_21573_().target);

        level.water.add(glare.m_20183_());
        tick(glare, 1);
        BlockPos spot = new BlockPos((int) Math.floor(glare.m_21573_().target.f_82479_), 64, (int) Math.floor(glare.m_21573_().target.f_82481_));
        assertEquals(64.5, glare.m_21573_().target.f_82480_);
        assertTrue(level.m_46859_(spot));
        assertEquals(1.4, glare.m_21573_().speedModifier);
    }
}
