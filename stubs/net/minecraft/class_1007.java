// Stand-in for the game's player renderer.
package net.minecraft;

public class class_1007 implements class_3883<class_742, class_591<class_742>> {
    private final class_591<class_742> model = new class_591<>();

    @Override
    public class_591<class_742> model() {
        return model;
    }
}
