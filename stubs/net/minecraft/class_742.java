// Stand-in for the game's client player.
package net.minecraft;

public class class_742 {
    public boolean sprinting;
    public int field_6235;

    public boolean method_5624() {
        return sprinting;
    }
}
