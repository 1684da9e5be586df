/*
 * String-to-string transformation, with a shared identity instance and a chained form that
 * composes two transformers.
 */
package unnamed;

import java.io.Serializable;

public abstract class StringTransformer {
    /**
     * Shared transformer that returns its input unchanged, null included.
     */
    public static final StringTransformer IDENTITY = new IdentityStringTransformer();

    public abstract String transform(String str);

    public static class ChainedStringTransformer extends StringTransformer implements Serializable {
        public final StringTransformer first;
        public final StringTransformer second;

        public ChainedStringTransformer(StringTransformer first, StringTransformer second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public String transform(String input) {
            // The second transformer runs first: if first uppercases and second trims, " ab "
            // becomes "AB".
            return first.transform(second.transform(input));
        }

        @Override
        public String toString() {
            return StringUtils2.builderOf("[ChainedTransformer(").append(first).append(", ").append(second).append(")]").toString();
        }
    }

    public static final class IdentityStringTransformer extends StringTransformer implements Serializable {
        @Override
        public String transform(String input) {
            return input;
        }
    }
}
