/*
 * Builds the screen as a RelativeLayout holding the GLView as child 0, and creates Ads and
 * Purchases in onCreate only after the content view is set. Pause and resume are passed on to the
 * GL view so its render thread stops and restarts with the Activity, and onDestroy ends the
 * billing connection. The static block loads the native library when the class loads, before any
 * native method can be called.
 */
package com.teltevio.yohan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The main Activity: it holds the GL view that the native engine draws into and the Java side
 * that the engine calls (ads, purchases). The engine is told results through the native methods.
 */
public class Engine extends Activity
{

static
  {
  System.loadLibrary("main");
  }

GLView view = null;
RelativeLayout layout = null;
Ads ads = null;
Purchases purchases = null;

@Override
protected void onCreate(Bundle savedInstanceState)
  {
  super.onCreate(savedInstanceState);
  layout = new RelativeLayout(this);
  view = new GLView(this);
  layout.addView(view);
  setContentView(layout);
  ads = new Ads(this);
  purchases = new Purchases(this);
  }

@Override
protected void onPause()
  {
  super.onPause();
  view.onPause();
  }

@Override
protected void onResume()
  {
  super.onResume();
  view.onResume();
  }

@Override
protected void onDestroy()
  {
  purchases.end_connection();
  super.onDestroy();
  }

public float get_scale()
  {
  // Density is pixels per dp: 3 on an xxhdpi screen, so a 1080 px wide surface is 360 dp.
  return getResources().getDisplayMetrics().density;
  }

public void hide_system_ui()
  {
  // View flags must change on the UI thread, so the work is posted with runOnUiThread instead of
  // run on the caller's thread.
  runOnUiThread(new DispatchRunnable(this, 3));
  }

static void runHideSystemUi(Engine engine)
  {
  // Immersive sticky hides the bars, shows them briefly on a swipe and hides them again; the three
  // layout flags keep the content laid out as if the bars were always hidden.
  engine.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }

/**
 * The six arguments follow GLView.screen_values: surface width and height, then the left, top,
 * right and bottom insets.
 */
public native void render(float width, float height, float left, float top, float right, float bottom);

public native void sendAdEvent(boolean interstitial, int event);

public native void sendAdsReady();

public native void sendConsentNeeded();

public native void sendPrice(String product_id, String price);

public native void sendPurchaseResult(String product_id, int result);

}
