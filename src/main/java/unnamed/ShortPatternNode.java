/*
 * Node holding a value and a bit count as shorts. It is written through writer.c and printed as a
 * binary string.
 */
package unnamed;

public final class ShortPatternNode extends kwb {
  public final short high;
  public final short low;

  public ShortPatternNode(kwb previous, int value, int numBits) {
    super(previous);
    this.high = (short)value;
    this.low = (short)numBits;
  }

  @Override
  public void a(lwb writer, byte[] encoding) {
    writer.c(this.high, this.low);
  }

  @Override
  public String toString() {
    // Masks the value to its low bits and sets bit low as a leading 1 so leading zeros print, then
    // drops that 1. For example, high 5 and low 4 give 10101, shown as <0101>.
    int printedBits = high & (1 << low) - 1 | (1 << low) | (1 << this.low);
    String result = Integer.toBinaryString(printedBits);
    return '<' + result.substring(1) + '>';
  }
}
