/*
 * Turns any object into a short label. Null gives "null", and an object that isn't a Throwable
 * gives its class name. A Throwable gives its short class name with the suffix shortened, followed
 * by an abbreviated top stack frame. describe builds the label from stripSuffix,
 * abbreviateClassName and formatLocation and cuts it to at most 80 characters.
 */
package com.google.android.apps.youtube.core.client;

import android.text.TextUtils;

import com.google.android.exoplayer.TrackRendererException;

import java.util.Arrays;
import java.util.Locale;

public final class ThrowableDescriber
{
    private static final String[] exceptionSuffixes;

    public static String describe(final Object o) {
        if (o == null) {
            return "null";
        }
        if (!(o instanceof Throwable)) {
            return o.getClass().getName();
        }
        Throwable t = (Throwable)o;
        String string = "";
        // A TrackRendererException with a cause is described by that cause and gets a "TRE."
        // prefix.
        if (t instanceof TrackRendererException && t.getCause() != null) {
            t = t.getCause();
            string = "TRE.";
        }
        final String name = t.getClass().getName();
        // These are the char codes of '.' and '$', so a nested class loses its outer name as well:
        // "a.b.Outer$Inner" gives "Inner".
        int i = name.lastIndexOf(46);
        final int j = name.lastIndexOf(36);
        String n = name;
        if ((i = Math.max(i, j)) >= 0) {
            n = name.substring(i + 1);
        }
        final String d = string + stripSuffix(n);
        String formatLocation;
        if (t.getStackTrace().length == 0) {
            // With no frames the location is empty, leaving a trailing dot, as in "IOE.".
            formatLocation = "";
        }
        else {
            formatLocation = formatLocation(t.getStackTrace()[0].getClassName(), t.getStackTrace()[0].getMethodName());
            final String toString = Integer.toString(t.getStackTrace()[0].getLineNumber());
            formatLocation = formatLocation(abbreviateClassName(formatLocation), toString);
        }
        String s = formatLocation(d, formatLocation);
        if (s.length() > 80) {
            s = s.substring(0, 80);
        }
        return s;
    }

    private static String stripSuffix(String substring) {
        for (final String s : ThrowableDescriber.exceptionSuffixes) {
            if (substring.endsWith(s)) {
                // Keeps the suffix's first letter: "IOException" has 11 characters and "Exception"
                // 9, so 11 - 9 + 1 = 3 leaves "IOE".
                substring = substring.substring(0, substring.length() - s.length() + 1);
                break;
            }
        }
        return substring;
    }

    private static String abbreviateClassName(final String s) {
        // Splits on both '.' and '$' and keeps at most two characters of each part.
        final String[] split = s.split("[\\.$]");
        for (int i = 0; i < split.length; ++i) {
            if (split[i].length() > 2) {
                split[i] = split[i].substring(0, 2);
            }
        }
        return TextUtils.join((CharSequence)".", (Iterable)Arrays.asList(split));
    }

    private static String formatLocation(final String s, final String s2) {
        return String.format(Locale.US, "%s.%s", s, s2);
    }

    static {
        exceptionSuffixes = new String[] { "Exception", "Error" };
    }
}
