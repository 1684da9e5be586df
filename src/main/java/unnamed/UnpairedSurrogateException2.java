/*
 * Illegal-argument exception whose message names the index of an unpaired surrogate and the number
 * after "of".
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int i, int i2) {
        super(StringUtils2.format(54, "Unpaired surrogate at index ", i, " of ", i2));
    }
}
