// Stand-in for the game's feature renderer: draws on top of its context's model.
package net.minecraft;

public abstract class class_3887<T, M> {
    private final class_3883<T, M> context;

    public class_3887(class_3883<T, M> context) {
        this.context = context;
    }

    public M method_17165() {
        return context.model();
    }

    public abstract void method_4199(class_4587 poseStack, class_4597 buffers, int light, T entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
