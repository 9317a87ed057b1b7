// Stand-in for Fabric API's callback, fired for each living-entity renderer built.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_5599;

public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>();

    /**
     * The entity type is a string here; Fabric API passes an EntityType.
     */
    void registerRenderers(String entityType, class_3883<?, ?> entityRenderer, RegistrationHelper registrationHelper,
            Context context);

    interface RegistrationHelper {
        void register(class_3887<?, ?> featureRenderer);
    }

    interface Context {
        class_5599 method_32170();
    }
}
