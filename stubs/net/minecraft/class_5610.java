// Stand-in for the game's part data: boxes, a pivot and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    final List<float[]> boxes;
    final class_5603 pivot;
    final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<float[]> boxes, class_5603 pivot) {
        this.boxes = boxes;
        this.pivot = pivot;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        children.put(name, new class_5610(builder.boxes, transform));
        return children.get(name);
    }
}
