/*
 * Draws a three-segment tail on each class_742 drawn by its parent, recomputing the angles each
 * frame from movement, sprinting, ageInTicks and the field_6235 counter. Movement sets a lift and
 * a wag, and standing still adds a slow sway and curl. A positive field_6235 pulls the lift toward
 * a raised value with a tremor when sprinting, and toward a tucked value with damped wag
 * otherwise. Lift and wag are eased per player through a weakly keyed map, then spread over the
 * base, mid and tip segments. They are handed to the shared TailModel via setAngles just before it
 * renders, and all poseStack changes sit between the paired method_22903 and method_22909 calls.
 */
package ar.syvilix.monkeytail.client;

import ar.syvilix.monkeytail.MonkeyTail;
import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class MonkeyTailFeatureRenderer extends class_3887<class_742, class_591<class_742>> {
    /**
     * Namespaced with MOD_ID; every frame fetches its vertex consumer through method_23578 with
     * this value.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655(MonkeyTail.MOD_ID, "textures/entity/monkey_tail.png");
    /**
     * One TailModel serves every player this renderer draws, so its part angles are overwritten
     * before each render.
     */
    private final TailModel tailModel;
    /** Each player's eased lift and wag, kept across frames. */
    private final Map<class_742, float[]> easedByPlayer = new WeakHashMap<>();

    public MonkeyTailFeatureRenderer(
            class_3883<class_742, class_591<class_742>> parent,
            class_5599 modelSet
    ) {
        super(parent);
        // Built from the part registered under TailModel.LAYER, which MonkeyTailClient registers
        // in onInitializeClient.
        this.tailModel = new TailModel(modelSet.method_32072(TailModel.LAYER));
    }

    @Override
    public void method_4199(
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            class_742 player,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        class_4588 vc = buffer.getBuffer(class_1921.method_23578(TEXTURE));

        // Paired with the method_22909 call at the end; every poseStack change below stays between
        // the two.
        poseStack.method_22903();

        class_591<class_742> model = this.method_17165();
        // The tail's placement builds on whatever model.field_3391's method_22703 leaves on
        // poseStack, with (0, 0.70, 0.12) applied on top through method_22904.
        model.field_3391.method_22703(poseStack);
        poseStack.method_22904(0.0, 0.70, 0.12);

        // base tilt
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(10.0f));

        // Worked example with move at 0.5: walkLift is 0.4 and sprintLift is 0.475.
        float move = class_3532.method_15363(limbSwingAmount, 0.0F, 1.0F);
        boolean sprinting = player.method_5624();

        // base lift when moving / sprinting
        float walkLift = 0.80F * move;
        float sprintLift = 0.95F * move; // higher than walking
        float baseLift = sprinting ? sprintLift : walkLift;

        // running wag
        float moveWag = class_3532.method_15374(ageInTicks * 0.35F + limbSwing * 0.8F) * 0.18F * move;

        // idle stuff
        float idleAmount = class_3532.method_15363(1.0F - move, 0.0F, 1.0F);
        // Both idle terms are scaled by 1 - move, so they are 0 at move 1. idleSway feeds the
        // eased wag target, while idleCurl skips easing and goes straight into the segment angles.
        float idleSway = class_3532.method_15374(ageInTicks * 0.12F) * 0.07F * idleAmount;
        float idleCurl = class_3532.method_15374(ageInTicks * 0.08F + 1.2F) * 0.05F * idleAmount;

        // desired targets
        float targetLift = baseLift;
        float targetWag = moveWag + idleSway;

        // ---- damage handling ----
        boolean damaged = player.field_6235 > 0;
        // field_6235 is divided by 10, so 5 gives 0.5 and 10 gives 1; at 0 the factor stays 0 and
        // the branch below is skipped.
        float damageFactor = damaged ? (player.field_6235 / 10.0F) : 0.0F;
        damageFactor = class_3532.method_15363(damageFactor, 0.0F, 1.0F);

        // Only runs while field_6235 is positive; sprinting picks the raised, trembling branch,
        // and anything else the tucked one.
        if (damageFactor > 0.0F) {
            if (sprinting) {
                // ANGRY WHILE RUNNING
                // raise and jitter
                float angryLift = 0.60F;
                float tremor = class_3532.method_15374(ageInTicks * 3.5F) * 0.12F; // shaking
                // blend toward angry lift
                targetLift = class_3532.method_16439(damageFactor, targetLift, angryLift);
                // blend wag toward tremor instead of normal wag
                targetWag = class_3532.method_16439(damageFactor, targetWag, tremor);
            } else {
                // FRIGHTENED WHEN STANDING / WALKING
                // hold it down and reduce wag
                float tuckLift = -0.75F;
                targetLift = class_3532.method_16439(damageFactor, targetLift, tuckLift);
                // Scales the wag rather than replacing it: at damageFactor 1 it keeps 0.15 of the
                // wag, and at 0.5 it keeps 0.575.
                targetWag *= (1.0F - 0.85F * damageFactor);
            }
        }

        // smooth follow
        float smooth = 0.20f;
        // A player seen for the first time starts from lift and wag of 0 and eases toward its
        // targets. The WeakHashMap drops entries once a player object is no longer strongly
        // reachable.
        float[] eased = this.easedByPlayer.computeIfAbsent(player, drawn -> new float[2]);
        // Each call feeds the stored values back through method_16439 with smooth 0.20, so the
        // easing steps once per call of this method, not per game tick.
        eased[0] = class_3532.method_16439(smooth, eased[0], targetLift);
        eased[1] = class_3532.method_16439(smooth, eased[1], targetWag);

        float lift = eased[0];
        float wag = eased[1];

        // shift up and back with lift
        poseStack.method_22904(0.0, lift * 0.05, -lift * 0.10);

        // base segment
        float baseX = 0.45f + lift + idleCurl;
        float baseY = 0.00f + wag;

        // mid segment
        float midX = -0.40f + lift * 0.70f - idleCurl;
        float midY = -0.25f - wag * 0.80f;

        // tip segment
        float tipX = 0.35f + lift * 0.40f + idleCurl;
        float tipY = 0.18f + wag * 0.60f;

        // Must come right before render, because the same TailModel is used for every player this
        // renderer draws.
        this.tailModel.setAngles(
                baseX, baseY,
                midX, midY,
                tipX, tipY
        );

        // class_4608.field_21444 goes in as the overlay argument for every player.
        this.tailModel.render(poseStack, vc, packedLight, class_4608.field_21444);

        // Balances the method_22903 call from the start of this method.
        poseStack.method_22909();
    }
}
