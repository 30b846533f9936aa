/*
 * Render layer whose only render type is built once by class_1921.method_23026 from
 * glare_eyes.png. GlareRenderer adds it over GlareModel.
 */
package com.galsato.glare.mobs;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4606;

public class GlareEyesLayer<T extends Glare, M extends GlareModel<T>> extends class_4606<T, M> {
    private static final class_1921 EYES = class_1921.method_23026(new class_2960("glare", "textures/entity/glare_eyes.png"));

    public GlareEyesLayer(class_3883<T, M> renderer) {
        super(renderer);
    }

    @Override
    public class_1921 method_23193() {
        return EYES;
    }
}
