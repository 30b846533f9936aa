/*
 * Defines a mob that hisses in the dark and whose wander goal looks for dark, empty blocks when it
 * stands in light. The hissTick timer links the logic to rendering. When brightness is below 0.1
 * and the side check passes, method_6007 sets the timer to 100 and broadcasts entity event 4.
 * method_5711 sets the same value when that event arrives. GlareModel and GlareRenderer read the
 * timer through getHissTick. Player interaction in method_5992 and the checks in method_6481 and
 * the class_1391 goal all accept the same item, class_1802.field_28659.
 */
package com.galsato.glare.mobs;

import com.galsato.glare.GlareMod;
import com.galsato.glare.setup.config.ModConfigs;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1310;
import net.minecraft.class_1314;
import net.minecraft.class_1321;
import net.minecraft.class_1331;
import net.minecraft.class_1341;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
import net.minecraft.class_1432;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5534;
import net.minecraft.class_5712;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

public class Glare extends class_1321 implements class_1432 {
    /**
     * Byte data entry registered for Glare. method_5693 gives it its starting value of 0.
     */
    private static final class_2940<Byte> DATA_FLAGS_ID = class_2945.method_12791(Glare.class,
            class_2943.field_13319);
    /**
     * Hiss ticks remaining. It is set to 100 when a hiss starts or when event 4 reaches
     * method_5711. It drops by one on each method_6007 call until it reaches 0. Any positive value
     * selects the angry texture and the hiss sway in the model.
     */
    public int hissTick;

    public Glare(class_1299<? extends Glare> type, class_1937 level) {
        super(type, level);

        // Replaces field_6207 with a class_1331 built with 10 and false before the class_7 malus
        // values are set.
        this.field_6207 = new class_1331(this, 10, false);
        // Sets five class_7 malus values: field_4 gets 16.0 and the other four get -1.0.
        this.method_5941(class_7.field_9, -1.0F);
        this.method_5941(class_7.field_18, -1.0F);
        this.method_5941(class_7.field_4, 16.0F);
        this.method_5941(class_7.field_21516, -1.0F);
        this.method_5941(class_7.field_10, -1.0F);
    }

    @Override
    protected void method_5959() {
        // Registers six goals with priorities 1 to 7, and two of them share priority 6.
        // GlareWanderGoal has priority 1 with coefficient 1.4. The class_1391 goal at priority 4
        // is built on the same item that method_6481 accepts.
        this.field_6201.method_6277(1, new GlareWanderGoal(this, 1.4));
        this.field_6201.method_6277(3, new class_1350(this, 1.0, 10.0F, 2.0F, false));
        this.field_6201.method_6277(4,
                new class_1391(this, 1.2, class_1856.method_8091(class_1802.field_28659), false));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6201.method_6277(7, new class_1341(this, 1.0));
    }

    @Override
    protected class_1408 method_5965(class_1937 level) {
        // Returns a new class_1407 with its three flags set to false, true and false.
        class_1407 flyingpathnavigation = new class_1407(this, level);
        flyingpathnavigation.method_6332(false);
        flyingpathnavigation.method_6354(true);
        flyingpathnavigation.method_6331(false);
        return flyingpathnavigation;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Returns false whatever its inputs. Together with method_23329 returning 0 and the empty
        // method_5623, none of the fall-related overrides act on fallDistance.
        return false;
    }

    @Override
    protected int method_23329(float fallDistance, float damageMultiplier) {
        return 0;
    }

    @Override
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState,
            class_2338 landedPosition) {

    }

    @Override
    protected void method_5693() {
        // Super runs first so the inherited entries are defined before DATA_FLAGS_ID is given its
        // default of 0.
        super.method_5693();
        this.field_6011.method_12784(DATA_FLAGS_ID, (byte) 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.field_6002.field_9236) {

        }
    }

    @Override
    public void method_6007() {
        // The countdown runs before the trigger check, so a timer set to 100 reaches 0 after 100
        // calls. Because field_6012 % 100 is 0 only once per 100 ticks, a glare that stays dark
        // hisses again at the next multiple of 100.
        if (hissTick > 0) {
            hissTick--;
        }
        // hisses at most once every 100 ticks while standing in darkness
        if (!field_6002.method_8608() && method_5718() < 0.1F) {

            if (field_6012 % 100 == 0 && hissTick == 0) {
                hissTick = 100;
                // Event 4 lets method_5711 set the same 100-tick value wherever the event is
                // received.
                field_6002.method_8421(this, (byte) 4);

                // By Java precedence this reads (r1 * 0.4 + r2) > 0.9 ? 0.9 : 1, where r1 and r2
                // are two method_43057 draws. For example, draws of 0.5 and 0.8 give 1.0, so the
                // pitch is 0.9, while draws of 0.1 and 0.2 give 0.24, so the pitch is 1.
                float pitch = field_5974.method_43057() * 0.4F + field_5974.method_43057() > 0.9F ? 0.9F : 1F;

                method_5783(GlareMod.HISS, 0.1F, pitch);

            }
        }
        super.method_6007();
    }

    @Override
    public boolean method_6474(class_1429 mate) {
        if (mate == this) {
            return false;
        } else if (!this.method_6181()) {
            return false;
        } else if (!(mate instanceof Glare)) {
            return false;
        } else {
            Glare otherGlare = (Glare) mate;
            if (!otherGlare.method_6181()) {
                return false;
            } else {
                return this.method_6479() && otherGlare.method_6479();
            }
        }
    }

    /**
     * Adds one class_2398.field_11231 particle. Its first and third coordinates are offset at
     * random by up to half of method_17681 either way, and it sits 0.5 above method_23318. Its
     * velocity is -0.1 times the current field_1352 and field_1350, with 0.1 in the middle
     * component.
     */
    protected void spawnAngryParticle() {
        class_243 vec3 = this.method_18798();
        this.field_6002.method_8406(class_2398.field_11231,
                this.method_23317() + (this.field_5974.method_43058() - 0.5D) * this.method_17681(),
                this.method_23318() + 0.5D,
                this.method_23321() + (this.field_5974.method_43058() - 0.5D) * this.method_17681(),
                vec3.field_1352 * -0.1D, 0.1D, vec3.field_1350 * -0.1D);
    }

    @Override
    public void method_5711(byte id) {
        // Event 4 is the hiss broadcast from method_6007. Any other id, including 6 and 7 from
        // method_5992, goes to super.
        if (id == 4) {
            hissTick = 100;
        } else {
            super.method_5711(id);
        }
    }

    public int getHissTick() {
        return hissTick;
    }

    @Override
    public boolean method_5810() {
        return true;
    }

    public static class_5132.class_5133 createAttributes() {
        // Starts from class_1308.method_26828 and sets field_23721 to 1.0, field_23716 to 16.0,
        // and both field_23720 and field_23719 to 0.55.
        return class_1308.method_26828().method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23716, 16.0)
                .method_26868(class_5134.field_23720, 0.55F)
                .method_26868(class_5134.field_23719, 0.55F);
    }

    public class_1310 method_6046() {
        return class_1310.field_6290;
    }

    @Override
    public boolean method_6049(class_1293 effect) {
        // Rejects only effects whose method_5579 is class_1294.field_5899. Every other effect goes
        // to super.
        return effect.method_5579() == class_1294.field_5899 ? false : super.method_6049(effect);
    }

    @Override
    public boolean method_6581() {
        return !this.field_5952;
    }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 mate) {
        // The child is a new instance of this entity's own type from
        // method_5864().method_5883(level), cast to class_1296.
        return (class_1296) this.method_5864().method_5883(level);
    }

    public class_243 method_29919() {
        // For example, a method_5751 of 0.8 and a method_17681 of 0.5 give (0, 0.4, 0.2).
        return new class_243(0.0D, 0.5F * this.method_5751(), this.method_17681() * 0.4F);
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_28659);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        // On the field_9236 side nothing changes. It returns field_21466 if method_6171(player) is
        // true, if method_6181() is true, or if the stack is field_28659 while method_6181() is
        // false, and field_5811 otherwise.
        if (field_6002.field_9236) {
            boolean consume = method_6171(player) || method_6181()
                    || itemstack.method_31574(class_1802.field_28659) && !method_6181();
            return consume ? class_1269.field_21466 : class_1269.field_5811;
        } else {
            if (method_6181()) {
                // When method_6181() is true, an accepted item heals 10 only while method_6032 is
                // below method_6063. In every other case control falls through to super at the
                // end.
                if (this.method_6481(itemstack) && this.method_6032() < this.method_6063()) {
                    // The stack shrinks by one unless the player's abilities have field_7477 set.
                    if (!player.method_31549().field_7477) {
                        itemstack.method_7934(1);
                    }

                    this.method_6025(10.0F);
                    this.method_32876(class_5712.field_28725);
                    return class_1269.field_5812;
                }
            } else if (itemstack.method_31574(class_1802.field_28659)) {
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }

                // method_43048(3) == 0 gives a one-in-three chance. On success it calls
                // method_6170(player), field_6189.method_6340() and method_5980(null), then
                // broadcasts event 7. Otherwise it broadcasts event 6. The item is consumed either
                // way.
                if (this.field_5974.method_43048(3) == 0) {
                    this.method_6170(player);
                    this.field_6189.method_6340();
                    this.method_5980(null);
                    this.field_6002.method_8421(this, (byte) 7);
                } else {
                    this.field_6002.method_8421(this, (byte) 6);
                }

                return class_1269.field_5812;
            }
            return super.method_5992(player, hand);
        }
    }

    @Nullable
    public class_1297 method_35057() {
        return super.method_6177();
    }

    /**
     * Wander goal that never starts while the mob reports method_6479. It chooses its target by
     * the mob's method_5718 value against 0.1.
     */
    static class GlareWanderGoal extends class_1394 {
        public GlareWanderGoal(class_1314 mob, double coefficient) {
            super(mob, coefficient);
        }

        @Override
        public boolean method_6264() {
            // The cast relies on the mob being a class_1321, and Glare passes itself.
            if (((class_1321) this.field_6566).method_6479())
                return false;
            return super.method_6264();
        }

        @Override
        @Nullable
        protected class_243 method_6302() {
            class_243 vec3 = null;

            // The brightness check comes first, so a mob in water in bright light takes getDarkPos's
            // spot, and the water branch only runs in darkness.
            if (this.field_6566.method_5718() >= 0.1F) {
                vec3 = getDarkPos();
                return vec3 == null ? super.method_6302() : vec3;
            } else if (this.field_6566.method_5799()) {
                // In darkness while method_5799 is true, the target comes from
                // class_5534.method_31527 with 20 and 20.
                return class_5534.method_31527(this.field_6566, 20, 20);
            } else if (this.field_6566.method_5718() < 0.1F) {
                return null;
            } else {
                if (vec3 == null) {
                    return super.method_6302();
                }
                return vec3;
            }
        }

        @Override
        public void method_6269() {
            if (this.field_6566.method_5718() >= 0.1F) {
                // At brightness of 0.1 or more, it moves to the three stored target fields at
                // speed 1.00 rather than the 1.4 coefficient passed in by Glare.
                this.field_6566.method_5942().method_6337(field_6563,
                        field_6562,
                        field_6561, 1.00D);
            } else {
                super.method_6269();
            }
        }

        @Nullable
        private class_243 getDarkPos() {
            // Scans i and k from -SEARCH_RANGE to SEARCH_RANGE inclusive and j from -6 to 6, with
            // i outermost. A SEARCH_RANGE of 5 gives 11 × 13 × 11 = 1573 positions. The first
            // position that passes method_22347 and has a method_22349 below 0.1 is returned. A
            // negative range skips the loop entirely.
            class_2338 pos = this.field_6566.method_24515();
            int searchZone = ModConfigs.SEARCH_RANGE;
            for (int i = -searchZone; i < searchZone + 1; i++) {
                for (int j = -6; j < 7; j++) {
                    for (int k = -searchZone; k < searchZone + 1; k++) {

                        boolean dark = field_6566.field_6002.method_22349(pos.method_10069(i, j, k)) < 0.1F;
                        if (field_6566.field_6002.method_22347(pos.method_10069(i, j, k)) && dark) {
                            return class_243.method_24955(pos.method_10069(i, j, k));
                        }
                    }
                }
            }

            // With no match, this fallback may itself return null, and method_6302 then uses
            // super.method_6302().
            return class_5534.method_31527(this.field_6566, 20, 20);
        }

    }
}
