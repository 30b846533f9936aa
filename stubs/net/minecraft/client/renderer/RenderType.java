// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(ResourceLocation texture) {
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType(texture); }

    public static void bind(ResourceLocation texture) {
        // A missing texture throws here; the game draws a placeholder instead.
        if (RenderType.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
    }
}
