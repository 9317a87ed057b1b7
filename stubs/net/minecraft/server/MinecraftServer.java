// Stand-in for the game server, ExampleMixin's target.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {
    }
}
