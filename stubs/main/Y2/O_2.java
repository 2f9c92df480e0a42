// Stand-in for the consent SDK's (UMP) scoped provider: makes its instance once.
package Y2;

public final class O_2 implements Provider {
    private final Provider source;
    private Object instance;

    public O_2(Provider source) {
        this.source = source;
    }

    public static O_2 b(Provider source) {
        return new O_2(source);
    }

    @Override
    public synchronized Object a_4() {
        if (instance == null)
            instance = source.a_4();
        return instance;
    }
}
