// Stand-in for the game's textured model data: the texture size is not drawn here.
package net.minecraft;

public record class_5607(class_5609 data) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data);
    }
}
