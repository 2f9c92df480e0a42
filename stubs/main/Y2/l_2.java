// Stand-in for the consent SDK's (UMP) form loader: a provides the form component, b the form that
// is available (null when none).
package Y2;

import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public O_2 a;
    public final AtomicReference<m_2> b = new AtomicReference<>();
}
