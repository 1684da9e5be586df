/*
 * Arithmetic tables for a binary finite field. The constructor fills expTable by repeated doubling
 * reduced with primitive, then inverts it into logTable. multiply adds logarithms modulo size - 1.
 * Six shared instances are built at class load.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField GF1024;
    public static final GaloisField GF16;
    public static final GaloisField GF256 = new GaloisField(285, 256, 0);
    public static final GaloisField GF256Alt;
    public static final GaloisField GF4096;
    public static final GaloisField GF64;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    static {
        GF4096 = new GaloisField(0x1069, 4096, 1);
        GF1024 = new GaloisField(1033, 1024, 1);
        GF256Alt = new GaloisField(301, 256, 1);
        GF64 = new GaloisField(67, 64, 1);
        GF16 = new GaloisField(19, 16, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // Each step doubles x and, on reaching size, XORs in primitive and masks to size - 1. In
        // GF16 (primitive 19), 8 doubles to 16, then (16 ^ 19) & 15 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & size - 1;
            }
        }

        // logTable[0] is never set from a power, so multiply must test for zero operands before
        // any lookup.
        for (int i = 0; i < size - 1; ++i) {
            this.logTable[this.expTable[i]] = i;
        }

        this.zero = new GaloisPolynomial(this, new int[]{0});
        new GaloisPolynomial(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        // In GF16, log 8 = 3 and log 3 = 4, so multiply(8, 3) = expTable[7] = 11.
        return a != 0 && b != 0 ? this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)] : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GF(0x");
        builder.append(Integer.toHexString(this.primitive));
        builder.append(',');
        return StringUtils2.buildString(builder, this.size, ')');
    }
}
