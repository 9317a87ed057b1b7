// Stand-in for the game's player model: its body part.
package net.minecraft;

public class class_591<T> {
    /**
     * An empty body here, unlike the game's boxed player body.
     */
    public final class_630 field_3391 = new class_630(new class_5609().method_32111());
}
