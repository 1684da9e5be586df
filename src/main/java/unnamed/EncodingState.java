/*
 * Immutable snapshot of an encoder's progress: the tail of a linked token chain, the current mode,
 * the length of an open symbol run and the total bits spent. Each append returns a new state
 * linking fresh tokens onto the shared chain, so earlier states remain usable as alternatives.
 */
package unnamed;

import java.util.Objects;

public final class EncodingState {
    public static final EncodingState INITIAL = new EncodingState(EncodedToken.EMPTY, 0, 0, 0);
    public final int bitLength;
    public final int count;
    public final EncodedToken node;
    public final int mode;

    public EncodingState(EncodedToken node, int mode, int count, int bitLength) {
        this.node = node;
        this.mode = mode;
        this.count = count;
        this.bitLength = bitLength;
    }

    /**
     * Modes 2 and 4 first latch back to mode 0 via LATCH_TABLE, adding the latch width. Each
     * symbol then costs 18 bits at count 0 or 31, 9 at count 62 and 8 otherwise, so three symbols
     * cost 18 + 8 + 8 = 34 bits.
     */
    public EncodingState appendSymbol(int index) {
        EncodedToken node = this.node;
        int mode = this.mode;
        int bitLength = this.bitLength;
        if (mode == 4 || mode == 2) {
            int latch = ModeTables.LATCH_TABLE[mode][0];
            int latchBits = latch >> 16;
            mode = latch & 65535;
            Objects.requireNonNull(node);
            node = new BitsToken(node, mode, latchBits);
            bitLength += latchBits;
            mode = 0;
        }
        int count = this.count;
        // The bit cost of the next symbol depends on the current run length.
        int symbolBits = 18;
        if (count != 0 && count != 31) {
            symbolBits = count == 62 ? 9 : 8;
        }
        EncodingState encodingState = new EncodingState(node, mode, count + 1, bitLength + symbolBits);
        // A run reaching 2078 symbols is closed at once, with index + 1 as its end.
        return encodingState.count == 2078 ? encodingState.withRepeat(index + 1) : encodingState;
    }

    /**
     * Closes the open run as a ByteRunToken starting at index - count (index 10, count 3 starts at
     * 7); bits were already charged per symbol, so bitLength stays, and with no open run this
     * state is returned.
     */
    public EncodingState withRepeat(int index) {
        int count = this.count;
        if (count == 0) {
            return this;
        }
        EncodedToken node = this.node;
        Objects.requireNonNull(node);
        EncodedToken runToken = new ByteRunToken(node, index - count, count);
        return new EncodingState(runToken, this.mode, 0, this.bitLength);
    }

    public EncodingState appendWithMode(int mode, int value) {
        int bitLength = this.bitLength;
        EncodedToken node = this.node;
        int currentMode = this.mode;
        if (mode != currentMode) {
            int latch = ModeTables.LATCH_TABLE[currentMode][mode];
            int latchBits = latch >> 16;
            int latchCode = latch & 65535;
            Objects.requireNonNull(node);
            node = new BitsToken(node, latchCode, latchBits);
            bitLength += latchBits;
        }
        int valueBits = mode == 2 ? 4 : 5;
        Objects.requireNonNull(node);
        EncodedToken valueToken = new BitsToken(node, value, valueBits);
        return new EncodingState(valueToken, mode, 0, bitLength + valueBits);
    }


    public EncodingState appendWithLength(int mode, int value) {
        EncodedToken node = this.node;
        int currentMode = this.mode;
        // A shift keeps the current mode: its code takes 4 bits from mode 2, else 5, plus 5 value
        // bits, e.g. 9 in mode 2.
        int shiftBits = currentMode == 2 ? 4 : 5;
        int shiftCode = ModeTables.SHIFT_TABLE[currentMode][mode];
        Objects.requireNonNull(node);
        EncodedToken shiftToken = new BitsToken(node, shiftCode, shiftBits);
        EncodedToken valueToken = new BitsToken(shiftToken, value, 5);
        return new EncodingState(valueToken, this.mode, 0, this.bitLength + shiftBits + 5);
    }

    public boolean isCheaperThan(EncodingState other) {
        // Charges this state the latch to other's mode, plus 10 bits when other has an open run
        // and this has none or a longer one; ties count as cheaper.
        int bitLength = this.bitLength + (ModeTables.LATCH_TABLE[this.mode][other.mode] >> 16);
        int otherCount = other.count;
        if (otherCount > 0) {
            int ownCount = this.count;
            if (ownCount == 0 || ownCount > otherCount) {
                bitLength += 10;
            }
        }
        return bitLength <= other.bitLength;
    }

    @Override
    public String toString() {
        Object[] args = new Object[3];
        args[0] = ModeTables.MODE_NAMES[this.mode];
        args[1] = Integer.valueOf(this.bitLength);
        args[2] = Integer.valueOf(this.count);
        return String.format("%s bits=%d bytes=%d", args);
    }
}
