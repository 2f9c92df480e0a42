// Stand-in for the consent SDK's (UMP) components. The app's component (b) holds the application
// (W), the executor of consent info updates (X), the form loader (Z), the consent information (b0)
// and the consent store (c0). The form component holds the providers a form is built from.
package Y2;

import android.app.Application;
import android.content.Context;

import B.c0_2;

import java.util.concurrent.Executors;

public final class c_2 {
    private static c_2 component;

    public Object W;
    public Object X;
    public Object Y;
    public Object Z;
    public Object a0;
    public Object b0;
    public Object c0;

    public static synchronized c_2 b(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (component == null || component.W != application) {
            c_2 app = new c_2();
            e_2 store = new e_2(application);
            T_2 information = new T_2(app);
            c_2 form = new c_2();
            form.W = new c0_2(application, 0);
            form.X = O_2.b(new c0_2(app, 0));
            form.Y = O_2.b(new c0_2(B_2.a, 0));
            form.a0 = O_2.b(new c0_2(information, 0));
            form.c0 = store;
            app.W = application;
            app.X = Executors.newSingleThreadExecutor();
            app.Z = O_2.b(new c0_2(information.c, 0));
            information.c.a = O_2.b(new c0_2(new d_2(form), 0));
            app.b0 = O_2.b(new c0_2(information, 0));
            app.c0 = store;
            component = app;
        }
        return component;
    }
}
