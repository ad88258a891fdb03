package com.dorbefen.locationmanager.logger;

import android.util.Log;

/** SDK logger into Android's log, and the helpers that format its lines. */
public final class TSLog {
    public static final Logger logger = new Logger();
    private static final String LINE = "═════════════════════════════════════════════";

    public static final class Logger {
        private static final String TAG = "TSLocationManager";

        public void warn(String message) { Log.w(TAG, message); }
        public void error(String message) { Log.e(TAG, message); }
        public void debug(String message) { Log.d(TAG, message); }
    }

    public static String warn(String message) { return "\u26a0\ufe0f " + message; }
    public static String error(String message) { return "\u203c\ufe0f " + message; }
    public static String info(String message) { return "\u2139\ufe0f " + message; }

    /** Opens a box; the caller closes it with a bottom line. */
    public static String header(String title) { return "\n\u2554" + LINE + "\n\u2551 " + title + "\n\u2560" + LINE + "\n"; }
    public static String boxRow(String text) { return "\u2551 " + text + "\n"; }
}
