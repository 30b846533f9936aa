/*
 * Builds and animates the client model for the Glare mob. createBodyLayer lays out five top-level
 * parts, with two eye parts nested under InnerBody and a pupil under each eye, on a 64×64 texture.
 * The constructor takes the top-level parts from the baked root by name. Each frame, m_6973_ turns
 * the pupils toward the glare's target, or toward the entity from Minecraft.m_91087_().m_91288_()
 * when there is none, and bobs the leaf parts on sine waves of ageInTicks, with an extra shared
 * sway and phase shift while hissTick is positive.
 */
package com.galsato.glare.mob;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.AgeableListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class GlareModel<T extends Glare> extends AgeableListModel<T> {
	/**
	 * Layer key that the renderer's one-argument constructor uses to bake this model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid",  "custom_model"), "main");
	private final ModelPart LeafTop;
	private final ModelPart LeafMid;
	private final ModelPart InnerBody;
	private final ModelPart LeafBot;
	private final ModelPart LeafBot2;

	/**
	 * Each name looked up here must match a top-level name given in createBodyLayer; the eye parts
	 * are not stored, so they are reached through InnerBody.
	 */
	public GlareModel(ModelPart root) {
		this.LeafTop = root.m_171324_("LeafTop");
		this.LeafMid = root.m_171324_("LeafMid");
		this.InnerBody = root.m_171324_("InnerBody");
		this.LeafBot = root.m_171324_("LeafBot");
		this.LeafBot2 = root.m_171324_("LeafBot2");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("LeafTop", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -3.0F, -8.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 4.0F));

		partdefinition.m_171599_("LeafMid", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-4.0F, 0.0F, -4.0F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// Kept as a local so the two eye parts can be attached to InnerBody rather than to the
		// root.
		PartDefinition InnerBody = partdefinition.m_171599_("InnerBody", CubeListBuilder.m_171558_().m_171514_(34, 12).m_171488_(-3.0F, -7.0F, -3.0F, 6.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.0F, 1.0F));

		PartDefinition EyeWhite = InnerBody.m_171599_("EyeWhite", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -0.1F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -4.0F, -3.0F));

		EyeWhite.m_171599_("EyeBlack", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(0.0F, -0.5F, -0.2F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition EyeWhite2 = InnerBody.m_171599_("EyeWhite2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-1.5F, -1.0F, -0.1F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -4.0F, -3.0F));

		// The -1 offset of this pupil reappears as the -1 base in the animation's sideways offset
		// for EyeBlack2.
		EyeWhite2.m_171599_("EyeBlack2", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171480_().m_171488_(0.0F, -0.5F, -0.2F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("LeafBot", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-3.0F, 0.0F, -4.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.0F, 1.0F));

		partdefinition.m_171599_("LeafBot2", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T glare, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		if (glare != null) {
			Entity lookat = Minecraft.m_91087_().m_91288_();

			// A non-null target takes priority over the client entity as the point the pupils
			// follow.
			if (glare.m_5448_() != null) {
				lookat = glare.m_5448_();
			}

			Vec3 playerEyes = lookat.m_20299_(0);
			Vec3 eyes = glare.m_20299_(0);
			double heightoffset = playerEyes.f_82480_ - eyes.f_82480_;

			// If the viewer's eyes are higher than the glare's, both pupils get -0.5 in f_104201_;
			// otherwise they get +0.5.
			if (heightoffset > 0) {
				this.InnerBody.m_171324_("EyeWhite").m_171324_("EyeBlack").f_104201_ = -0.5F;
				this.InnerBody.m_171324_("EyeWhite2").m_171324_("EyeBlack2").f_104201_ = -0.5F;
			} else {
				this.InnerBody.m_171324_("EyeWhite").m_171324_("EyeBlack").f_104201_ = 0.5F;
				this.InnerBody.m_171324_("EyeWhite2").m_171324_("EyeBlack2").f_104201_ = 0.5F;
			}

			Vec3 playerLook = lookat.m_20252_(0);
			// The look vector's middle component is zeroed, so only its horizontal direction
			// counts.
			playerLook = new Vec3(playerLook.f_82479_, 0, playerLook.f_82481_);
			// The normalized glare-minus-viewer offset, also flattened, is passed a quarter turn
			// (π/2) to m_82524_ to give a side direction that side is measured against.
			Vec3 playerSide = new Vec3(eyes.f_82479_ - playerEyes.f_82479_, 0, eyes.f_82481_ - playerEyes.f_82481_).m_82541_();
			playerSide = playerSide.m_82524_((float) (0.5f * Math.PI));

			double side = playerLook.m_82526_(playerSide);

			// shift the pupils sideways depending on where the viewer looks relative to the glare
			this.InnerBody.m_171324_("EyeWhite").m_171324_("EyeBlack").f_104200_ = -(Mth.m_14116_((float) Math.abs(side)) * 1.15F * (float) Math.signum(side)) / 1.95f;
			// Same formula as the first pupil plus the -1 base, so for side 0.25 this gives about
			// -1.295.
			this.InnerBody.m_171324_("EyeWhite2").m_171324_("EyeBlack2").f_104200_ = -1 + -(Mth.m_14116_((float) Math.abs(side)) * 1.15F * (float) Math.signum(side)) / 1.95f;
		}

		float phase = 0;

		// All rotations are reset every frame so the hiss sway stops as soon as hissTick drops to
		// zero.
		this.LeafBot.f_104205_ = 0.0F;
		this.InnerBody.f_104205_ = 0f;
		this.LeafTop.f_104205_ = 0f;
		this.LeafMid.f_104205_ = 0f;
		this.LeafBot2.f_104205_ = 0f;

		if (glare.hissTick > 0) {
			// phase shifts every leaf's sine wave during a hiss; e.g. hissTick 60 gives |60-100|/4
			// = 10.
			phase = Math.abs(glare.hissTick - 100) / 4.0f;
			this.LeafBot.f_104205_ = (float) (Math.sin(ageInTicks * 0.3f) * 0.1f);
			// All five parts copy LeafBot's value so the whole body sways together.
			this.InnerBody.f_104205_ = this.LeafBot.f_104205_;
			this.LeafTop.f_104205_ = this.LeafBot.f_104205_;
			this.LeafMid.f_104205_ = this.LeafBot.f_104205_;
			this.LeafBot2.f_104205_ = this.LeafBot.f_104205_;
		}

		this.InnerBody.m_171324_("EyeWhite").m_171324_("EyeBlack").f_104207_ = true;
		this.InnerBody.m_171324_("EyeWhite2").m_171324_("EyeBlack2").f_104207_ = true;

		// Positions are set to their base pose before the += and -= steps, so offsets do not pile
		// up from one frame to the next.
		this.LeafMid.f_104200_ = 0;
		this.LeafMid.f_104202_ = 0;
		this.LeafMid.f_104201_ = 9;
		this.LeafMid.f_104200_ += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
		this.LeafMid.f_104202_ += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
		// Because of abs, this term always lowers f_104201_, by between 0.1 and 0.3 below the base
		// of 9.
		this.LeafMid.f_104201_ -= 0.1f + Math.abs(Math.sin(phase + ageInTicks * 0.1f) * 0.2f);

		this.LeafTop.f_104200_ = 0;
		this.LeafTop.f_104202_ = 4;
		this.LeafTop.f_104201_ = 9;
		this.LeafTop.f_104200_ += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
		this.LeafTop.f_104202_ += Math.sin(phase + ageInTicks * 0.1f) * 0.2f;
		this.LeafTop.f_104201_ -= 0.1f + Math.abs(Math.sin(phase + ageInTicks * 0.1f) * 0.2f);

		this.LeafBot.f_104200_ = 0;
		this.LeafBot.f_104202_ = 1f;
		this.LeafBot.f_104201_ = 13;
		// LeafBot and LeafBot2 use a different frequency on each axis, so their motion traces a
		// looping path rather than a straight back-and-forth.
		this.LeafBot.f_104200_ += Math.sin(phase + ageInTicks * 0.15f) * 0.2f;
		this.LeafBot.f_104202_ += Math.sin(phase + ageInTicks * 0.1f) * 0.3f;
		this.LeafBot.f_104201_ += Math.sin(phase + ageInTicks * 0.2) * 0.35f;
		
		this.LeafBot2.f_104200_ = 0;
		this.LeafBot2.f_104202_ = 0;
		this.LeafBot2.f_104201_ = 16;
		this.LeafBot2.f_104200_ += Math.sin(phase + ageInTicks * 0.1f) * 0.25f;
		this.LeafBot2.f_104202_ += Math.sin(phase + ageInTicks * 0.125f) * 0.1f;
		this.LeafBot2.f_104201_ += Math.sin(phase + ageInTicks * 0.2f) * 0.3f;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The 0.1 shift is applied inside a pushed pose and undone by the matching pop, so it does
		// not carry over to anything drawn afterwards.
		poseStack.m_85836_();
		poseStack.m_252880_(0.0F, 0.1F, 0.0F);
		super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	/**
	 * This list is empty, so all drawing comes from the next list.
	 */
	@Override
	protected Iterable<ModelPart> m_5607_() {
		return ImmutableList.of();
	}

	/**
	 * InnerBody's eye parts are drawn as its children, so they need no entry of their own.
	 */
	@Override
	protected Iterable<ModelPart> m_5608_() {
		return ImmutableList.of(this.LeafTop, this.LeafMid, this.InnerBody, this.LeafBot, this.LeafBot2);
	}
}
