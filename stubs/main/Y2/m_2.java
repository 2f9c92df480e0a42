// Stand-in for the consent SDK's (UMP) description of an available form: the consent form of the
// status it was made for.
package Y2;

public final class m_2 {
    public final int status;

    public m_2(int status) {
        this.status = status;
    }
}
