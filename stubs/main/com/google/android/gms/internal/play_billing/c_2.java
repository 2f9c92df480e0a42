// Stand-in for the Play Billing library's immutable list iterator.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.List;

public class c_2 implements Iterator<Object> {
    protected final List<?> list;
    protected int next;

    public c_2(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    /**
     * Past the end this throws whatever the list's get throws, not the library's
     * NoSuchElementException.
     */
    @Override
    public Object next() {
        return list.get(next++);
    }
}
