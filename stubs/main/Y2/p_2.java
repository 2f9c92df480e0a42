// Stand-in for the consent SDK's (UMP) form view: a plain panel with an "OK" button.
package Y2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

public final class p_2 extends LinearLayout {
    public final Handler V = new Handler(Looper.getMainLooper());
    public c_2 W;
    public final Button ok;

    public p_2(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        ok = new Button(context);
        ok.setText("OK");
        addView(ok);
    }

    // Logs an event of the form.
    public void a(String event, String arguments) {
        Log.d("UMP", event + " " + arguments);
    }
}
