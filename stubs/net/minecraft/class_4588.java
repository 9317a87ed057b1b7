// Stand-in for the game's vertex consumer: takes the points that a model part draws.
package net.minecraft;

import org.joml.Vector3f;

public interface class_4588 {
    void vertex(Vector3f point);
}
