/*
 * Maps a Class to a Name built from its simple name. It returns null when that simple name is not
 * a valid identifier.
 */
package unnamed;

public final class SimpleNameMapper extends LambdaBase implements ProviderDelegate {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    public SimpleNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Class clazz = (Class) o;
        // A null argument fails here rather than at getSimpleName.
        Intrinsics.checkNotNull(clazz, "");
        String simpleName = clazz.getSimpleName();
        final boolean valid = Name.isValidIdentifier(simpleName);
        final Name none = null;
        if (!valid) {
            simpleName = null;
        }
        return simpleName != null ? Name.identifier(simpleName) : none;
    }
}
