/*
 * Creates an OpenGL ES 2.0 surface tied to the Engine and hands its renderer this view;
 * screen_values always has six entries.
 */
package com.teltevio.yohan;

import android.opengl.GLSurfaceView;

/**
 * The surface the native engine renders into. screen_values holds the surface width and height,
 * then the left, top, right and bottom cutout insets.
 */
public class GLView extends GLSurfaceView
{

final Engine engine;
final float[] screen_values = new float[6];

public GLView(Engine eng)
  {
  super(eng);
  engine = eng;
  // Must come before setRenderer, which starts the GL thread with the chosen context version.
  setEGLContextClientVersion(2);
  setRenderer(new GLViewRenderer(this));
  }

}
