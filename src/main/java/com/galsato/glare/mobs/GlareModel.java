/*
 * Model for Glare. createBodyLayer defines five root parts, plus two eye parts under InnerBody, on
 * a 64×64 texture, and the constructor fetches the root parts by the same names. method_2819 runs
 * before drawing. It places both black eye parts relative to the target or camera entity, resets
 * field_3674 on all parts, and sways the body while hissing. It also bobs each leaf with sine
 * offsets shifted by a hiss phase. method_2828 draws the parts from method_22948 after a 0.1
 * translation.
 */
package com.galsato.glare.mobs;

import com.google.common.collect.ImmutableList;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4592;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class GlareModel<T extends Glare> extends class_4592<T> {
    // This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("modid", "custom_model"), "main");
    private final class_630 LeafTop;
    private final class_630 LeafMid;
    private final class_630 InnerBody;
    private final class_630 LeafBot;
    private final class_630 LeafBot2;

    /**
     * Each name must match a child added in createBodyLayer. The eye parts are not stored here and
     * are fetched through InnerBody on every method_2819 call.
     */
    public GlareModel(class_630 root) {
        this.LeafTop = root.method_32086("LeafTop");
        this.LeafMid = root.method_32086("LeafMid");
        this.InnerBody = root.method_32086("InnerBody");
        this.LeafBot = root.method_32086("LeafBot");
        this.LeafBot2 = root.method_32086("LeafBot2");
    }

    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Each pivot from method_32090 reappears in method_2819 as the values written to
        // field_3657, field_3656 and field_3655 each frame, for LeafTop 0, 9 and 4.
        partdefinition.method_32117("LeafTop", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -3.0F, -8.0F, 8.0F, 3.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 9.0F, 4.0F));

        partdefinition.method_32117("LeafMid", class_5606.method_32108().method_32101(0, 11).method_32098(-4.0F, 0.0F, -4.0F, 8.0F, 7.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 9.0F, 0.0F));

        class_5610 InnerBody = partdefinition.method_32117("InnerBody", class_5606.method_32108().method_32101(34, 12).method_32098(-3.0F, -7.0F, -3.0F, 6.0F, 7.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 13.0F, 1.0F));

        class_5610 EyeWhite = InnerBody.method_32117("EyeWhite", class_5606.method_32108().method_32101(0, 0).method_32098(-0.5F, -1.0F, -0.1F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -4.0F, -3.0F));
        EyeWhite.method_32117("EyeBlack", class_5606.method_32108().method_32101(0, 2).method_32098(0.0F, -0.5F, -0.2F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // The second eye is mirrored with method_32096. Its black child's pivot of -1 matches the
        // -1 base added to EyeBlack2.field_3657 in method_2819.
        class_5610 EyeWhite2 = InnerBody.method_32117("EyeWhite2", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-1.5F, -1.0F, -0.1F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(2.0F, -4.0F, -3.0F));
        EyeWhite2.method_32117("EyeBlack2", class_5606.method_32108().method_32101(0, 2).method_32096().method_32098(0.0F, -0.5F, -0.2F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(-1.0F, 0.0F, 0.0F));

        partdefinition.method_32117("LeafBot", class_5606.method_32108().method_32101(0, 26).method_32098(-3.0F, 0.0F, -4.0F, 6.0F, 5.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 13.0F, 1.0F));

        partdefinition.method_32117("LeafBot2", class_5606.method_32108().method_32101(0, 37).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 16.0F, 0.0F));

        // The UV offsets above, up to (34, 12) and (0, 37), must fit this 64×64 texture size.
        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    @Override
    public void method_2819(T glare, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        if (glare != null) {
            // the pupils follow the glare's target, or the camera entity when it has none
            class_1297 entity = class_310.method_1551().method_1560();
            if (glare.method_5968() != null)
                entity = glare.method_5968();

            class_243 playerEyes = entity.method_5836(0);
            class_243 eyes = glare.method_5836(0);

            // Only the sign matters here. A viewer whose eyes are above the glare's puts both
            // black parts at field_3656 = -0.5, otherwise they go to 0.5, so they switch between
            // two fixed values.
            double heightoffset = playerEyes.field_1351 - eyes.field_1351;

            if (heightoffset > 0) {
                InnerBody.method_32086("EyeWhite").method_32086("EyeBlack").field_3656 = -0.5f;
                InnerBody.method_32086("EyeWhite2").method_32086("EyeBlack2").field_3656 = -0.5f;
            } else {
                InnerBody.method_32086("EyeWhite").method_32086("EyeBlack").field_3656 = 0.5f;
                InnerBody.method_32086("EyeWhite2").method_32086("EyeBlack2").field_3656 = 0.5f;
            }

            // side is the dot product of the viewer's horizontal direction with the perpendicular of
            // the unit glare-to-viewer vector. It stays within [-1, 1] when playerLook has length at
            // most 1.
            class_243 playerLook = entity.method_5828(0.0F);
            playerLook = new class_243(playerLook.field_1352, 0.0D, playerLook.field_1350);
            class_243 playerSide = (new class_243(eyes.field_1352 - playerEyes.field_1352, 0.0D, eyes.field_1350 - playerEyes.field_1350)).method_1029().method_1024((float) Math.PI / 2F);
            double side = playerLook.method_1026(playerSide);

            // Pupil shift is -sign(side)·sqrt(|side|)·1.15/1.95. For example, side = 0.25 gives about
            // -0.29, and side = 1 gives about -0.59.
            InnerBody.method_32086("EyeWhite").method_32086("EyeBlack").field_3657 = -(class_3532.method_15355((float) Math.abs(side)) * 1.15F * (float) Math.signum(side)) / 1.95F;
            // Both black parts move by the same amount. For example, side = 0.25 puts EyeBlack at
            // about -0.29 and EyeBlack2 at about -1.29.
            InnerBody.method_32086("EyeWhite2").method_32086("EyeBlack2").field_3657 = -1 + -(class_3532.method_15355((float) Math.abs(side)) * 1.15F * (float) Math.signum(side)) / 1.95F;

        }
        // Phase stays 0 when not hissing, so the leaf sines then depend on ageInTicks alone.
        float phase = 0;


        // These resets come first so that the hiss sway stops on the first frame after hissTick
        // reaches 0.
        LeafBot.field_3674 = 0.0F;
        InnerBody.field_3674 = 0.0F;
        LeafTop.field_3674 = 0.0F;
        LeafMid.field_3674 = 0.0F;
        LeafBot2.field_3674 = 0.0F;
      
        if (glare.getHissTick() > 0) {

            // The phase offset is 0 when a hiss starts at tick 100, rising to 24.75
            // at tick 1.
            phase = Math.abs(glare.getHissTick() - 100) / 4f;

            // All five parts share one value, 0.1 * sin(0.3 * ageInTicks), which lies between -0.1
            // and 0.1, so the whole body tilts as one.
            LeafBot2.field_3674 = LeafMid.field_3674 = InnerBody.field_3674 = LeafTop.field_3674 = LeafBot.field_3674 = (float) (Math.sin(ageInTicks * 0.3f) * 0.1f);

        }

        InnerBody.method_32086("EyeWhite").method_32086("EyeBlack").field_3665 = true;
        InnerBody.method_32086("EyeWhite2").method_32086("EyeBlack2").field_3665 = true;
        // Each leaf is reset to its pivot before the += lines, which would otherwise add up across
        // frames.
        LeafMid.field_3656 = 9.0f;
        LeafMid.field_3657 = 0;
        LeafMid.field_3655 = 0;
        LeafMid.field_3657 += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
        LeafMid.field_3655 += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
        // Subtracting |0.2 * sin| + 0.1 keeps LeafMid.field_3656 between 8.7 and 8.9, and the same
        // holds for LeafTop.
        LeafMid.field_3656 -= Math.abs(Math.sin(phase + ageInTicks * 0.1f) * 0.2f) + 0.1f;

        LeafTop.field_3656 = 9.0f;
        LeafTop.field_3657 = 0;
        LeafTop.field_3655 = 4;
        LeafTop.field_3657 += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
        LeafTop.field_3655 += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
        LeafTop.field_3656 -= Math.abs(Math.sin(phase + ageInTicks * 0.1f) * 0.2f) + 0.1f;

        // The lower leaves use different rates per axis and add to field_3656, so they move both
        // ways around their pivots and fall out of step with the upper leaves.
        LeafBot.field_3656 = 13.0f;
        LeafBot.field_3657 = 0;
        LeafBot.field_3655 = 1;
        LeafBot.field_3657 += Math.sin(phase + ageInTicks * 0.15f) * 0.2f;
        LeafBot.field_3655 += Math.sin(phase + ageInTicks * 0.1f) * 0.3f;
        LeafBot.field_3656 += Math.sin(phase + ageInTicks * 0.2) * 0.35f;

        LeafBot2.field_3656 = 16.0f;
        LeafBot2.field_3657 = 0;
        LeafBot2.field_3655 = 0;
        LeafBot2.field_3657 += Math.sin(phase + ageInTicks * 0.1f) * 0.25f;
        LeafBot2.field_3655 += Math.sin(phase + ageInTicks * 0.125f) * 0.1f;
        LeafBot2.field_3656 += Math.sin(phase + ageInTicks * 0.2f) * 0.3F;

    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The push and pop pair limits the 0.1 translation to this model and leaves the caller's
        // pose stack unchanged.
        poseStack.method_22903();

        poseStack.method_46416(0.0f, 0.1f, 0.0f);
        super.method_2828(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

        poseStack.method_22909();
    }

    @Override
    protected Iterable<class_630> method_22946() {
        // The list is empty, so all drawing comes from method_22948. The eye parts are not listed
        // there separately because they are InnerBody's children.
        return ImmutableList.of();
    }

    @Override
    protected Iterable<class_630> method_22948() {
        return ImmutableList.of(LeafTop, LeafMid, InnerBody, LeafBot, LeafBot2);
    }
}
