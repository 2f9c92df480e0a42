// Stand-in for the consent SDK's (UMP) ConsentForm.
package j3;

public interface a_2 {
}
