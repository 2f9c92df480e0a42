/*
 * Touch listener that, when flag c7.Q8 reads true, stores each press event on its ml owner's s.a,
 * then sets the owner's j.b to true and performs a click on the view.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

public final class ll implements View.OnTouchListener {
    public final ml V;

    public ll(ml owner) {
        this.V = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ml owner = this.V;
        Z6 flag = c7.Q8;
        if (((Boolean) s2.r_2.d.c.a(flag)).booleanValue()) {
            if (motionEvent != null) {
                // Action 0 is MotionEvent.ACTION_DOWN, so only the event that starts a gesture is
                // kept.
                if (motionEvent.getAction() == 0) {
                    owner.s.a = motionEvent;
                }
            }
        }
        owner.j.b = true;
        if (view != null) {
            view.performClick();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
