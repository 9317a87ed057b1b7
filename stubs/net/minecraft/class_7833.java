// Stand-in for the game's rotation axis: only X is used.
package net.minecraft;

import org.joml.Quaternionf;

public class class_7833 {
    public static final class_7833 field_40714 = new class_7833();

    public Quaternionf rotationDegrees(float degrees) {
        return new Quaternionf().rotationX((float) Math.toRadians(degrees));
    }
}
