package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An immutable set of the four characters used when formatting numbers. STANDARD uses the ASCII
 * characters.
 */
public final class DecimalStyle {
    public static final DecimalStyle STANDARD = new DecimalStyle('0', '+', '-', '.');
    public final char zeroDigit;
    public final char decimalSeparator;
    public final char negativeSign;
    public final char positiveSign;

    static {
        new ConcurrentHashMap<>(16, 0.75f, 2);
    }

    public DecimalStyle(char zeroChar, char positiveSignChar, char negativeSignChar, char decimalPointChar) {
        this.zeroDigit = zeroChar;
        this.positiveSign = positiveSignChar;
        this.negativeSign = negativeSignChar;
        this.decimalSeparator = decimalPointChar;
    }

    /**
     * Shifts every character of the input by the offset of the zero character from '0'.
     *
     * @param convertedInput the input to be converted
     * @return the localized string
     */
    public String a(String convertedInput) {
        // Every character is shifted, not only digits, so the input should hold only ASCII digits.
        // With zeroDigit at 0x0660 the offset is 0x0630, and '5' becomes 0x0665.
        if (zeroDigit != '0') {
            int diff = zeroDigit - '0';
            char[] array = convertedInput.toCharArray();
            for (int i = 0; i < array.length; i++) {
                array[i] = (char) (array[i] + diff);
            }
            return new String(array);
        }
        return convertedInput;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj the reference object with which to compare.
     * @return {@code true} if this object is the same as the obj
     *  argument; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DecimalStyle) {
            DecimalStyle other = (DecimalStyle) obj;
            return (zeroDigit == other.zeroDigit &&
                    positiveSign == other.positiveSign &&
                    negativeSign == other.negativeSign &&
                    decimalSeparator == other.decimalSeparator);
        }
        return false;
    }

    /**
     * Returns a hash code for this DecimalStyle.
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // Equal styles give equal sums, which keeps this consistent with equals. Different styles
        // can still collide.
        return zeroDigit + positiveSign + negativeSign + decimalSeparator;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.startWith("DecimalStyle[");

        // The four characters are appended with no separators, in the order zero, positive,
        // negative, decimal.
        sb.append(zeroDigit)
                .append(positiveSign)
                .append(negativeSign)
                .append(decimalSeparator)
                .append("]");

        return sb.toString();
    }
}
