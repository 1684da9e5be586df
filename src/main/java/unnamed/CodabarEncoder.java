/*
 * Encodes a Codabar string into a row of boolean modules. encode first settles the start and stop
 * guards, wrapping the text in 'A' when it has none. It then sizes the output while validating
 * each inner character, and writes each character's seven elements from CodabarTables, with one
 * false module between characters. Narrow elements take one module and wide ones take two, and the
 * colour alternates starting with true.
 */
package unnamed;

public final class CodabarEncoder extends OneDimensionalEncoder {
    /**
     * Start and stop guards in their standard form; the first one, 'A', is also the default guard.
     */
    public static final char[] guardsA;
    /**
     * Alternative guards, which encode maps position by position onto guardsA before the lookup.
     */
    public static final char[] guardsB;
    /**
     * Inner characters that cost 10 modules instead of 9.
     */
    public static final char[] symbols;
    public static final char defaultGuard;

    static {
        guardsA = new char[]{'A', 'B', 'C', 'D'};
        guardsB = new char[]{'T', 'N', '*', 'E'};
        symbols = new char[]{'/', ':', '+', '.'};
        defaultGuard = guardsA[0];
    }

    @Override
    public boolean[] encode(String contents) {
        String data = null;
        // Text of 0 or 1 characters is always wrapped, even when it is a guard itself, so ""
        // becomes "AA".
        if (contents.length() < 2) {
            data = defaultGuard + contents + defaultGuard;
        } else {
            char start = Character.toUpperCase(contents.charAt(0));
            char end = Character.toUpperCase(contents.charAt(contents.length() - 1));
            final boolean startsWithA = CodabarTables.arrayContains(CodabarEncoder.guardsA, start);
            final boolean endsWithA = CodabarTables.arrayContains(CodabarEncoder.guardsA, end);
            final boolean startsWithB = CodabarTables.arrayContains(CodabarEncoder.guardsB, start);
            final boolean endsWithB = CodabarTables.arrayContains(CodabarEncoder.guardsB, end);
            // Both ends must come from the same guard set. For example, "T12A" starts with a
            // guardsB letter but ends with a guardsA letter and is rejected, while "123" has no
            // guards and becomes "A123A".
            if (startsWithA) {
                if (!endsWithA) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                data = contents;
            } else if (startsWithB) {
                if (!endsWithB) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                data = contents;
            } else if (!endsWithA && !endsWithB) {
                data = defaultGuard + contents + defaultGuard;
            } else {
                throw new IllegalArgumentException("Invalid start/end guards: " + contents);
            }
        }
        // Worked size for "A123A": 20 plus 9 for each of the three digits gives 47. The array
        // below adds one gap per character boundary, 4 here, for 51 modules.
        int resultLength = 20;
        for (int i = 1; i < data.length() - 1; ++i) {
            if (Character.isDigit(data.charAt(i)) || data.charAt(i) == '-' || data.charAt(i) == '$') {
                resultLength += 9;
            } else if (CodabarTables.arrayContains(CodabarEncoder.symbols, data.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + data.charAt(i) + '\'');
            }
        }
        final boolean[] result = new boolean[resultLength + (data.length() - 1)];
        int pos = 0;
        for (int j = 0; j < data.length(); ++j) {
            char group = Character.toUpperCase(data.charAt(j));
            // Alternative guard characters are mapped onto the standard ones
            if (j == 0 || j == data.length() - 1) {
                if (group == '*') {
                    group = 'C';
                }
                else {
                    if (group == 'E') {
                        group = 'D';
                    }
                    else if (group == 'N') {
                        group = 'B';
                    }
                    else if (group == 'T') {
                        group = 'A';
                    }
                }
            }
            // If the character is missing from ALPHABET, black stays 0 and all seven elements come
            // out narrow.
            int black = 0;
            int lookup = 0;
            while (true) {
                final char[] alphabet = CodabarTables.ALPHABET;
                if (lookup >= alphabet.length) {
                    break;
                }
                if (group == alphabet[lookup]) {
                    black = CodabarTables.CHARACTER_ENCODINGS[lookup];
                    break;
                }
                ++lookup;
            }
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // bit counts elements, read from the most significant of the low seven bits of black.
            // A 1 bit writes the current colour twice, as counter goes from 0 to 1, before the
            // colour flips, so the bit pattern 0, 1 yields true, false, false.
            while (bit < 7) {
                result[pos] = color;
                ++pos;
                final int wideBit = black >> 6 - bit & 0x1;
                if (wideBit == 0 || counter == 1) {
                    color = !color;
                    ++bit;
                    counter = 0;
                } else {
                    ++counter;
                }
            }
            // The gap is written after every character except the last, which matches the
            // data.length() - 1 extra slots in the array.
            if (j < data.length() - 1) {
                result[pos] = false;
                ++pos;
            }
        }
        return result;
    }
}
