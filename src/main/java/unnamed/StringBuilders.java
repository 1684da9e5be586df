/*
 * Static aliases for StringUtils2's builder helpers; each one forwards its arguments unchanged, so
 * behaviour changes only in StringUtils2.
 */
package unnamed;

/**
 * The string-building helpers of StringUtils2 under the names some call sites use.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * The five builder aliases below each return a new builder holding the parts in order, e.g.
     * create("a", 1) holds a1.
     */
    public static StringBuilder create(Object... parts) {
        return StringUtils2.newBuilder(parts);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return StringUtils2.newBuilder(parts);
    }

    public static StringBuilder of(Object... parts) {
        return StringUtils2.newBuilder(parts);
    }

    public static StringBuilder startWith(Object... parts) {
        return StringUtils2.newBuilder(parts);
    }

    public static StringBuilder startWithChar(Object... parts) {
        return StringUtils2.newBuilder(parts);
    }

    /**
     * Both append to the caller's builder and return its whole text, so the builder still holds
     * the parts afterwards.
     */
    public static String appendAndBuild(StringBuilder sb, Object... parts) {
        return StringUtils2.appendAndBuild(sb, parts);
    }

    public static String appendAndClose(StringBuilder sb, Object... parts) {
        return StringUtils2.appendAndClose(sb, parts);
    }
}
