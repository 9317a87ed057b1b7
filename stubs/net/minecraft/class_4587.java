// Stand-in for the game's pose stack, on JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Only position matrices here; the game's entries also carry a normal matrix.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_22904(double x, double y, double z) {
        stack.peek().translate((float) x, (float) y, (float) z);
    }

    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    public Matrix4f pose() {
        return stack.peek();
    }
}
