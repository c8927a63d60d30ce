/*
 * Orders dotted version strings segment by segment. Each dot-separated segment is scanned as runs
 * of digits followed by non-digits. Runs compare by number first and then by suffix, and the first
 * difference decides the result. Missing segments count as empty, so 1.0 and 1 compare equal.
 */
package com.facebook.config.versioninfo;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionStringComparator implements Comparator {
    // Splits a version segment into alternating numeric and non-numeric runs.
    private static final Pattern SEGMENT_PATTERN = Pattern.compile("(\\d*)(\\D*)");

    /**
     * Throws ClassCastException if an argument is not a String, and NullPointerException on null,
     * because compareVersions trims both.
     */
    @Override
    public int compare(Object first, Object second) {
        return compareVersions((String) first, (String) second);
    }

    /**
     * Returns a new comparator on each call; the class holds no state, so every instance orders
     * strings the same way.
     */
    public static VersionStringComparator getInstance() {
        return create();
    }

    private static VersionStringComparator create() {
        return new VersionStringComparator();
    }

    /**
     * Returns -1, 0 or 1 without subtracting, so extreme values cannot overflow.
     */
    private static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        return first > second ? 1 : 0;
    }

    /**
     * Example: 1.10 against 1.9 gives 1 at the second segment, because 10 is greater than 9 as a
     * number, even though it is smaller as text.
     */
    public static int compareVersions(String version, String otherVersion) {
        // split takes a regex, so the dot is escaped. A trailing dot adds no segment, because
        // split drops trailing empty strings.
        String[] parts = version.trim().split("\\.");
        String[] otherParts = otherVersion.trim().split("\\.");
        int length = parts.length;
        int otherLength = otherParts.length;
        int max = Math.max(length, otherLength);
        int result = 0;
        int index = 0;
        // Stops at the first segment that differs. The shorter version is padded with empty
        // segments, which read as number 0 with no suffix.
        while (result == 0 && index < max) {
            int nextIndex;
            String part = index < length ? parts[index] : "";
            String otherPart = index < otherLength ? otherParts[index] : "";
            Matcher matcher = SEGMENT_PATTERN.matcher(part);
            Matcher otherMatcher = SEGMENT_PATTERN.matcher(otherPart);
            // Walks both segments' runs in step, and a side that has run out counts as number 0
            // with an empty suffix.
            while (true) {
                boolean found = matcher.find();
                boolean otherFound = otherMatcher.find();
                if (!found && !otherFound) {
                    break;
                }
                int number;
                int otherNumber;
                String suffix;
                String otherSuffix;
                if (found) {
                    // An empty digit run, as in a segment that starts with a letter, parses as 0.
                    number = parseIntOrZero(matcher.group(1));
                } else {
                    number = 0;
                }
                if (otherFound) {
                    otherNumber = parseIntOrZero(otherMatcher.group(1));
                } else {
                    otherNumber = 0;
                }
                result = compareInts(number, otherNumber);
                if (result == 0) {
                    if (found) {
                        suffix = matcher.group(2);
                    } else {
                        suffix = "";
                    }
                    if (otherFound) {
                        otherSuffix = otherMatcher.group(2);
                    } else {
                        otherSuffix = "";
                    }
                    // A bare number ranks above the same number with a suffix.
                    if (suffix.length() == 0 && otherSuffix.length() > 0) {
                        // Example: segment 0 against 0rc gives 1, so 1.0 ranks above 1.0rc.
                        result = 1;
                    } else if (otherSuffix.length() == 0 && suffix.length() > 0) {
                        result = -1;
                    }
                    if (result == 0) {
                        // Two non-empty suffixes fall through to a case-sensitive lexical
                        // comparison, so rc ranks above beta.
                        result = suffix.compareTo(otherSuffix);
                    }
                }
                if (result != 0) {
                    break;
                }
            }
            nextIndex = index + 1;
            index = nextIndex;
        }
        return result;
    }

    /**
     * Returns 0 for an empty run and for digit runs too large for an int, such as 99999999999, so
     * those runs compare as zero.
     */
    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
