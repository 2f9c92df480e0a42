// Stand-in for the Play Billing library's read-only list iterator.
package lists;

import java.util.List;
import java.util.ListIterator;

public final class ReadOnlyListIterator extends com.google.android.gms.internal.play_billing.c_2 implements ListIterator<Object> {
    public ReadOnlyListIterator(List<?> list, int index) {
        super(list);
        this.next = index;
    }

    @Override
    public boolean hasPrevious() {
        return next > 0;
    }

    @Override
    public Object previous() {
        return list.get(--next);
    }

    @Override
    public int nextIndex() {
        return next;
    }

    @Override
    public int previousIndex() {
        return next - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object item) {
        throw new UnsupportedOperationException();
    }
}
