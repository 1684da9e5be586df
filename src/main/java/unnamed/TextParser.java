/*
 * Small text helpers: a pattern matching any one of - _ . / ; :, a parser for leading decimal
 * digits, and a method that always throws.
 */
package unnamed;

import java.util.regex.Pattern;

public class TextParser {

    public static final Pattern SEPARATOR_PATTERN = Pattern.compile("[-_./;:]");

    /**
     * Parses the leading decimal digits of the string; returns 0 if there are none.
     */
    public static int parseLeadingInt(String str) {
        int ret = 0;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            // Stops at the first non-digit, so "12ab" gives 12, while "x1", "" and "-5" give 0;
            // very long digit runs wrap past the int range.
            if (c > '9' || c < '0') {
                break;
            }
            ret = (ret * 10) + (c - '0');
        }
        return ret;
    }

    public static final void throwInternalError() {
        throw new RuntimeException("Internal error: this code path should never get executed");
    }
}
