/*
 * Calls the GLView's renderer by hand, as its GL thread would, and checks what a frame sends to
 * the native render call and that a second surface creation finishes the Activity. Surface size
 * and the six screen values reach render in the order Engine declares.
 */
package com.teltevio.yohan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GLViewRendererTest {
    @Test
    public void framesRenderWithTheSurfaceSizeAndALaterSurfaceRecreates() {
        Engine engine = Harness.start();
        List<String> sent = Harness.sent(engine);
        // The renderer that GLView set, called as the GL thread calls it.
        GLViewRenderer renderer = ReflectionHelpers.getField(engine.view, "mRenderer");

        renderer.onSurfaceCreated(null, null);
        // These sizes become the render call's width and height.
        renderer.onSurfaceChanged(null, 1080, 1920);
        renderer.onDrawFrame(null);
        shadowOf(getMainLooper()).idle();
        // No display cutout: the insets are 0.
        assertEquals(Arrays.asList("render 1080.0 1920.0 0.0 0.0 0.0 0.0"), sent);
        assertFalse(engine.isDestroyed());

        // A second onSurfaceCreated destroys the Activity once the looper runs.
        renderer.onSurfaceCreated(null, null);
        shadowOf(getMainLooper()).idle();
        assertTrue(engine.isDestroyed());
    }
}
