/*
 * Encodes the character at the context's position with the Data Matrix ASCII scheme, appending
 * codewords and advancing pos, or switches to another encodation. A run of two or more digits is
 * packed two per codeword. Otherwise Preconditions2.lookAheadTest decides whether to stay in ASCII
 * or to latch. A latch leaves pos unchanged, so the newly selected encoder consumes the same
 * character.
 */
package unnamed;

public final class AsciiEncodationHandler implements ResultListener6 {
    @Override
    public void onResult(DataMatrixEncoderContext dataMatrixEncoderContext) {
        String str = dataMatrixEncoderContext.msg;
        int i3 = dataMatrixEncoderContext.pos;
        int length = str.length();
        // Count the consecutive digits starting at the current position
        int i = 0;
        if (i3 < length) {
            char charAt = str.charAt(i3);
            while (Preconditions2.isDigit(charAt) && i3 < length) {
                i++;
                i3++;
                if (i3 < length) {
                    charAt = str.charAt(i3);
                }
            }
        }
        // Two digits share one codeword whose value is the pair plus 130, so "42" gives 4*10 + 2 +
        // 130 = 172, and pos moves on by two.
        if (i >= 2) {
            char charAt2 = dataMatrixEncoderContext.msg.charAt(dataMatrixEncoderContext.pos);
            char charAt3 = dataMatrixEncoderContext.msg.charAt(dataMatrixEncoderContext.pos + 1);
            if (Preconditions2.isDigit(charAt2) && Preconditions2.isDigit(charAt3)) {
                dataMatrixEncoderContext.codewords.append((char) (((charAt3 - 48) + ((charAt2 - 48) * 10)) + 130));
                dataMatrixEncoderContext.pos += 2;
                return;
            }
            throw new IllegalArgumentException("not digits: " + charAt2 + charAt3);
        }
        char currentChar = dataMatrixEncoderContext.getCurrentChar();
        int lookAheadTest = Preconditions2.lookAheadTest(dataMatrixEncoderContext.msg, dataMatrixEncoderContext.pos, 0);
        // A non-zero look-ahead result appends the standard latch codeword for that mode, stores
        // the mode in newEncodation and returns without consuming input. A result the branches do
        // not cover throws IllegalStateException.
        if (lookAheadTest != 0) {
            if (lookAheadTest != 1) {
                if (lookAheadTest != 2) {
                    if (lookAheadTest != 3) {
                        if (lookAheadTest != 4) {
                            if (lookAheadTest == 5) {
                                dataMatrixEncoderContext.codewords.append((char) 231);
                                dataMatrixEncoderContext.newEncodation = 5;
                                return;
                            }
                            throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(lookAheadTest)));
                        }
                        dataMatrixEncoderContext.codewords.append((char) 240);
                        dataMatrixEncoderContext.newEncodation = 4;
                        return;
                    }
                    dataMatrixEncoderContext.codewords.append((char) 238);
                    dataMatrixEncoderContext.newEncodation = 3;
                    return;
                }
                dataMatrixEncoderContext.codewords.append((char) 239);
                dataMatrixEncoderContext.newEncodation = 2;
                return;
            }
            dataMatrixEncoderContext.codewords.append((char) 230);
            dataMatrixEncoderContext.newEncodation = 1;
            return;
        }
        // Characters above the ASCII range are written as the upper-shift codeword 235 followed by
        // the character code minus 127, so code 233 becomes 235 then 106.
        if (Preconditions2.isExtendedAscii(currentChar)) {
            dataMatrixEncoderContext.codewords.append((char) 235);
            dataMatrixEncoderContext.codewords.append((char) ((currentChar - 128) + 1));
            dataMatrixEncoderContext.pos++;
            return;
        }
        // Plain ASCII uses the character code plus one, so 'A' (65) becomes 66.
        dataMatrixEncoderContext.codewords.append((char) (currentChar + 1));
        dataMatrixEncoderContext.pos++;
    }
}
