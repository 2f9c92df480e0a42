// Stand-in for the Google Mobile Ads SDK's full-screen content callback holder: shows a full-screen
// ad as a plain placeholder dialog with a "Close" button.
package s2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

public final class s_2 {
    public m2.q_2 V;
    public boolean shown;

    public s_2(m2.q_2 callback) {
        this.V = callback;
    }

    // A second show fails (c); closing runs onClose, then tells the callback (a).
    public void show(Activity activity, Runnable onClose) {
        if (shown) {
            if (V != null) V.c();
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> {
            dialog.dismiss();
            if (onClose != null) onClose.run();
            if (V != null) V.a();
        });
        dialog.setContentView(close);
        dialog.setCancelable(false);
        dialog.show();
        if (V != null) V.e();
    }
}
