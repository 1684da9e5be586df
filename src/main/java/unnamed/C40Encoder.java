/*
 * Turns message characters into values 0 through 39 and flushes every three values as one triplet
 * through the base Encoder, reporting itself as mode 3. After each full triplet a look-ahead test
 * decides whether to stay in this mode; any other answer stops the loop and requests mode 0.
 * finish refreshes symbol capacity, gives back unflushed characters, and may append a closing
 * codeword.
 */
package unnamed;

public final class C40Encoder extends Encoder {
    @Override
    public int getEncodingMode() {
        return 3;
    }

    @Override
    public void encode(DataMatrixEncoderContext dataMatrixEncoderContext) {
        StringBuilder tempSb = new StringBuilder();
        while (dataMatrixEncoderContext.hasMoreCharacters()) {
            char c = dataMatrixEncoderContext.getCurrentChar();
            dataMatrixEncoderContext.pos++;

            encodeChar(c, tempSb);

            // Only a full group of three is written, so up to two values can remain buffered when
            // the loop ends.
            if ((tempSb.length() % 3) == 0) {
                Encoder.writeNextTriplet(dataMatrixEncoderContext, tempSb);

                if (EncodingUtils.lookAheadTest(dataMatrixEncoderContext.msg, dataMatrixEncoderContext.pos, getEncodingMode()) != getEncodingMode()) {
                    dataMatrixEncoderContext.newEncodation = 0;
                    break;
                }
            }
        }
        finish(dataMatrixEncoderContext, tempSb);
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        if (c == '\r') {
            sb.append('\0');
        } else if (c == ' ') {
            sb.append('\3');
        } else if (c == '*') {
            sb.append('\1');
        } else if (c == '>') {
            sb.append('\2');
        } else if (c >= '0' && c <= '9') {
            // Digits map to 4 through 13, so '7' (55) gives 55 - 48 + 4 = 11.
            sb.append((char) (c - 48 + 4));
        } else if (c >= 'A' && c <= 'Z') {
            // Letters map to 14 through 39, so 'C' (67) gives 67 - 65 + 14 = 16.
            sb.append((char) (c - 65 + 14));
        } else {
            EncodingUtils.illegalCharacter(c);
            throw null;
        }
        return 1;
    }

    @Override
    public void finish(DataMatrixEncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
        int count = buffer.length();
        // The zero to two buffered values were never written, so pos moves back by that count and
        // those characters are read again by whichever encoder runs next.
        context.pos -= count;
        // The codeword is skipped only when remaining characters equal available space and both
        // are at most 1; remaining 1 with available 1 skips it, remaining 0 with available 2
        // appends it.
        if (context.getRemainingCharacters() > 1 ||
                available > 1 ||
                context.getRemainingCharacters() != available) {
            context.codewords.append('\u00fe');
        }
        if (context.newEncodation >= 0) {
            return;
        }
        context.newEncodation = 0;
    }
}
