/*
 * Turns decimal text into numbers. The int and long string parsers try a hand-written digit loop
 * first and hand anything unusual to the JDK parsers, so bad input fails with their
 * NumberFormatException. The char-array parsers check nothing and rely on the caller to pass only
 * digits of a suitable length. parseLongFromChars splits its digits into a head and a nine-digit
 * tail and parses each as an int.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumberParser {
    /**
     * Holds the digits of Long.MIN_VALUE with its minus sign removed; maxLongString next to it
     * holds the digits of Long.MAX_VALUE.
     */
    public static final String minLongString = String.valueOf(Long.MIN_VALUE).substring(1);
    public static final String maxLongString = String.valueOf(Long.MAX_VALUE);

    public static NumberFormatException invalidDecimalError(String value) {
        return new NumberFormatException("Value \"" + value + "\" can not be represented as BigDecimal");
    }

    public static BigDecimal parseBigDecimal(char[] chars, int offset, int length) {
        try {
            return new BigDecimal(chars, offset, length);
        } catch (NumberFormatException e) {
            // The JDK exception is replaced by one whose message quotes the text that failed.
            throw invalidDecimalError(new String(chars, offset, length));
        }
    }

    public static double parseDoubleSafe(String value) {
        // Only this exact spelling returns Double.MIN_VALUE; any other text, including other
        // spellings of the same number, goes through Double.parseDouble.
        if ("2.2250738585072012e-308".equals(value)) {
            return Double.MIN_VALUE;
        } else {
            return Double.parseDouble(value);
        }
    }

    // Fast path for short decimal strings; anything unusual falls back to Integer.parseInt
    public static int parseIntValue(String value) {
        boolean negative = false;
        // An empty string makes charAt(0) throw StringIndexOutOfBoundsException before any
        // fallback is reached.
        char c = value.charAt(0);
        int length = value.length();
        int pos = 1;
        if (c == '-') {
            negative = true;
        }

        // The fast path takes at most nine digits, which keeps the result below 1,000,000,000 and
        // within int range. A negative number may have up to ten characters including its sign,
        // and a lone "-" goes to Integer.parseInt, which rejects it.
        if (negative) {
            if (length == 1 || length > 10) {
                return Integer.parseInt(value);
            }

            c = value.charAt(1);
            pos = 2;
        } else if (length > 9) {
            return Integer.parseInt(value);
        }

        // Any character that is not a digit, such as '+' or a space, sends the whole string to
        // Integer.parseInt, which either accepts it or throws.
        if (c <= '9' && c >= '0') {
            int result = c - 48;
            if (pos < length) {
                int next = pos + 1;
                char second = value.charAt(pos);
                if (second > '9' || second < '0') {
                    return Integer.parseInt(value);
                }
                result = result * 10 + (second - 48);
                if (next < length) {
                    int index = next + 1;
                    char third = value.charAt(next);
                    if (third > '9' || third < '0') {
                        return Integer.parseInt(value);
                    }
                    result = result * 10 + (third - 48);
                    if (index < length) {
                        while (true) {
                            int following = index + 1;
                            int digit = value.charAt(index);
                            if (digit > 57 || digit < 48) {
                                return Integer.parseInt(value);
                            }
                            digit -= 48;
                            result = result * 10 + digit;
                            if (following >= length) {
                                break;
                            }
                            index = following;
                        }
                    }
                }
            }
            // For example, "-123" sets negative and starts at pos 2; the digits build 1, then 12,
            // then 123, the loop is skipped because index 4 is not below length 4, and the result
            // is -123.
            return negative ? -result : result;
        }
        return Integer.parseInt(value);
    }

    public static int parseIntFromChars(char[] chars, int offset, int length) {
        // Handles lengths 1 to 9 with no validation. The first block reads five digits, a second
        // block reads four more when the original length is over 8, and the tail adds up to three
        // more. For example, "123456" gives 12345 from the first block, length drops to 2, and the
        // tail appends 6 to give 123456.
        int result = chars[offset] - 48;
        if (length > 4) {
            offset++;
            int partial1 = (chars[offset] - 48 + result * 10) * 10;
            int pos1 = offset + 1;
            int partial2 = (chars[pos1] - 48 + partial1) * 10;
            int pos2 = pos1 + 1;
            int partial3 = (chars[pos2] - 48 + partial2) * 10;
            offset = pos2 + 1;
            result = chars[offset] - 48 + partial3;
            length -= 4;
            if (length > 4) {
                int pos3 = offset + 1;
                int partial4 = (chars[pos3] - 48 + result * 10) * 10;
                int pos4 = pos3 + 1;
                int partial5 = (chars[pos4] - 48 + partial4) * 10;
                int pos5 = pos4 + 1;
                int partial6 = (chars[pos5] - 48 + partial5) * 10;
                return chars[pos5 + 1] - 48 + partial6;
            }
        }
        if (length > 1) {
            int next = offset + 1;
            result = result * 10 + (chars[next] - 48);
            if (length > 2) {
                int following = next + 1;
                result = result * 10 + (chars[following] - 48);
                if (length > 3) {
                    result = result * 10 + (chars[following + 1] - 48);
                }
            }
        }
        return result;
    }

    public static long parseLongValue(String value) {
        // Strings of up to nine characters, signed or not, fit the int path; longer ones go to
        // Long.parseLong.
        return value.length() <= 9 ? (long)parseIntValue(value) : Long.parseLong(value);
    }

    public static long parseLongFromChars(char[] chars, int offset, int length) {
        // Expects 10 to 18 digits: the head holds length minus 9 digits and the tail the last
        // nine. For example, 12345678901 becomes 12 * 1,000,000,000 + 345678901.
        int headLength = length - 9;
        return (long)parseIntFromChars(chars, offset, headLength) * 1000000000L + (long)parseIntFromChars(chars, offset + headLength, 9);
    }
}
