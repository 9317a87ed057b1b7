/*
 * Checks the mod through MonkeyTailExample's host helpers. start runs the entrypoints once, with
 * standard error captured into log; each test then fires the renderer callback, draws frames from
 * "limbSwingAmount,sprinting,hurtTime" strings and reads the angles of the tail baked last. The
 * callback's static listener list is shared by all tests.
 */
package ar.syvilix.monkeytail;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ar.syvilix.monkeytail.MonkeyTailExample.Frame;
import ar.syvilix.monkeytail.client.MonkeyTailFeatureRenderer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.class_1007;
import net.minecraft.class_4587;
import net.minecraft.class_5599;
import net.minecraft.class_742;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MonkeyTailTest {
    /**
     * Filled only while start runs, so anything written to standard error later is not captured.
     */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /** Once, as the loader does: each start registers the callback again. */
    @BeforeAll
    static void start() throws Exception {
        PrintStream err = System.err;
        // Autoflush puts the greeting in the buffer before standard error is restored.
        System.setErr(new PrintStream(log, true));
        MonkeyTailExample.start();
        System.setErr(err);
    }

    @Test
    void mainEntrypointLogsGreeting() {
        assertTrue(log.toString().contains("Hello Fabric world!"));
    }

    @Test
    void onlyPlayerRenderersGetTheTail() {
        assertEquals(1, MonkeyTailExample.features("player", new class_1007(), new class_5599()).size());
        // A zombie gets no feature even though its context is passed the same way.
        assertEquals(List.of(), MonkeyTailExample.features("zombie", () -> null, new class_5599()));
    }

    @Test
    void frameDrawsThreeTexturedSegmentsAndRestoresThePoseStack() throws Exception {
        class_4587 poseStack = new class_4587();
        Frame frame = MonkeyTailExample.draw(tail(new class_5599()), poseStack, new class_742(), "1,false,0", 0);
        assertEquals("monkeytail:textures/entity/monkey_tail.png", frame.texture().toString());
        BufferedImage texture = MonkeyTailExample.texture(frame.texture());
        assertEquals(List.of(16, 16), List.of(texture.getWidth(), texture.getHeight()));
        // The model part gives eight corners per box, so this is three boxes.
        assertEquals(3 * 8, frame.points().size());
        // Getting the identity back means every push during drawing was matched by a pop.
        assertEquals(new Matrix4f(), poseStack.pose());
    }

    /** Each case on a fresh renderer and players, at rest. */
    @Test
    void liftFollowsMovementSprintAndDamageAndEasesEachPlayerAFifthAFrame() {
        float standing = after(60, "0,false,0")[0];
        float walking = after(60, "1,false,0")[0];
        float sprinting = after(60, "1,true,0")[0];
        float angry = after(60, "1,true,10")[0];
        assertTrue(standing < walking && walking < sprinting);
        // Walking while hurt ends lower than standing still.
        assertTrue(after(60, "1,false,10")[0] < standing);
        assertTrue(standing < angry && angry < sprinting);
        // Movement amounts 1 and 3 settle at the same angles, so amount 3 adds nothing over 1.
        assertArrayEquals(after(60, "1,false,0"), after(60, "3,false,0"));
        // Likewise, hurt times 10 and 25 give the same angles.
        assertArrayEquals(after(60, "1,true,10"), after(60, "1,true,25"));
        float first = after(1, "1,false,0")[0];
        float second = after(2, "1,false,0")[0];
        assertTrue(first < second && second < walking);
        // Each frame closes a fifth of the gap to the target: if the gap after one frame is g,
        // after two it is 0.8g.
        assertEquals(0.8f, (walking - second) / (walking - first), 1e-3f);
        // Drawing a hurt, still player before each walking one leaves the walking player's result
        // unchanged, so easing is kept per player.
        assertArrayEquals(after(60, "1,false,0"), after(60, "0,false,10", "1,false,0"));
    }

    private static MonkeyTailFeatureRenderer tail(class_5599 models) {
        return (MonkeyTailFeatureRenderer) MonkeyTailExample.features("player", new class_1007(), models).get(0);
    }

    /** Draws the players in turn each frame; gives the last one's angles. */
    private static float[] after(int frames, String... states) {
        class_5599 models = new class_5599();
        MonkeyTailFeatureRenderer tail = tail(models);
        // One new player per state string, reused on every frame.
        List<class_742> players = Stream.of(states).map(state -> new class_742()).toList();
        for (int frame = 0; frame < frames; frame++) {
            for (int i = 0; i < states.length; i++) {
                MonkeyTailExample.draw(tail, new class_4587(), players.get(i), states[i], frame);
            }
        }
        return MonkeyTailExample.angles(models);
    }
}
