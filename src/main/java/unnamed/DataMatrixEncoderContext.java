/*
 * Tracks state while a message is turned into Data Matrix codewords: the message after the
 * ISO-8859-1 check, the read position, the codewords written so far, and the symbol chosen for
 * their count. hasMoreCharacters and getRemainingCharacters both stop skipAtEnd characters before
 * the end of message.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class DataMatrixEncoderContext {

    public final String message;

    public SymbolShapeHint shapeHint;

    public final StringBuilder codewords;

    public int position;

    public int pendingEncoding = -1;

    public wvb minDimension;

    public wvb maxDimension;

    public axb symbolInfo;

    public int skipAtEnd;

    public DataMatrixEncoderContext(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // getBytes replaces an unmappable character with '?', so a '?' byte whose source
            // character is not '?' marks a character outside ISO-8859-1. For example, "a€" gives
            // the bytes a and ?, and index 1 holds '€', so the constructor throws.
            if (c != '?' || str.charAt(sb.length()) == '?') {
                sb.append(c);
            } else {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.message = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(str.length());
    }

    public int getCodewordCount() {
        return this.codewords.length();
    }

    public char getCurrentChar() {
        return this.message.charAt(this.position);
    }

    public int getRemainingCharacters() {
        // Example: a length of 10, skipAtEnd 2 and position 3 give 10 - 2 - 3 = 5.
        return (this.message.length() - this.skipAtEnd) - this.position;
    }

    public boolean hasMoreCharacters() {
        return this.position < this.message.length() - this.skipAtEnd;
    }

    public void updateSymbolInfo() {
        ensureSymbolInfo(getCodewordCount());
    }

    // Looks up a larger symbol only when the current one cannot hold the given length.
    public void ensureSymbolInfo(int length) {
        axb current = this.symbolInfo;
        if (current == null || length > current.c) {
            this.symbolInfo = axb.i(length, this.shapeHint, this.minDimension, this.maxDimension, true);
        }
    }
}
