// Stand-in for the Play Billing library's fixed list.
package lists;

import java.util.Collection;

public class ArrayBackedList extends com.google.android.gms.internal.play_billing.e_2 {
    public ArrayBackedList(Collection<?> items) {
        super(items);
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
