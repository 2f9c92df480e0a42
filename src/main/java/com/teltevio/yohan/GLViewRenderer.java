/*
 * GL renderer that passes the surface size and the display cutout insets to the engine's render
 * call on each frame. The view's screen_values array is shared state: entries 0 and 1 hold width
 * and height set on surface change, and entries 2 to 5 are refreshed each frame from the cutout.
 * Each surface creation after the first schedules an engine recreate on the UI thread.
 */
package com.teltevio.yohan;

import android.opengl.GLSurfaceView;
import android.os.Build;

import c0.J_2;
import c0.K_2;
import c0.q0_2;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GLViewRenderer implements GLSurfaceView.Renderer {
    public final GLView view;
    // true until the first surface has been created
    public boolean firstSurface;

    public GLViewRenderer(GLView view) {
        this.view = view;
        this.firstSurface = true;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        GLView engineView = this.view.engine.view;
        int sdk = Build.VERSION.SDK_INT;
        // From Android M the insets come from K_2.a, on older releases from J_2.j; a null result
        // leaves cutout null.
        q0_2 rootInsets = sdk >= Build.VERSION_CODES.M ? K_2.a(engineView) : J_2.j(engineView);
        c0.i_2 cutout = null;
        if (rootInsets != null) {
            cutout = rootInsets.a.e();
        }
        float inset = 0.0F;
        // Before Android P, or with no cutout, entries 2 to 5 are each set to 0.
        this.view.screen_values[2] = cutout != null ? (sdk >= Build.VERSION_CODES.P) ? c0.h_2.d(cutout.a) : 0 : 0.0F;
        this.view.screen_values[3] = cutout != null ? (sdk >= Build.VERSION_CODES.P) ? c0.h_2.f(cutout.a) : 0 : 0.0F;
        this.view.screen_values[4] = cutout != null ? (sdk >= Build.VERSION_CODES.P) ? c0.h_2.e(cutout.a) : 0 : 0.0F;
        if (cutout != null) {
            inset = (sdk >= Build.VERSION_CODES.P) ? c0.h_2.c(cutout.a) : 0;
        }
        this.view.screen_values[5] = inset;
        // Width and height passed here are the values last stored by onSurfaceChanged.
        this.view.engine.render(this.view.screen_values[0], this.view.screen_values[1], this.view.screen_values[2], this.view.screen_values[3], this.view.screen_values[4], this.view.screen_values[5]);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        this.view.screen_values[0] = width;
        this.view.screen_values[1] = height;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        // The first creation is skipped; each later one posts DispatchRunnable action 1, which
        // calls engine.recreate on the UI thread.
        if (!this.firstSurface) {
            this.view.engine.runOnUiThread(new DispatchRunnable(this, 1));
        }
        this.firstSurface = false;
    }
}
