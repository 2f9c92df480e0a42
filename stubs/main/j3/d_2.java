// Stand-in for the consent SDK's (UMP) failure and form-dismissed listeners: told an error, or
// null once the form was dismissed.
package j3;

public interface d_2 {
    void a(c_2 error);
}
