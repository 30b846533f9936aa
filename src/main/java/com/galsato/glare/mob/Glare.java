/*
 * Defines a tameable flying mob and its AI: the constructor installs flying movement and path
 * costs, m_8099_ ranks the goals, and GlareWanderGoal picks destinations by whether m_213856_ is
 * at least 0.1. A hiss cooldown in hissTick is started on the server, broadcast as entity event 4
 * and restarted on clients in m_7822_, where getHissTick exposes it. Interacting with
 * Items.f_151079_ heals a tamed mob or gives an untamed one a one-in-three chance to be tamed, and
 * entity events 7 or 6 report the outcome.
 */
package com.galsato.glare.mob;

import com.galsato.glare.setup.Registrations;
import com.galsato.glare.setup.configs.GlareModConfig;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class Glare extends TamableAnimal implements FlyingAnimal {
    /**
     * Synced byte registered with a default of 0 in m_8097_.
     */
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(Glare.class, EntityDataSerializers.f_135027_);

    /**
     * Counts down by one per m_8107_ call; 0 lets a new hiss start, and both the server start and
     * event 4 set it to 100.
     */
    public int hissTick;

    public Glare(EntityType<? extends Glare> entityType, Level level) {

        super(entityType, level);

        this.f_21342_ = new FlyingMoveControl(this, 10, true);

        // A malus of -1 keeps these node types out of paths, while WATER_BORDER costs 16, so the
        // edges of water are allowed but avoided.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1);
        this.m_21441_(BlockPathTypes.WATER, -1);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 16);
        this.m_21441_(BlockPathTypes.COCOA, -1);
        this.m_21441_(BlockPathTypes.FENCE, -1);
    }

    protected void m_8099_() {

        // Lower numbers win when goals conflict: wandering at 1 outranks following the owner at 3
        // and tempting at 4, and both look goals share 6.
        this.f_21345_.m_25352_(1, new GlareWanderGoal(this, 1.4));
        this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, Ingredient.m_43929_(Items.f_151079_), false));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new BreedGoal(this, 1.0D));
    }

    protected PathNavigation m_6037_(Level level) {

        FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, level);
        flyingpathnavigation.m_26440_(false);
        flyingpathnavigation.m_7008_(true);
        flyingpathnavigation.m_26443_(false);

        return flyingpathnavigation;
    }

    public void m_8107_() {
        super.m_8107_();

        // Decrementing before the check means a cooldown of 100 reaches 0 after 100 calls, letting
        // the next multiple-of-100 tick hiss again.
        if (this.hissTick > 0)
            this.hissTick--;

        // Hisses only on the server (m_5776_ false), when m_213856_ is below 0.1, on ticks where
        // f_19797_ is a multiple of 100, and with no cooldown running; at tick 300 with hissTick 0
        // it hisses.
        if (!this.m_9236_().m_5776_() && this.m_213856_() < 0.1f && this.f_19797_ % 100 == 0  && this.hissTick == 0) {

            this.hissTick = 100;

            // Event 4 reaches m_7822_ on clients so their copy of hissTick restarts too.
            this.m_9236_().m_7605_(this, (byte) 4);

            // Because + binds tighter than ?:, the sum r1*0.4 + r2 is compared: r1 = 0.5 and r2 =
            // 0.8 give 1.0, above 0.9, so the pitch is 0.9; otherwise it is 1.0.
            float pitch = this.f_19796_.m_188501_() * 0.4f + this.f_19796_.m_188501_() > 0.9f ? 0.9f : 1.0f;

            this.m_5496_(Registrations.HISS.get(), 0.1f, pitch);
        }
    }

    /**
     * Breeding needs a different Glare, both tamed (m_21824_) and both passing m_27593_.
     */
    public boolean m_7848_(Animal other) {

        if (other == this) {
            return false;
        } else if (!this.m_21824_()) {
            return false;
        } else if (!(other instanceof Glare)) {
            return false;
        } else {
            Glare otherGlare = (Glare)other;

            if (!otherGlare.m_21824_()) {

                return false;

            } else {

                return this.m_27593_() && otherGlare.m_27593_();
            }
        }
    }

    /**
     * Places the particle within the entity's width around its x and z, 0.5 above its y, drifting
     * upward by 0.1 and against its horizontal motion at a tenth of the speed.
     */
    protected void spawnAngryParticle() {

        Vec3 vec3 = this.m_20184_();

        this.m_9236_().m_7106_(ParticleTypes.f_123792_,
                this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(),
                this.m_20186_() + 0.5D,
                this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(),
                vec3.f_82479_ * -0.1D, 0.1D, vec3.f_82481_ * -0.1D);
    }

    /**
     * Event 4 restarts the client cooldown; every other id, including 6 and 7 sent on taming, goes
     * to super.
     */
    public void m_7822_(byte eventId) {

        if (eventId == 4) {

            this.hissTick = 100;

        } else {

            super.m_7822_(eventId);
        }
    }

    public int getHissTick() {
        return this.hissTick;
    }

    /**
     * Returns 0 for every width and height.
     */
    protected int m_5639_(float width, float height) {
        return 0;
    }

    /**
     * Half of m_20206_.
     */
    public double m_6048_() {
        return this.m_20206_() * 0.5F;
    }

    protected void m_8097_() {
        super.m_8097_();
        // The synced value must be defined here, after super, before anything reads it.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
    }

    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
        }

    }

    /**
     * Extends Mob.m_21552_ with 16 for f_22276_ and 0.55 for f_22280_ and f_22279_; GlareMod
     * finishes the builder.
     */
    public static AttributeSupplier.Builder createAttributes() {

        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22280_, 0.55f)
                .m_22268_(Attributes.f_22279_, 0.55f);
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * For f_19614_ the effect applies only when a listener sets the posted event's result to
     * ALLOW; the default result refuses it. Every other effect follows super.
     */
    public boolean m_7301_(MobEffectInstance effectInstance) {

        if (effectInstance.m_19544_() == MobEffects.f_19614_) {

            MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, effectInstance);

            MinecraftForge.EVENT_BUS.post(event);

            return event.getResult() == Event.Result.ALLOW;

        } else {

            return super.m_7301_(effectInstance);
        }
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Eye height is a fixed 0.65 whatever the pose or size.
        return 0.65F;
    }

    /**
     * Starts only while m_20160_ is false; while m_213856_ is at least 0.1 each continuation check
     * has a 1-in-100 chance to clear the target and stop. Reach is 4 plus target width, so a
     * target 0.6 wide gives 4.6.
     */
    static class SpiderAttackGoal extends MeleeAttackGoal {
        public SpiderAttackGoal(Glare entity) {
            super(entity, 1.0D, true);
        }

        public boolean m_8036_() {
            return super.m_8036_() && !this.f_25540_.m_20160_();
        }

        public boolean m_8045_() {
            if (this.f_25540_.m_213856_() >= 0.1F && this.f_25540_.m_217043_().m_188503_(100) == 0) {
                this.f_25540_.m_6710_(null);
                return false;
            } else {
                return super.m_8045_();
            }
        }

        protected double m_6639_(LivingEntity target) {
            return 4.0F + target.m_20205_();
        }
    }

    /**
     * Refuses to start while m_213856_ is at least 0.1, otherwise defers to the nearest-target
     * search.
     */
    static class SpiderTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {


        public SpiderTargetGoal(Glare entity, Class<T> targetClass) {

            super(entity, targetClass, true);
        }

        public boolean m_8036_() {
            if (this.f_26135_.m_213856_() >= 0.1F) {
                return false;
            } else {
                return super.m_8036_();
            }
        }
    }

    /**
     * The offspring is a new entity of this mob's own type from m_6095_; the mate does not affect
     * it.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        return (AgeableMob) m_6095_().m_20615_(level);
    }

    /**
     * True whenever m_20096_ is false.
     */
    public boolean m_29443_() {
        return !m_20096_();
    }

    static class GlareWanderGoal extends WaterAvoidingRandomFlyingGoal {
        public GlareWanderGoal(PathfinderMob creature, double speed) {
            super(creature, speed);
        }

        /**
         * Wandering never starts while m_27593_ holds for the mob.
         */
        public boolean m_8036_() {
            if (((TamableAnimal)this.f_25725_).m_27593_()) {
                return false;

            } else {
                return super.m_8036_();
            }
        }

        @Nullable
        protected Vec3 m_7037_() {

            Vec3 vec3 = null;

            // At or above 0.1 a nearby position from getDarkPos is tried, falling back to super
            // when it is null; in water (m_20069_) a land position within 15 is used and may be
            // null; with m_213856_ below 0.1 and m_20069_ false the method returns null and no
            // wander target is chosen.
            if (this.f_25725_.m_213856_() >= 0.1F) {

                vec3 = getDarkPos();
                return vec3 == null ? super.m_7037_() : vec3;

            } else if (f_25725_.m_20069_()) {

                vec3 = LandRandomPos.m_148488_(this.f_25725_, 15, 15);

            } else {
                if (this.f_25725_.m_213856_() < 0.1F) {

                    return null;
                }

                if (vec3 == null) {

                    return super.m_7037_();

                } else {

                    return vec3;

                }
            }

            return vec3;

        }

        /**
         * With m_213856_ at least 0.1 it moves to the stored f_25726_, f_25727_, f_25728_ at speed
         * 1 instead of calling super, which would use the speed given to the constructor (1.4 from
         * m_8099_).
         */
        public void m_8056_() {
            if (this.f_25725_.m_213856_() >= 0.1F) {

                this.f_25725_.m_21573_().m_26519_(this.f_25726_, this.f_25727_, this.f_25728_, 1);

            } else {

                super.m_8056_();
            }
        }

        @Nullable
        private Vec3 getDarkPos() {

            // Scans i and k from -r to r and j from -6 to 6, so r = 8 checks 17*13*17 = 3757
            // positions; the first hit in that order returns its block centre. A range of 0 checks
            // 13 positions and a negative range checks none.
            BlockPos blockpos = f_25725_.m_20183_();

            int searchZone = GlareModConfig.SEARCH_RANGE.get();

            for (int i = -searchZone; i < searchZone + 1; i++) {

                for (int j = -6; j < 7; j++) {

                    for (int k = -searchZone; k < searchZone + 1; k++) {

                        // m_220417_ is evaluated for every position before m_46859_, and both must
                        // pass.
                        boolean dark = f_25725_.m_9236_().m_220417_(blockpos.m_7918_(i, j, k)) < 0.1F;


                        if (f_25725_.m_9236_().m_46859_(blockpos.m_7918_(i, j, k)) && dark)

                            return Vec3.m_82512_(blockpos.m_7918_(i, j, k));
                    }
                }
            }

            // With no match, a land position within 20 is tried; if that is null too, m_7037_
            // falls back to super.
            return LandRandomPos.m_148488_(this.f_25725_, 20, 20);
        }
    }

    @Override
    public boolean m_6898_(ItemStack itemStack) {

        // Only Items.f_151079_ passes, the same item TemptGoal follows and taming consumes.
        return itemStack.m_150930_(Items.f_151079_);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {

        ItemStack itemstack = player.m_21120_(hand);

        // The client predicts CONSUME for the owner (m_21830_), for any tamed mob, or for the
        // taming item on an untamed one (&& binds before ||); otherwise PASS.
        if (this.m_9236_().f_46443_) {

            boolean consume = this.m_21830_(player) || this.m_21824_() || itemstack.m_150930_(Items.f_151079_) && !this.m_21824_();

            return consume ? InteractionResult.CONSUME : InteractionResult.PASS;

        } else {

            if (this.m_21824_()) {

                // Heals 10 only when the item is food and health is below maximum; when f_35937_
                // is set the stack is not shrunk.
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {

                    if (!player.m_150110_().f_35937_) {

                        itemstack.m_41774_(1);

                    }

                    m_5634_(10f);
                    this.m_146850_(GameEvent.f_223708_);

                    return InteractionResult.SUCCESS;
                }

            } else if (itemstack.m_150930_(Items.f_151079_)) {

                if (!player.m_150110_().f_35937_) {

                    itemstack.m_41774_(1);

                }

                // m_188503_(3) == 0 gives a 1-in-3 chance, and taming also needs onAnimalTame to
                // return false. On success the owner is set, navigation stopped, target cleared
                // and event 7 sent; otherwise event 6. The item is used up either way.
                if (f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {

                    this.m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_9236_().m_7605_(this, (byte)7);

                } else {

                    this.m_9236_().m_7605_(this, (byte)6);
                }

                return InteractionResult.SUCCESS;
            }

            // Tamed mobs that are not healed, and untamed mobs without the item, fall through to
            // super.
            return super.m_6071_(player, hand);
        }
    }
}
