// Stand-in for the Google Mobile Ads SDK's interstitial controller.
package s2;

public final class J_2 {
    public boolean immersive;
    public s_2 callback = new s_2(null);

    public void U1(boolean immersive) {
        this.immersive = immersive;
    }

    public void o0(s_2 callback) {
        this.callback = callback;
    }
}
