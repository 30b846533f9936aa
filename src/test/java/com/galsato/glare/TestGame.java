package com.galsato.glare;

import com.galsato.glare.mob.Glare;
import com.galsato.glare.setup.Registrations;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import standin.Launcher;

/**
 * Loads the mod once per test run, as a client, into a fresh game folder.
 */
final class TestGame {
    static Path dir;

    static synchronized void load() throws Exception {
        if (dir == null) {
            dir = Files.createTempDirectory("glare");
            Launcher.load(dir, Dist.CLIENT);
        }
    }

    static Glare glare(Level level) {
        Glare glare = Registrations.GLARE.get().m_20615_(level);
        glare.setPos(0.5, 66, 0.5);
        level.m_7967_(glare);
        return glare;
    }

    static void setSearchRange(int range) throws Exception {
        Files.writeString(dir.resolve("config/glare-common.toml"), "search_range = " + range + "\n");
        Launcher.loadConfigs();
    }
}
