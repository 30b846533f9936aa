// The example: loads the mod through the stand-in launcher and lets a glare live briefly.
package standin;

import com.galsato.glare.mob.*;
import com.galsato.glare.setup.*;
import com.galsato.glare.setup.configs.*;
import com.mojang.blaze3d.vertex.*;
import java.nio.file.*;
import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.registries.*;

public final class Example {
    public static void main(String[] args) throws Exception {
        Launcher.load(Path.of("run"), Dist.CLIENT);
        System.out.println("Registered: " + ForgeRegistries.ENTITY_TYPES.keySet() + ForgeRegistries.ITEMS.keySet()
                + ForgeRegistries.SOUND_EVENTS.keySet() + ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.keySet());
        System.out.println("search_range = " + GlareModConfig.SEARCH_RANGE.get());
        Launcher.TABS.forEach((tab, items) -> System.out.println(tab + " tab holds the egg: " + items.contains(Registrations.GLARE_EGG.get())));
        Launcher.BIOMES.forEach((id, biome) -> System.out.println(id + " spawns " + biome.m_203334_().spawns));

        ServerLevel level = new ServerLevel();
        Glare glare = Registrations.GLARE.get().m_20615_(level);
        glare.setPos(0.5, 66, 0.5);
        glare.m_8119_();
        System.out.println("A glare, max health " + glare.m_21233_() + ", wanders in daylight to " + glare.m_21573_().target);
        level.light.put(glare.m_20183_(), 0.0F);
        while (glare.f_19797_ < 100) {
            glare.m_8119_();
        }
        Player player = new Player(level);
        ItemStack berries = new ItemStack(Items.f_151079_, 16);
        player.m_21008_(InteractionHand.MAIN_HAND, berries);
        while (!glare.m_21824_() && berries.m_41613_() > 0) {
            glare.m_6071_(player, InteractionHand.MAIN_HAND);
        }
        System.out.println("In the dark, then fed glow berries until tamed (" + glare.m_21830_(player) + "), the level got " + level.log);

        // Vanilla Level is abstract and cannot be built directly.
        Level client = new Level(true);
        Minecraft.m_91087_().cameraEntity = new Player(client);
        VertexConsumer buffer = new VertexConsumer();
        // Vanilla MobRenderer.render also takes partial ticks, a buffer source and packed light,
        // unlike this four-argument call.
        Launcher.renderer(Registrations.GLARE.get()).render(Registrations.GLARE.get().m_20615_(client), 10, new PoseStack(), buffer);
        System.out.println("Rendered at " + buffer.cubes);
    }
}
