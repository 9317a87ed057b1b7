// Stand-in for the game's model set: bakes registered layers and keeps the last, to be read.
package net.minecraft;

import java.util.Objects;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    public class_630 baked;

    public class_630 method_32072(class_5601 layer) {
        // Missing layers throw NullPointerException here, unlike the game's
        // IllegalArgumentException.
        class_5607 model = Objects.requireNonNull(EntityModelLayerRegistry.providers.get(layer), "No model for " + layer).get();
        baked = new class_630(model.data().method_32111());
        return baked;
    }
}
