// Stand-in for the consent SDK's (UMP) consent store, kept in the app's SharedPreferences.
package Y2;

import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
    private final SharedPreferences preferences;

    public e_2(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int a() {
        return preferences.getInt("status", 0);
    }

    public void b(int status) {
        preferences.edit().putInt("status", status).apply();
    }
}
