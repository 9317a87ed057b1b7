package ar.syvilix.monkeytail;

import ar.syvilix.monkeytail.client.MonkeyTailFeatureRenderer;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_5599;
import net.minecraft.class_630;
import net.minecraft.class_742;
import org.joml.Vector3f;

/** Does the host's part on the stand-ins in stubs/, for the start and the tests. */
public final class MonkeyTailExample {
    /** What a frame drew: the texture asked for, and the points. */
    public record Frame(class_2960 texture, List<Vector3f> points) {
    }

    /**
     * Each argument is one frame's state, "limbSwingAmount,sprinting,hurtTime"; with no arguments
     * only the feature counts are printed.
     */
    public static void main(String[] args) throws Exception {
        start();
        class_5599 models = new class_5599();
        List<class_3887<?, ?>> features = features("player", new class_1007(), models);
        System.out.println("player renderer: " + features.size() + " feature(s)");
        // A renderer whose model is null stands for a non-player; it is expected to get no
        // feature.
        System.out.println("zombie renderer: " + features("zombie", () -> null, models).size() + " feature(s)");
        class_4587 poseStack = new class_4587();
        class_742 player = new class_742();
        for (int frame = 0; frame < args.length; frame++) {
            // The cast needs the player renderer's first feature to be the tail.
            Frame drawn = draw((MonkeyTailFeatureRenderer) features.get(0), poseStack, player, args[frame], frame);
            BufferedImage texture = texture(drawn.texture());
            // Parts draw themselves before their children, so the last point is a corner of the
            // tail tip.
            Vector3f tip = drawn.points().get(drawn.points().size() - 1);
            System.out.println("frame " + frame + " (" + args[frame] + "): " + drawn.texture() + " "
                    + texture.getWidth() + "x" + texture.getHeight() + "; X,Y of base, mid, tip "
                    + Arrays.toString(angles(models)) + "; tip at " + List.of(tip.x, tip.y, tip.z));
        }
    }

    /** Starts the entrypoints fabric.mod.json names, main then client, as the loader would. */
    public static void start() throws Exception {
        // A missing fabric.mod.json makes the stream null and this line throws.
        String json = new String(MonkeyTailExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ModInitializer) entrypoint(json, "main")).onInitialize();
        ((ClientModInitializer) entrypoint(json, "client")).onInitializeClient();
    }

    /** Creates the one entrypoint of a kind. */
    private static Object entrypoint(String json, String kind) throws Exception {
        // The pattern needs exactly one space after the colon and a single class name in the
        // array; otherwise find() fails and group(1) throws IllegalStateException.
        Matcher name = Pattern.compile("\"" + kind + "\": \\[\"([\\w.]+)\"]").matcher(json);
        name.find();
        // The class needs a no-argument constructor.
        return Class.forName(name.group(1)).getDeclaredConstructor().newInstance();
    }

    /** Fires the callback for a renderer; gives the features it got. */
    public static List<class_3887<?, ?>> features(String entityType, class_3883<?, ?> renderer, class_5599 models) {
        List<class_3887<?, ?>> features = new ArrayList<>();
        for (LivingEntityFeatureRendererRegistrationCallback listener
                : LivingEntityFeatureRendererRegistrationCallback.EVENT.listeners) {
            // Listeners fire in the order they were registered, so starting twice would add each
            // feature twice.
            listener.registerRenderers(entityType, renderer, features::add, () -> models);
        }
        return features;
    }

    /** Draws a frame of a player, set to "limbSwingAmount,sprinting,hurtTime". */
    public static Frame draw(MonkeyTailFeatureRenderer tail, class_4587 poseStack, class_742 player, String state,
            int frame) {
        // Fewer than three parts throws; any word but "true" reads as not sprinting.
        String[] values = state.split(",");
        player.sprinting = Boolean.parseBoolean(values[1]);
        player.field_6235 = Integer.parseInt(values[2]);
        List<class_2960> textures = new ArrayList<>();
        List<Vector3f> points = new ArrayList<>();
        tail.method_4199(poseStack, layer -> {
            textures.add(layer.texture());
            return points::add;
        }, 0, player, frame, Float.parseFloat(values[0]), 0, frame, 0, 0);
        // Only the first layer's texture is kept; a draw that never asks for a buffer throws here.
        return new Frame(textures.get(0), points);
    }

    /** Loads a texture from the classpath, as the game does. */
    public static BufferedImage texture(class_2960 id) throws IOException {
        return ImageIO.read(MonkeyTailExample.class.getResource("/assets/" + id.namespace() + "/" + id.path()));
    }

    /** The X and Y angles of the base, mid and tip of the tail baked last. */
    public static float[] angles(class_5599 models) {
        // Reads the model set's last baked layer, so it reflects only the tail baked most
        // recently.
        class_630 base = models.baked.method_32086("tail_base");
        class_630 mid = base.method_32086("tail_mid");
        class_630 tip = mid.method_32086("tail_tip");
        // Order is base X, base Y, mid X, mid Y, tip X, tip Y; field_3654 turns about X and
        // field_3675 about Y.
        return new float[] {base.field_3654, base.field_3675, mid.field_3654, mid.field_3675, tip.field_3654, tip.field_3675};
    }
}
