// Stand-in for the Google Mobile Ads SDK's mediation adapter list (none here).
package com.google.android.gms.internal.ads;

public final class ia {
}
