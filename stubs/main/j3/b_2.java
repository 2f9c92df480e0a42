// Stand-in for the consent SDK's (UMP) ConsentInformation.
package j3;

public interface b_2 {
    // 1 not required, 2 required, 3 obtained
    int a();
}
