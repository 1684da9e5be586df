/*
 * Parses ISO-8601 period text such as "P1Y2M3W4D" into an immutable years/months/days value and
 * formats it back. Weeks exist only in the text: parse folds them into days, so toString never
 * writes a W. An all-zero parse result is returned as the shared ZERO instance, and readResolve
 * does the same on deserialization, which lets toString recognise ZERO by identity.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IsoPeriod
        extends AbstractPeriod implements Serializable {

    public static final IsoPeriod ZERO = new IsoPeriod(0, 0, 0);
    /**
     * Each unit is optional and may carry its own sign, with an optional sign before P as well;
     * matching is case-insensitive and matches() requires the whole text to fit.
     */
    public static final Pattern PATTERN =
            Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?", Pattern.CASE_INSENSITIVE);
    public final int years;
    public final int months;
    public final int days;

    public static IsoPeriod parse(CharSequence text) {
        StringUtils.checkNotNull(text, "text");
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            // A leading "-" flips every unit: "-P1Y-2D" yields years -1 and days 2.
            int negate = "-".equals(matcher.group(1)) ? -1 : 1;
            String yearStr = matcher.group(2);
            String monthStr = matcher.group(3);
            String weekStr = matcher.group(4);
            String dayStr = matcher.group(5);
            // A bare "P" matches the pattern but names no unit, so it falls through to the
            // exception below.
            if (yearStr != null || monthStr != null || weekStr != null || dayStr != null) {
                try {
                    int years = parseUnit(text, yearStr, negate);
                    int months = parseUnit(text, monthStr, negate);
                    int weeks = parseUnit(text, weekStr, negate);
                    int days = parseUnit(text, dayStr, negate);
                    // Weeks become days here: "P2W3D" gives 3 + 2 * 7 = 17 days.
                    days = StringUtils.safeAdd(days, StringUtils.safeMultiply(weeks, 7));
                    return (years | months | days) == 0 ? ZERO : new IsoPeriod(years, months, days);
                } catch (NumberFormatException ex) {
                    // Digits beyond the int range, as in "P9999999999Y", make Integer.parseInt
                    // fail and land here.
                    throw (TextParseException) new TextParseException("Text cannot be parsed to a Period", text, 0).initCause(ex);
                }
            }
        }
        throw new TextParseException("Text cannot be parsed to a Period", text, 0);
    }

    public IsoPeriod(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    /**
     * Returns 0 for an absent unit; multiplying by -1 overflows only for Integer.MIN_VALUE, and
     * that ArithmeticException is rethrown as a parse error.
     */
    public static int parseUnit(CharSequence text, String parsed, int negate) {
        if (parsed == null) {
            return 0;
        }
        int val = Integer.parseInt(parsed);
        try {
            return StringUtils.safeMultiply(val, negate);
        } catch (ArithmeticException ex) {
            throw (TextParseException) new TextParseException("Text cannot be parsed to a Period", text, 0).initCause(ex);
        }
    }

    private Object readResolve() {
        // The OR of the three fields is zero only when all three are zero.
        return (years | months | days) == 0 ? ZERO : this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IsoPeriod) {
            IsoPeriod other = (IsoPeriod) obj;
            return this.years == other.years && this.months == other.months &&
                    this.days == other.days;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return years + Integer.rotateLeft(months, 8) + Integer.rotateLeft(days, 16);
    }

    @Override
    public String toString() {
        if (this == ZERO) {
            return "P0D";
        } else {
            // Zero units are left out: 1 year, 0 months and 3 days prints as "P1Y3D".
            StringBuilder buf = StringUtils2.builderOf('P');
            if (years != 0) {
                buf.append(years).append('Y');
            }
            if (months != 0) {
                buf.append(months).append('M');
            }
            if (days != 0) {
                buf.append(days).append('D');
            }
            return buf.toString();
        }
    }
}
