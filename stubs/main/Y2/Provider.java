// Stand-in for the consent SDK's (UMP) provider type that its object graph is built from.
package Y2;

public interface Provider {
    Object a_4();
}
