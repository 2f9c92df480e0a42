// Stand-in for an ads SDK internal type that lI holds; nothing here uses it.
package com.google.android.gms.internal.ads;

public final class UH {
}
