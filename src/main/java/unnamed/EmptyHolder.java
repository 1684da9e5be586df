package unnamed;

/**
 * Holder of empty Tag instance
 *
 * @see Tag
 */
public final class EmptyHolder {

    /**
     * A single shared instance, built once with 0L and two null values.
     */
    public static final Tag EMPTY = new Tag(0L, null, null);

}
