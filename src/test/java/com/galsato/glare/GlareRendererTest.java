package com.galsato.glare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.galsato.glare.mob.Glare;
import com.galsato.glare.setup.Registrations;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class GlareRendererTest {
    // Cubes in drawing order: LeafTop, LeafMid, InnerBody, EyeWhite, EyeBlack, EyeWhite2, EyeBlack2, LeafBot,
    // LeafBot2, then the same again for the eyes layer.
    private static final int LEAF_MID = 1;
    private static final int PUPIL = 4;
    private static final int PUPIL2 = 6;

    private final Level client = new Level(true);
    private final Glare glare = TestGame.glare(client);
    private final Player viewer = new Player(client);

    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    private List<Vec3> render(float ageInTicks, float viewerYRot) {
        viewer.yRot = viewerYRot;
        VertexConsumer buffer = new VertexConsumer();
        Launcher.renderer(Registrations.GLARE.get()).render(glare, ageInTicks, new PoseStack(), buffer);
        return buffer.cubes;
    }

    private static String part(List<Vec3> cubes, int index) {
        return cubes.get(index).toString();
    }

    @Test
    void rendererDrawsTheGlareLookingAtTheCamera() {
        MobRenderer<Glare, ?> renderer = Launcher.renderer(Registrations.GLARE.get());
        assertEquals(new ResourceLocation("glare", "textures/entity/glare_angry.png"), renderer.m_5478_(glare));
        viewer.setPos(4, 66, 0.5);
        Minecraft.m_91087_().cameraEntity = viewer;

        List<Vec3> still = render(0, 90);
        assertEquals(18, still.size());
        List<Vec3> lookingAway = render(0, 0);
        assertNotEquals(part(still, PUPIL), part(lookingAway, PUPIL));
        assertNotEquals(part(still, PUPIL2), part(lookingAway, PUPIL2));
        assertEquals(part(still, LEAF_MID), part(lookingAway, LEAF_MID));

        List<Vec3> later = render(10, 90);
        assertNotEquals(part(still, LEAF_MID), part(later, LEAF_MID));
        assertEquals(part(still, PUPIL), part(later, PUPIL));

        glare.hissTick = 50;
        assertNotEquals(part(still, LEAF_MID), part(render(0, 90), LEAF_MID));
        glare.hissTick = 0;

        Player target = new Player(client);
        target.setPos(0.5, 66, 4);
        glare.m_6710_(target);
        assertEquals(part(render(0, 90), PUPIL), part(render(0, 0), PUPIL));
    }
}
