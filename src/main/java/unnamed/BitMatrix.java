/*
 * A width-by-height grid of bytes stored by row, so bits[y][x] is column x of row y. get, set and
 * setBoolean all index y first. toString draws the grid as text with two characters per cell.
 */
package unnamed;

import java.lang.reflect.Array;

public final class BitMatrix {
    public final int height;
    public final byte[][] bits;
    public final int width;

    public BitMatrix(int width, int height) {
        // Array.newInstance with (height, width) creates height rows of width bytes each, all
        // starting at 0.
        this.bits = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return this.bits[y][x];
    }

    public void set(int x, int y, int value) {
        // Only the low 8 bits are kept, so set(0, 0, 257) stores 1.
        this.bits[y][x] = (byte) value;
    }

    public void setBoolean(int x, int y, boolean value) {
        this.bits[y][x] = value ? (byte) 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] row = this.bits[y];
            for (int x = 0; x < this.width; x++) {
                byte b = row[x];
                // 0 prints " 0", 1 prints " 1" and any other byte prints two spaces; a 2x1 grid
                // holding 1 and 2 gives " 1  " and a newline.
                if (b == 0) {
                    sb.append(" 0");
                } else if (b != 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
