// Stand-in for the Play Billing library's fixed list factory.
package lists;

import java.util.Collections;

public final class FixedList {
    public static ArrayBackedList of(Object item) {
        return new ArrayBackedList(Collections.singletonList(item));
    }
}
