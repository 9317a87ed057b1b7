/*
 * Client-side setup that registers the tail model layer with createBodyLayer as its source. It
 * then hooks each living-entity renderer as it is set up, and adds a MonkeyTailFeatureRenderer
 * only to those that are class_1007 instances.
 */
package ar.syvilix.monkeytail.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;

@Environment(EnvType.CLIENT)
public class MonkeyTailClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // MonkeyTailFeatureRenderer's constructor looks TailModel.LAYER up by this same key
        // through method_32072, so the layer has to be registered under it.
        EntityModelLayerRegistry.registerModelLayer(
                TailModel.LAYER,
                TailModel::createBodyLayer
        );

        LivingEntityFeatureRendererRegistrationCallback.EVENT.register(
                (entityType, entityRenderer, registrationHelper, context) -> {
                    // The pattern match also supplies the parent the feature is built on;
                    // renderers of any other type get no tail feature.
                    if (entityRenderer instanceof class_1007 playerRenderer) {
                        registrationHelper.register(
                                new MonkeyTailFeatureRenderer(
                                        playerRenderer,
                                        context.method_32170()
                                )
                        );
                    }
                }
        );
    }
}
