// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener.
package m2;

public interface o_2 {
    void a(D2.b_2 reward);
}
