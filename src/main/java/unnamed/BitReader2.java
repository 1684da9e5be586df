/*
 * Reads bit fields most-significant bit first from a byte array, stepping over each 0x03 byte that
 * follows two zero bytes, and decodes Exp-Golomb codes from those bits. The cursor is a byte index
 * plus a bit offset inside that byte; readBits and skipBits move it and then call checkInvariants,
 * and the Exp-Golomb readers are built only from readBit and readBits.
 */
package unnamed;

public final class BitReader2 {
    public byte[] data;
    public int bytePos;
    public int bitPos;
    /**
     * End index compared directly with bytePos, so it is an absolute position and not a count from
     * initialPos.
     */
    public int limit;

    public BitReader2(byte[] data, int initialPos, int length) {
        this.bytePos = initialPos;
        this.data = data;
        this.limit = length;
        this.bitPos = 0;
        checkInvariants();
    }

    /**
     * Valid means bytePos is non-negative, bitPos is 0 to 7, and bytePos is before limit or
     * exactly at limit with bitPos 0; the result goes to o16.p.
     */
    public void checkInvariants() {
        int pos = this.bytePos;
        boolean valid;
        if (pos >= 0) {
            int bits = this.bitPos;
            if (bits >= 0 && bits < 8) {
                int end = this.limit;
                valid = pos < end || pos == end && bits == 0;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        o16.p(valid);
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int numBits) {
        int result = 0;
        if (numBits == 0) {
            return 0;
        }

        int fullBytes = numBits / 8;
        for (int b = 0; b < fullBytes; b++) {
            // Skip the emulation prevention byte when advancing to the next byte
            int nextPos = isEmulationPrevention(this.bytePos + 1) ? this.bytePos + 2 : this.bytePos + 1;
            int bits = this.bitPos;
            int byteValue;
            // With a bit offset one output byte straddles two source bytes: for bitPos 3 the low
            // five bits of this byte and the top three bits of the next byte are joined.
            if (bits != 0) {
                int high = (this.data[this.bytePos] & 0xFF) << bits;
                byteValue = (this.data[nextPos] & 0xFF) >>> 8 - bits | high;
            } else {
                byteValue = this.data[this.bytePos];
            }
            numBits -= 8;
            result |= (byteValue & 0xFF) << numBits;
            this.bytePos = nextPos;
        }

        if (numBits > 0) {
            // The remaining 1 to 7 bits may cross a byte boundary: for bitPos 6 and 4 bits,
            // endBitPos is 10, so two bits come from each byte, masked to 0x0F, leaving bitPos 2.
            int endBitPos = this.bitPos + numBits;
            byte mask = (byte) (255 >> 8 - numBits);
            int nextPos = isEmulationPrevention(this.bytePos + 1) ? this.bytePos + 2 : this.bytePos + 1;
            int pos = this.bytePos;

            if (endBitPos > 8) {
                int high = (this.data[pos] & 0xFF) << endBitPos - 8;
                result = mask & ((this.data[nextPos] & 0xFF) >> 16 - endBitPos | high) | result;
                this.bytePos = nextPos;
            } else {
                result = mask & (this.data[pos] & 0xFF) >> 8 - endBitPos | result;
                // Ending exactly on a byte boundary advances to the next byte so bitPos can return
                // to 0.
                if (endBitPos == 8) {
                    this.bytePos = nextPos;
                }
            }

            this.bitPos = endBitPos % 8;
        }
        checkInvariants();
        return result;
    }

    public void skipBits(int numBits) {
        int oldBytePos = this.bytePos;
        this.bytePos = numBits / 8 + oldBytePos;
        this.bitPos = numBits % 8 + this.bitPos;
        if (this.bitPos > 7) {
            this.bytePos++;
            this.bitPos -= 8;
        }

        // Each escape byte passed over pushes the end position one byte further.
        for (int pos = oldBytePos + 1; pos <= this.bytePos; pos++) {
            if (isEmulationPrevention(pos)) {
                this.bytePos++;
                pos += 2;
            }
        }
        checkInvariants();
    }

    // True for the 0x03 byte of a 0x00 0x00 0x03 escape sequence
    public boolean isEmulationPrevention(int i) {
        if (2 <= i && i < this.limit && this.data[i] == 3 && this.data[i - 2] == 0 && this.data[i - 1] == 0) {
            return true;
        }
        return false;
    }

    /**
     * Counts n zeros before the first 1, then adds n more bits to 2^n - 1: bits 00101 give n = 2
     * and 3 + 1 = 4.
     */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * Code numbers 0, 1, 2, 3, 4 map to 0, 1, -1, 2, -2: odd codes are positive, even codes
     * negative.
     */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        int sign = codeNum % 2 == 0 ? -1 : 1;
        return (codeNum + 1) / 2 * sign;
    }
}
