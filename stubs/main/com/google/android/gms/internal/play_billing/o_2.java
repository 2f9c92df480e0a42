// Stand-in for the Play Billing library's helpers: logging and reading a service answer.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class o_2 {
    // The answer's response code; an answer that is missing is an error (6).
    public static int a(String tag, Bundle answer) {
        if (answer == null)
            return 6;
        Object code = answer.get("RESPONSE_CODE");
        return code instanceof Number ? ((Number) code).intValue() : 0;
    }

    public static String c(String tag, Bundle answer) {
        return answer == null || answer.getString("DEBUG_MESSAGE") == null ? "" : answer.getString("DEBUG_MESSAGE");
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
