package unnamed;

/**
 * Type for a FrozenList of Long values, adding no methods.
 */
public interface LongKeyStore extends FrozenList<Long> {
}
