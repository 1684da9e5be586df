/*
 * Transforms each input by joining the fixed prefix and the source through StringUtils2.join.
 * toString shows the prefix in the form [PrefixTransformer('prefix')].
 */
package unnamed;

public final class PrefixTransformer extends StringTransformer {
    public final String prefix;

    public PrefixTransformer(String prefix) {
        super();
        this.prefix = prefix;
    }

    @Override
    public String transform(String source) {
        return StringUtils2.join(new StringBuilder(), this.prefix, source);
    }

    @Override
    public String toString() {
        return StringUtils2.join(StringUtils2.newBuilder("[PrefixTransformer('"), this.prefix, "')]");
    }
}
