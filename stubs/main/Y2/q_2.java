// Stand-in for the consent SDK's (UMP) provider of the set-up form view.
package Y2;

public final class q_2 implements Provider {
    private final O_2 view;
    private final s_2 setup;

    public q_2(O_2 view, s_2 setup) {
        this.view = view;
        this.setup = setup;
    }

    @Override
    public Object a_4() {
        p_2 form_view = (p_2) view.a_4();
        setup.a(form_view);
        return form_view;
    }
}
