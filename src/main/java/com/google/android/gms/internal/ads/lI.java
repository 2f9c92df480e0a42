/*
 * Holder for five values set once at construction; only a, b and e have accessors. Reads go
 * straight into the arrays, so an index out of range throws ArrayIndexOutOfBoundsException.
 */
package com.google.android.gms.internal.ads;

public final class lI {
    public final int[] a;
    public final UH[] b;
    public final int[][][] d;
    public final int[] c;
    public final UH e;

    public lI(int[] values, UH[] groups, int[] flags, int[][][] table, UH extra) {
        this.a = values;
        this.b = groups;
        this.d = table;
        this.c = flags;
        this.e = extra;
    }

    public final int a(int index) {
        return this.a[index];
    }

    public final UH b(int index) {
        return this.b[index];
    }

    public final UH c() {
        return this.e;
    }
}
