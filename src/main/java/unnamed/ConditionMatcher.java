/*
 * Evaluates filter conditions against string and numeric values with a three-way result, where
 * null means the condition could not be evaluated. matchString handles text operators chosen by a
 * level code. matchNumeric handles comparisons and ranges on BigDecimal, and matchLong and
 * matchNumericString adapt other inputs to it. applyNegation then flips a definite result and
 * keeps null as null. Subclasses supply the type, negation and missing checks.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class ConditionMatcher
{
    public final int conditionType;
    public final String attributeName;
    /**
     * The constructor does not set these boxed fields, so each starts null.
     */
    public Boolean negated;
    public Long minValue;
    public Long maxValue;
    public Boolean boolResult;

    public ConditionMatcher(final String attributeName, final int conditionType) {
        this.attributeName = attributeName;
        this.conditionType = conditionType;
    }

    /**
     * Returns null for null input, a missing or level-1 operator, absent operands, an unknown
     * level or an invalid regex; otherwise it returns true or false. The levels are 2 regex, 3
     * prefix, 4 suffix, 5 substring, 6 equality and 7 membership in the item list. isEnabled false
     * means case-insensitive matching.
     */
    public static Boolean matchString(String input, final StringListMessage stringListMessage, final DiagnosticLogger logger) {
        final Boolean result = null;
        Objects.requireNonNull((Object)stringListMessage, "null reference");
        if (input == null) {
            return null;
        }
        if (stringListMessage.hasLevel() && stringListMessage.getLevelOrDefault() != 1) {
            if (stringListMessage.getLevelOrDefault() == 7) {
                if (stringListMessage.getItemCount() == 0) {
                    return null;
                }
            }
            else if (!stringListMessage.hasItems()) {
                return null;
            }
            final int levelOrDefault = stringListMessage.getLevelOrDefault();
            final boolean enabled = stringListMessage.isEnabled();
            String expected;
            // Case folding uses Locale.ENGLISH, so results do not depend on the device locale. For
            // levels other than 2 and 7, the expected value is upper-cased here and the input
            // later. For example, level 4 with value "abc" and input "xyzABC" compares "XYZABC"
            // against "ABC" and returns true.
            if (!enabled && levelOrDefault != 2 && levelOrDefault != 7) {
                expected = stringListMessage.getValue().toUpperCase(Locale.ENGLISH);
            }
            else {
                expected = stringListMessage.getValue();
            }
            List<String> list;
            if (stringListMessage.getItemCount() == 0) {
                list = null;
            }
            else {
                list = stringListMessage.getItemList();
                // Level 7 folds the list items, and the input is folded below as well, so
                // membership is tested on upper-case strings on both sides.
                if (!enabled) {
                    final List<String> upperCaseItems = new ArrayList<>(list.size());
                    for (String item : list) {
                        upperCaseItems.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    list = Collections.unmodifiableList(upperCaseItems);
                }
            }
            // only level 2 compares against a regular expression
            final String regex = levelOrDefault == 2 ? expected : null;
            if (levelOrDefault == 7) {
                if (list == null || list.size() == 0) {
                    return null;
                }
            }
            else if (expected == null) {
                return null;
            }
            // The regex level leaves the input as it is and relies on pattern flags instead.
            if (!enabled && levelOrDefault != 2) {
                input = input.toUpperCase(Locale.ENGLISH);
            }
            // The switch is on level minus one, so case 1 is level 2, and so on up to case 6 for
            // level 7.
            switch (levelOrDefault - 1) {
                case 1: {
                    if (regex == null) {
                        return result;
                    }
                    // 66 = CASE_INSENSITIVE | UNICODE_CASE
                    int flags;
                    if (true != enabled) {
                        flags = 66;
                    }
                    else {
                        flags = 0;
                    }
                    try {
                        return Pattern.compile(regex, flags).matcher(input).matches();
                    }
                    catch (PatternSyntaxException ex) {
                        // A malformed pattern is logged when a logger is given, and it yields null
                        // rather than false.
                        if (logger != null) {
                            logger.channel.log("Invalid regular expression in REGEXP audience filter. expression", regex);
                        }
                        return result;
                    }
                }
                case 2: {
                    return input.startsWith(expected);
                }
                case 3: {
                    return input.endsWith(expected);
                }
                case 4: {
                    return input.contains(expected);
                }
                case 5: {
                    return input.equals(expected);
                }
                case 6: {
                    if (list == null) {
                        return result;
                    }
                    return list.contains(input);
                }
                default: {
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the operator is missing or is type 1, when its operands are absent or not
     * numeric, or for an unknown type. Type 2 is less-than, type 3 is greater-than, type 4 is
     * equality, and type 5 is an inclusive range between value and extra.
     */
    public static Boolean matchNumeric(final BigDecimal bigDecimal, final ProtoRequestMessage request, final double epsilon) {
        Objects.requireNonNull((Object)request, "null reference");
        Boolean result = null;

        if (request.hasFlag() && request.getTypeOrDefault() != 1) {
            if (request.getTypeOrDefault() == 5) {
                if (!request.hasField4() || !request.hasField5()) {
                    return null;
                }
            }
            else if (!request.hasField3()) {
                return null;
            }
            final int typeOrDefault = request.getTypeOrDefault();
            BigDecimal rangeStart;
            BigDecimal rangeEnd;
            BigDecimal comparand;
            // Type 5 reads both bounds, and every other type reads a single comparand from
            // getName, so exactly one of the two shapes is filled.
            if (request.getTypeOrDefault() == 5) {
                if (!ConditionUtils.isNumeric(request.getValue()) || !ConditionUtils.isNumeric(request.getExtra())) {
                    return null;
                }
                try {
                    rangeStart = new BigDecimal(request.getValue());
                    rangeEnd = new BigDecimal(request.getExtra());
                    comparand = null;
                }
                catch (NumberFormatException ex) {
                    return null;
                }
            }
            else {
                if (!ConditionUtils.isNumeric(request.getName())) {
                    return null;
                }
                try {
                    comparand = new BigDecimal(request.getName());
                    rangeStart = null;
                    rangeEnd = null;
                }
                catch (NumberFormatException ex) {
                    return null;
                }
            }
            if (typeOrDefault == 5) {
                if (rangeStart == null) {
                    return result;
                }
            }
            else if (comparand == null) {
                return result;
            }
            boolean matches = true;
            switch (typeOrDefault - 1) {
                case 1: {
                    if (comparand == null) {
                        return result;
                    }
                    return bigDecimal.compareTo(comparand) < 0;
                }
                case 2: {
                    if (comparand == null) {
                        return result;
                    }
                    return bigDecimal.compareTo(comparand) > 0;
                }
                case 3: {
                    if (comparand == null) {
                        return result;
                    }
                    // With a non-zero epsilon, equality becomes a strict window of twice epsilon
                    // on each side. Comparand 10 with epsilon 0.5 matches only values above 9 and
                    // below 11, so 9 and 11 themselves fail. new BigDecimal(double) takes the
                    // double's exact binary value, so an epsilon such as 0.1 is not exactly one
                    // tenth.
                    if (epsilon != 0.0) {
                        if (bigDecimal.compareTo(comparand.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) <= 0
                                || bigDecimal.compareTo(comparand.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) >= 0) {
                            matches = false;
                        }
                    }
                    else if (bigDecimal.compareTo(comparand) != 0) {
                        matches = false;
                    }
                    result = matches;
                    break;
                }
                case 4: {
                    if (rangeStart == null) {
                        return result;
                    }
                    // Both bounds are inclusive: the range 1 to 5 matches 1 and 5 but not 5.01.
                    if (bigDecimal.compareTo(rangeStart) < 0 || bigDecimal.compareTo(rangeEnd) > 0) {
                        matches = false;
                    }
                    result = matches;
                    break;
                }
                default: {
                    return result;
                }
            }
            return result;
        }

        return null;
    }

    public abstract boolean isNegated();

    public abstract int getType();

    public abstract boolean isMissing();

    /**
     * Equality is exact here because epsilon is 0.
     */
    public static Boolean matchLong(long longValue, final ProtoRequestMessage request) {
        try {
            BigDecimal bigDecimal = new BigDecimal(longValue);
            return matchNumeric(bigDecimal, request,0.0D);
        } catch(NumberFormatException e) {
            return null;
        }
    }

    /**
     * Non-numeric text gives null before any parse is attempted.
     */
    public static Boolean matchNumericString(String s, final ProtoRequestMessage request) {
        if (!ConditionUtils.isNumeric(s)) {
            return null;
        }

        try{
            BigDecimal bigDecimal = new BigDecimal(s);
            return matchNumeric(bigDecimal,request,0.0D);
        }catch(NumberFormatException nfe){
            return null;
        }
    }

    /**
     * Null stays null, so negation never turns an unevaluable condition into a match. Otherwise
     * negate flips the value.
     */
    public static Boolean applyNegation(Boolean value, final boolean negate) {
        if (value == null) {
            return null;
        }
        boolean booleanValue = value;
        if (negate) {
            booleanValue = !booleanValue;
        }
        return booleanValue;
    }
}
