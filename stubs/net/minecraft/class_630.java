// Stand-in for the game's model part: hands its boxes' corners, in blocks, to the vertex consumer.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
    public float field_3654;
    public float field_3675;
    private final class_5610 data;
    private final Map<String, class_630> children = new LinkedHashMap<>();

    public class_630(class_5610 data) {
        this.data = data;
        data.children.forEach((name, child) -> children.put(name, new class_630(child)));
    }

    public class_630 method_32086(String name) {
        return Objects.requireNonNull(children.get(name), "No part named " + name);
    }

    public void method_22703(class_4587 poseStack) {
        poseStack.method_22904(data.pivot.x() / 16, data.pivot.y() / 16, data.pivot.z() / 16);
        // No roll here; the game also applies a roll angle.
        poseStack.method_22907(new Quaternionf().rotateY(field_3675).rotateX(field_3654));
    }

    /**
     * Light and overlay are ignored; the game emits textured quads with normals, not corners.
     */
    public void method_22698(class_4587 poseStack, class_4588 consumer, int light, int overlay) {
        poseStack.method_22903();
        method_22703(poseStack);
        for (float[] box : data.boxes) {
            for (int corner = 0; corner < 8; corner++) {
                consumer.vertex(poseStack.pose().transformPosition(new Vector3f(box[0] + (corner & 1) * box[3],
                        box[1] + (corner >> 1 & 1) * box[4], box[2] + (corner >> 2) * box[5]).div(16)));
            }
        }
        children.values().forEach(child -> child.method_22698(poseStack, consumer, light, overlay));
        poseStack.method_22909();
    }
}
