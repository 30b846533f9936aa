// The example: loads the mod through the stand-in launcher and lets a glare live briefly in a small stand-in world.
package standin;

import com.galsato.glare.mob.Glare;
import com.galsato.glare.setup.Registrations;
import com.galsato.glare.setup.configs.GlareModConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    public static void main(String[] args) throws Exception {
        Launcher.load(Path.of("run"), Dist.CLIENT);
        for (Registry<?> registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS)) {
            System.out.println("Registered: " + registry.keySet());
        }
        System.out.println("Config run/config/glare-common.toml: search_range = " + GlareModConfig.GLARE.get());
        Launcher.TABS.forEach((tab, items) -> System.out.println("Creative tab " + tab + ": "
                + (items.contains(Registrations.GLARE_EGG.get()) ? "holds" : "does not hold") + " the glare spawn egg"));
        Launcher.BIOMES.forEach((id, biome) -> System.out.println("Biome " + id + ", monster spawns: "
                + biome.m_203334_().spawns.getOrDefault(MobCategory.MONSTER, List.of())));

        ServerLevel level = new ServerLevel();
        Glare glare = Registrations.GLARE.get().m_20615_(level);
        glare.setPos(0.5, 66, 0.5);
        level.m_7967_(glare);
        System.out.println("A glare: max health " + glare.m_21233_() + ", flying " + glare.m_29443_());
        glare.m_8119_();
        System.out.println("In daylight it wanders to " + glare.m_21573_().target + " at speed " + glare.m_21573_().speedModifier);
        level.light.put(glare.m_20183_(), 0.0F);
        while (glare.f_19797_ < 100) {
            glare.m_8119_();
        }
        System.out.println("In the dark, tick " + glare.f_19797_ + ": hissTick " + glare.hissTick + ", the level got " + level.log);

        Player player = new Player(level);
        ItemStack berries = new ItemStack(Items.f_151079_, 16);
        player.m_21008_(InteractionHand.MAIN_HAND, berries);
        level.log.clear();
        while (!glare.m_21824_() && berries.m_41613_() > 0) {
            System.out.println("The player gives a glow berry: " + glare.m_6071_(player, InteractionHand.MAIN_HAND) + " " + level.log);
            level.log.clear();
        }
        System.out.println("Tamed: " + glare.m_21824_() + ", owned by the player: " + glare.m_21830_(player) + ", berries left " + berries.m_41613_());

        Level client = new Level(true);
        Glare shown = Registrations.GLARE.get().m_20615_(client);
        shown.setPos(0.5, 65, 0.5);
        Player viewer = new Player(client);
        viewer.setPos(4, 65, 0.5);
        Minecraft.m_91087_().cameraEntity = viewer;
        MobRenderer<Glare, ?> renderer = Launcher.renderer(Registrations.GLARE.get());
        System.out.println("Renderer texture: " + renderer.m_5478_(shown));
        for (int frame = 0; frame < 3; frame++) {
            viewer.yRot = frame * 45;
            VertexConsumer buffer = new VertexConsumer();
            renderer.render(shown, frame * 10, new PoseStack(), buffer);
            System.out.println("Frame " + frame + ": " + buffer.cubes.size() + " cubes drawn; LeafMid at " + buffer.cubes.get(1)
                    + ", left pupil at " + buffer.cubes.get(4) + ", LeafBot2 at " + buffer.cubes.get(8));
        }
    }
}
