// Stand-in for the consent SDK's (UMP) form view set-up: pressing "OK" stores the consent, makes
// the status obtained (3) and dismisses the form.
package Y2;

import B.c0_2;

public final class s_2 {
    private final O_2 information;
    private final e_2 store;
    private final g form;
    private final O_2 component;

    public s_2(c0_2 context, O_2 view, O_2 information, e_2 store, g form, O_2 component) {
        this.information = information;
        this.store = store;
        this.form = form;
        this.component = component;
    }

    public void a(p_2 view) {
        view.W = (c_2) component.a_4();
        view.ok.setOnClickListener(button -> {
            store.b(3);
            ((T_2) information.a_4()).status = 3;
            ((j_2) form.a_4()).dismiss(null);
        });
    }
}
