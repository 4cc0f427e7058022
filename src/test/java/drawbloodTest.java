/*
 * Runs the sketch once and uses a Robot to drag the left mouse from x 100 to 300 at y 100. Tests
 * then read screen pixels offset by the sketch's screen origin to check the window, the stroke,
 * and the trail that drops leave. All tests share the static sketch, robot and origin.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.InputEvent;
import org.junit.*;
import processing.core.PApplet;

public class drawbloodTest {
    static final Color RED = new Color(200, 0, 0);
    static drawblood sketch = new drawblood();
    static Robot robot;
    static Point at;

    @BeforeClass
    public static void startAndDrag() throws Exception {
        PApplet.runSketch(new String[] { "drawblood" }, sketch);
        while (sketch.frameCount < 10) Thread.sleep(50);
        at = sketch.getLocationOnScreen();
        robot = new Robot();
        robot.setAutoDelay(5);
        robot.mouseMove(at.x + 100, at.y + 100);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        for (int x = 100; x <= 300; x++) robot.mouseMove(at.x + x, at.y + 100);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // Gives the sketch time to draw the stroke before pixels are sampled.
        robot.delay(500);
    }

    Color pixel(float x, float y) {
        return robot.getPixelColor(at.x + (int) x, at.y + (int) y);
    }

    @Test
    public void startOpensGrey400By400Window() {
        assertEquals(new Dimension(400, 400), sketch.getSize());
        assertEquals(new Color(204, 204, 204), pixel(10, 10));
    }

    @Test
    public void dragDrawsRedLine() {
        for (int x = 110; x < 300; x += 20) assertEquals(RED, pixel(x, 100));
    }

    @Test
    public void dropsCreepDownLeavingTrail() throws Exception {
        Thread.sleep(4000);
        for (Object o : sketch.drops) {
            drawblood.drop d = (drawblood.drop) o;
            // A drop below y 104 must have passed y 103, so red is expected there.
            if (d.y > 104) {
                assertEquals(RED, pixel(d.x, 103));
                return;
            }
        }
        fail("no drop crept down");
    }
}
