// Stand-in for the game's feature renderer context: it has a model.
package net.minecraft;

public interface class_3883<T, M> {
    M model();
}
