// Stand-in for the consent SDK's (UMP) consent-info-update success listener.
package j3;

public interface e_2 {
    void a();
}
