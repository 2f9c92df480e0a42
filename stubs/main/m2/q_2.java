// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: a() dismissed, c() failed to
// show, e() shown.
package m2;

public abstract class q_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
