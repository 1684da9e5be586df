package unnamed;

/**
 * A marker interface that adds no members to ExtendedCallback and only gives such callbacks a
 * distinct type.
 */
public interface Tagged extends ExtendedCallback {
}
