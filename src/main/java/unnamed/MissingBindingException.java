/*
 * Unsupported-operation exception whose message puts "Missing " before the dependency key's text;
 * a null key prints as null.
 */
package unnamed;

public final class MissingBindingException extends UnsupportedOperationException {
    public final Feature2 dependencyKey;

    public MissingBindingException(final Feature2 dependencyKey) {
        this.dependencyKey = dependencyKey;
    }

    @Override
    public final String getMessage() {
        final String value = String.valueOf(this.dependencyKey);
        return StringUtils2.q(value.length() + 8, "Missing ", value);
    }
}
