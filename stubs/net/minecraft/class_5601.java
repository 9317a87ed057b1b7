// Stand-in for the game's model layer key: equal keys find the same layer.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
