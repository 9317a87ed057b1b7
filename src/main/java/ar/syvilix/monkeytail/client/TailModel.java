/*
 * Holds a chained three-part tail and the mesh it is built from. createBodyLayer nests tail_mid
 * under tail_base and tail_tip under tail_mid, and the constructor finds those names in the same
 * order. Callers write each part's field_3654 and field_3675 with setAngles, then draw the chain
 * from the root with render. Parts keep their last values until the next setAngles.
 */
package ar.syvilix.monkeytail.client;

import ar.syvilix.monkeytail.MonkeyTail;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class TailModel {
    public static final class_5601 LAYER = new class_5601(
            class_2960.method_60655(MonkeyTail.MOD_ID, "tail"),
            "main"
    );

    private final class_630 root;
    private final class_630 base;
    private final class_630 mid;
    private final class_630 tip;

    /**
     * Names and nesting must match createBodyLayer; each lookup starts from the part found before
     * it, so tail_mid is only searched under tail_base.
     */
    public TailModel(class_630 root) {
        this.root = root;
        this.base = root.method_32086("tail_base");
        this.mid  = base.method_32086("tail_mid");
        this.tip  = mid.method_32086("tail_tip");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        class_5610 base = root.method_32117(
                "tail_base",
                class_5606.method_32108()
                        .method_32101(0, 0)
                        .method_32097(-1.0f, 0.0f, -1.0f, 2.0f, 4.0f, 2.0f),
                class_5603.method_32090(0.0f, 0.0f, 0.0f)
        );

        // Mid and tip are each placed at (0, 4, 0) from their parent via method_32090, while base
        // sits at (0, 0, 0). All three share the same method_32097 arguments and differ only in
        // their method_32101 coordinates: (0,0), (0,6) and (8,0).
        class_5610 mid = base.method_32117(
                "tail_mid",
                class_5606.method_32108()
                        .method_32101(0, 6)
                        .method_32097(-1.0f, 0.0f, -1.0f, 2.0f, 4.0f, 2.0f),
                class_5603.method_32090(0.0f, 4.0f, 0.0f)
        );

        mid.method_32117(
                "tail_tip",
                class_5606.method_32108()
                        .method_32101(8, 0)
                        .method_32097(-1.0f, 0.0f, -1.0f, 2.0f, 4.0f, 2.0f),
                class_5603.method_32090(0.0f, 4.0f, 0.0f)
        );

        return class_5607.method_32110(mesh, 16, 16);
    }

    /**
     * Only field_3654 and field_3675 are written; any other values on the parts are left as they
     * were.
     */
    public void setAngles(float baseX, float baseY, float midX, float midY, float tipX, float tipY) {
        this.base.field_3654 = baseX;
        this.base.field_3675 = baseY;

        this.mid.field_3654 = midX;
        this.mid.field_3675 = midY;

        this.tip.field_3654 = tipX;
        this.tip.field_3675 = tipY;
    }

    /**
     * Only root is passed to method_22698; base, mid and tip are reached through the nesting set
     * up in createBodyLayer.
     */
    public void render(class_4587 poseStack, class_4588 consumer, int light, int overlay) {
        this.root.method_22698(poseStack, consumer, light, overlay);
    }
}
