/*
 * Player state listener bound to one AudioPlayer and a player id. Of all its callbacks only x
 * acts, stopping that player id when the state is 4; every other callback has an empty body.
 */
package com.teltevio.yohan;

import java.util.List;

import q0.C_2;
import q0.F_2;
import q0.H_2;
import q0.K_2;
import q0.L_2;
import q0.M_2;
import q0.N_2;
import q0.O_2;
import q0.a0_2;
import q0.d0_2;

public final class PlayerStateListener implements N_2 {
    public final AudioPlayer player;
    /**
     * Id handed back to AudioPlayer.stop so the call targets the player this listener was created
     * for.
     */
    public final int playerId;

    public PlayerStateListener(AudioPlayer audioPlayer, int playerId) {
        this.player = audioPlayer;
        this.playerId = playerId;
    }

    /**
     * Callbacks from here to u ignore their arguments and do nothing.
     */
    @Override
    public final void A(int first, int second) {
    }

    @Override
    public final void E(K_2 value) {
    }

    @Override
    public final void H(boolean enabled) {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(K_2 value) {
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public final void f(d0_2 value) {
    }

    @Override
    public final void g(s0.c_2 value) {
    }

    @Override
    public final void h(H_2 value) {
    }

    @Override
    public final void i(F_2 value) {
    }

    @Override
    public final void j(int reason, O_2 oldValue, O_2 newValue) {
    }

    @Override
    public final void k(C_2 value, int reason) {
    }

    @Override
    public final void l(boolean enabled) {
    }

    @Override
    public final void m(boolean enabled) {
    }

    @Override
    public final void o(List list) {
    }

    @Override
    public final void p(a0_2 value) {
    }

    @Override
    public final void q(M_2 value) {
    }

    @Override
    public final void s(int value, boolean enabled) {
    }

    @Override
    public final void t(int value, boolean enabled) {
    }

    @Override
    public final void u(float value) {
    }

    /**
     * Any state other than 4 is ignored, so stop runs only for that state.
     */
    @Override
    public final void x(int state) {
        // state 4 marks the end of playback
        if (state == 4) {
            // stop receives the id given at construction and runs again each time state 4 is
            // reported.
            this.player.stop(this.playerId);
        }
    }

    /**
     * Like every callback other than x, z has an empty body.
     */
    @Override
    public final void z(L_2 value) {
    }
}
