/*
 * Illegal-argument exception whose message gives the index of an unpaired surrogate and the length
 * of the input.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
      super(StringUtils2.concat(54, "Unpaired surrogate at index ", index, " of ", length));
    }
  }
