/*
 * Renders Glare with a GlareModel baked from a model layer and adds GlareEyesLayer. It passes 0.3
 * to super and switches to glare_angry.png while getHissTick() is positive, which lasts 100 ticks
 * after each hiss.
 */
package com.galsato.glare.mobs;

import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class GlareRenderer<T extends Glare> extends class_927<T, GlareModel<T>> {

    private static final class_2960 LOCATION = new class_2960("glare",
            "textures/entity/glare.png");
    private static final class_2960 ANGRY_LOCATION = new class_2960("glare",
            "textures/entity/glare_angry.png");

    public GlareRenderer(class_5617.class_5618 context) {
        // GlareModel.LAYER_LOCATION must be registered for context.method_32167 to find it.
        this(context, GlareModel.LAYER_LOCATION);
    }

    public GlareRenderer(class_5617.class_5618 context, class_5601 location) {
        super(context, new GlareModel<>(context.method_32167(location)), 0.3f);
        this.method_4046(new GlareEyesLayer<>(this));
    }

    /**
     * A hissing glare uses glare_angry.png, any other glare.png.
     */
    @Override
    public class_2960 method_3931(T glare) {
        return glare.getHissTick() > 0 ? ANGRY_LOCATION : LOCATION;
    }
}
