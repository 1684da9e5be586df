package unnamed;

public final class CodeExpander extends ProductCodeReader {

    /**
     * Not used by expand.
     */
    public static final int[][] TABLES = {
        { 56, 52, 50, 49, 44, 38, 35, 42, 41, 37 },
        { 7, 11, 13, 14, 19, 25, 28, 21, 22, 26 }
    };

    /**
     * Return the Raw Expanded Code represented by this UPCE. The UPCE may have
     * the check digit included (8 character string) or not (7 character
     * string).
     *
     * @return the raw Expanded Code (11 or 12 characters)
     */
    public static String expand(String upce) {
        // upce must have at least 7 characters, or getChars throws. Characters are not checked to
        // be digits.
        char[] middleDigits = new char[6];
        upce.getChars(1, 7, middleDigits, 0);

        StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        // Example: "0123456" ends in '6', so it takes the default branch and gives "01234500006".
        // "0123450" ends in '0' and gives "01200000345". Any non-digit last character also goes to
        // the default branch.
        switch (middleDigits[5]) {
            case '0':
            case '1':
            case '2':
                result.append(middleDigits, 0, 2);
                result.append(middleDigits[5]);
                result.append("0000");
                result.append(middleDigits, 2, 3);
                break;
            case '3':
                result.append(middleDigits, 0, 3);
                result.append("00000");
                result.append(middleDigits, 3, 2);
                break;
            case '4':
                result.append(middleDigits, 0, 4);
                result.append("00000");
                result.append(middleDigits[4]);
                break;
            default:
                result.append(middleDigits, 0, 5);
                result.append("0000");
                result.append(middleDigits[5]);
        }

        // Only expand Check Digit if it is included
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }

        return result.toString();
    }
}
