/*
 * Pairs a log priority with a tag. The static helpers print through android.util.Log and ask
 * whether that tag is enabled at that priority.
 */
package com.google.android.gms.http;

import android.util.Log;

final class TaggedLogger {
    int level;
    String tag;

    static void println(TaggedLogger logger, String message) {
        Log.println(logger.level, logger.tag, message);
    }

    static boolean isLoggable(TaggedLogger logger) {
        return Log.isLoggable(logger.tag, logger.level);
    }
}
