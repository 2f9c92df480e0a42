/*
 * Drives ad and consent calls for the Engine. The constructor runs one-time SDK setup on the
 * shared C0_2 settings. Each public method posts work through engine.runOnUiThread to a matching
 * run method. The consent flow runs in order: request a consent update, load a form if one is
 * available, show it when the status requires it, then reload it after dismissal. The engine
 * learns results through sendAdsReady, sendConsentNeeded and sendAdEvent. The banner,
 * interstitial, rewarded and consent_form fields hold the current objects and are cleared whenever
 * a new load or hide starts.
 */
package com.teltevio.yohan;

import B.c0_2;

import Y2.O_2;
import Y2.S_2;
import Y2.T_2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.ads.z7;

import f.N_2;

import java.util.concurrent.Executor;

import s2.C0_2;
import s2.a0_2;

class Ads
{

private j3.b_2 consent_information = null;
private j3.a_2 consent_form = null;

private m2.f_2 banner = null;
w2.a_2 interstitial = null;
D2.c_2 rewarded = null;

Engine engine = null;

public Ads(Engine eng)
  {
  // Assigned before the early return, so every instance can still forward calls even when setup
  // was already done by another.
  engine = eng;
  C0_2 settings = C0_2.f();
  // Flag a is checked and set under lock d, so only the first caller while neither a nor c is set
  // continues with setup.
  synchronized (settings.d)
    {
    if (settings.a || settings.c)
      return;
    settings.a = true;
    }
  if (eng == null)
    throw new IllegalArgumentException("Context cannot be null.");
  synchronized (settings.e)
    {
    // A RemoteException is only logged; setup continues with c7.a and the thread choice below.
    try
      {
      settings.b(eng);
      ((a0_2)settings.f).l3(new km(settings, 1));
      ((a0_2)settings.f).d1(new ia());
      }
    catch (RemoteException e)
      {
      vd.h("MobileAdsSettingManager initialization failed", e);
      }
    c7.a(eng);
    // Picks where settings.o-style initialization runs. The od.a executor is used when z7.a and
    // flag J9 are both true, od.b when z7.b and J9 are true, otherwise the calling thread.
    if ((Boolean)z7.a.s() && (Boolean)s2.r_2.d.c.a(c7.J9))
      {
      vd.b("Initializing on bg thread");
      od.a.execute(new cm(settings, 16, eng));
      }
    else if ((Boolean)z7.b.s() && (Boolean)s2.r_2.d.c.a(c7.J9))
      od.b.execute(new bm(settings, 18, eng));
    else
      {
      vd.b("Initializing on calling thread");
      settings.o(eng);
      }
    }
  }
  
/**
 * Starts the consent flow asynchronously and returns at once. It returns 0 when engine.view is
 * null. Otherwise it passes the width screen_values[0] / scale to m2.e_2.a, for example 1080 at
 * scale 3 gives 360, and returns b(engine) of the result.
 */
public float initialize()
  {
  engine.runOnUiThread(() -> runInitializeConsent());
  if (engine.view == null)
    return 0;
  else
    return m2.e_2.a(engine, (int)(engine.view.screen_values[0] / engine.get_scale())).b(engine);
  }

public void change_banner_state(boolean active)
  {
  engine.runOnUiThread(() -> runChangeBannerState(active));
  }

public void hide_banner()
  {
  engine.runOnUiThread(() -> runHideBanner());
  }

public void load_form()
  {
  engine.runOnUiThread(() -> runLoadForm());
  }
  
/**
 * Null ad unit ids are ignored here and in load_rewarded and show_banner, with no event sent.
 */
public void load_interstitial(String ad_unit_id)
  {
  if (ad_unit_id == null)
    return;
  engine.runOnUiThread(() -> runLoadInterstitial(ad_unit_id));
  }
  
public void load_rewarded(String ad_unit_id)
  {
  if (ad_unit_id == null)
    return;
  engine.runOnUiThread(() -> runLoadRewarded(ad_unit_id));
  }
  
public void show_banner(String ad_unit_id, boolean bottom_position)
  {
  if (ad_unit_id == null)
    return;
  engine.runOnUiThread(() -> runShowBanner(bottom_position, ad_unit_id));
  }
 
public void show_form()
  {
  engine.runOnUiThread(() -> runShowForm());
  }
    
public void show_interstitial()
  {
  engine.runOnUiThread(() -> runShowInterstitial());
  }
  
public void show_rewarded()
  {
  engine.runOnUiThread(() -> runShowRewarded());
  }

/**
 * Success callback of the consent update: a form is loaded only when consent_information.c.b holds
 * a value; otherwise ads are reported ready immediately.
 */
private void onInitializeStatus()
  {
  if (((T_2)consent_information).c.b.get() != null)
    load_form();
  else
    engine.sendAdsReady();
  }

/**
 * A failed consent update still reports ads ready; the error itself is not used.
 */
private void onInitializeResult(j3.c_2 error)
  {
  engine.sendAdsReady();
  }

/**
 * Status 1 sends ready only; status 3 sends both ready and consent-needed. Status 2 sends
 * consent-needed and shows the form, and sends ready only later. After dismissal onShowFormResult
 * reloads the form, and if the status is then 3, this method sends ready.
 */
private void onLoadFormLoaded(j3.a_2 form)
  {
  consent_form = form;
  if (((T_2)consent_information).a() == 1 || ((T_2)consent_information).a() == 3)
    engine.sendAdsReady();
  if (((T_2)consent_information).a() == 2 || ((T_2)consent_information).a() == 3)
    engine.sendConsentNeeded();
  if (((T_2)consent_information).a() == 2)
    show_form();
  }

private void onLoadFormResult(j3.c_2 error)
  {
  engine.sendAdsReady();
  }

// Called by AdsEventForwarder once the consent form is dismissed
void onShowFormResult(j3.c_2 error)
  {
  load_form();
  engine.hide_system_ui();
  }

/**
 * The reward argument is ignored; only event code 3 is forwarded.
 */
private void onShowRewardedResult(D2.b_2 reward)
  {
  engine.sendAdEvent(false, 3);
  }

private void runInitializeConsent()
  {
  // Kept in consent_information so later callbacks can read the status and form availability.
  T_2 consent = (T_2)((O_2)Y2.c_2.b(engine).b0).a_4();
  consent_information = consent;
  I.a_2 request_builder = new I.a_2(7, false);
  request_builder.W = false;
  I.a_2 consent_request_parameters = new I.a_2(request_builder);
  // Flag e is set under lock d before the update request is queued on the consent manager's
  // executor.
  synchronized (consent.d)
    {
    consent.e = true;
    }
  Y2.c_2 consent_manager = consent.b;
  T1.m_2 update_request = new T1.m_2(consent_manager, engine, consent_request_parameters, () -> onInitializeStatus(), error -> onInitializeResult(error));
  ((Executor)consent_manager.X).execute(update_request);
  }

private void runLoadForm()
  {
  // Cleared first so show_form does nothing until the new form arrives in onLoadFormLoaded.
  consent_form = null;
  Y2.l_2 form_loader = (Y2.l_2)((O_2)Y2.c_2.b(engine).Z).a_4();
  if (Looper.myLooper() != Looper.getMainLooper())
    throw new IllegalStateException("Method must be call on main thread.");
  Y2.m_2 available_form = form_loader.b.get();
  // With no form to build, the error path still ends in sendAdsReady through onLoadFormResult.
  if (available_form == null)
    onLoadFormResult(new S_2("No available form can be built.", 3).a());
  else
    {
    Y2.d_2 form_component = (Y2.d_2)form_loader.a.a_4();
    Y2.c_2 consent_component = form_component.a;
    c0_2 context_provider = (c0_2)consent_component.W;
    O_2 scoped_provider = O_2.b(new Y2.g(context_provider, 2));
    c0_2 available_form_provider = new c0_2(available_form, 1);
    Y2.g form_provider = new Y2.g();
    c0_2 form_context_provider = (c0_2)consent_component.W;
    O_2 component_provider = (O_2)consent_component.X;
    Y2.s_2 form_setup = new Y2.s_2(form_context_provider, scoped_provider, (O_2)consent_component.a0, (Y2.e_2)consent_component.c0, form_provider, component_provider);
    Y2.q_2 form_setup_provider = new Y2.q_2(scoped_provider, form_setup);
    O_2 form_instance_provider = O_2.b(new E0.n_2(form_context_provider, (O_2)consent_component.Y, scoped_provider, component_provider, available_form_provider, form_setup_provider));
    // form_provider was passed into form_setup before it had a target, so its W is filled in here;
    // a second assignment throws.
    if (form_provider.W != null)
      throw new IllegalStateException();
    form_provider.W = form_instance_provider;
    ((Y2.j_2)form_provider.a_4()).a(form -> onLoadFormLoaded(form), error -> onLoadFormResult(error));
    }
  }

private void runShowForm()
  {
  j3.a_2 form = consent_form;
  if (form == null)
    return;
  AdsEventForwarder dismiss_listener = new AdsEventForwarder(this);
  Y2.j_2 consent_dialog_form = (Y2.j_2)form;
  if (Looper.myLooper() != Looper.getMainLooper())
    throw new IllegalStateException("Method must be call on main thread.");
  S_2 error;
  // Only the first show of a form passes; a later call builds an error whose text depends on flag
  // l.
  if (!consent_dialog_form.h.compareAndSet(false, true))
    error = new S_2(!consent_dialog_form.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3);
  else
    {
    Y2.p_2 form_view = consent_dialog_form.g;
    Y2.c_2 form_view_component = form_view.W;
    form_view.V.post(new Y2.n_2(form_view_component, 0));
    Y2.h_2 lifecycle_callbacks = new Y2.h_2(consent_dialog_form, engine);
    consent_dialog_form.a.registerActivityLifecycleCallbacks(lifecycle_callbacks);
    consent_dialog_form.k.set(lifecycle_callbacks);
    consent_dialog_form.b.a = engine;
    // A full-screen, translucent, non-cancelable dialog, so the user cannot back out of the form.
    Dialog dialog = new Dialog(engine, android.R.style.Theme_Translucent_NoTitleBar);
    dialog.setContentView(consent_dialog_form.g);
    dialog.setCancelable(false);
    Window window = dialog.getWindow();
    if (window != null)
      {
      window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
      // The dismiss listener is stored before dialog.show, so a dismissal cannot happen without it
      // being in place.
      consent_dialog_form.j.set(dismiss_listener);
      dialog.show();
      consent_dialog_form.f = dialog;
      consent_dialog_form.g.a("UMP_messagePresented", "");
      return;
      }
    error = new S_2("Activity with null windows is passed in.", 3);
    }
  // Errors reach the same listener that handles dismissal, so the follow-up steps run either way.
  dismiss_listener.a(error.a());
  }

private void runChangeBannerState(boolean active)
  {
  // Without a banner this does nothing; otherwise true calls d() and false calls c().
  if (banner == null)
    return;
  if (active)
    banner.d();
  else
    banner.c();
  }
  
private void runHideBanner()
  {
  if (banner == null)
    return;
  engine.layout.removeView(banner);
  banner.a();
  // Cleared so runChangeBannerState and a repeat hide become no-ops.
  banner = null;
  }

private void runLoadInterstitial(String ad_unit_id)
  {
  // Cleared before loading, so show_interstitial sends sendAdEvent(true, 0) until a new ad is
  // stored; runLoadRewarded does the same for rewarded.
  interstitial = null;
  N_2 request_builder = new N_2(11);
  m2.d_2 request = new m2.d_2(request_builder);
  w2.a_2.a(engine, ad_unit_id, request, new InterstitialLoadListener(this));
  }
  
private void runLoadRewarded(String ad_unit_id)
  {
  rewarded = null;
  N_2 request_builder = new N_2(11);
  m2.d_2 request = new m2.d_2(request_builder);
  D2.c_2.a(engine, ad_unit_id, request, new RewardedLoadListener(this));
  }

private void runShowBanner(boolean bottom, String ad_unit_id)
  {
  // Any current banner is removed before a new one is built.
  hide_banner();
  if (engine.view == null || engine.layout == null)
    return;
  banner = new m2.f_2(engine);
  RelativeLayout.LayoutParams centered = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
  centered.addRule(RelativeLayout.CENTER_HORIZONTAL);
  if (bottom)
    centered.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
  else
    centered.addRule(RelativeLayout.ALIGN_PARENT_TOP);
  float[] screen_values = engine.view.screen_values;
  // screen_values[2..5] are used as left, top, right and bottom margins.
  centered.setMargins((int)screen_values[2], (int)screen_values[3], (int)screen_values[4], (int)screen_values[5]);
  engine.layout.addView(banner, centered);
  screen_values = engine.view.screen_values;
  // Width is (screen width - 2 * larger side margin) / scale. For example, 1080 with margins 30
  // and 60 at scale 3 gives (1080 - 120) / 3 = 320.
  banner.setAdSize(m2.e_2.a(engine, (int)((screen_values[0] - Math.max(screen_values[2], screen_values[4]) * 2) / engine.get_scale())));
  banner.setAdUnitId(ad_unit_id);
  N_2 request_builder = new N_2(11);
  m2.d_2 request = new m2.d_2(request_builder);
  banner.b(request);
  }

private void runShowInterstitial()
  {
  // A missing ad reports event 0 with true; runShowRewarded reports the same code with false.
  if (interstitial != null)
    interstitial.b(engine);
  else
    engine.sendAdEvent(true, 0);
  }

private void runShowRewarded()
  {
  if (rewarded != null)
    rewarded.b(engine, reward -> onShowRewardedResult(reward));
  else
    engine.sendAdEvent(false, 0);
  }

}
