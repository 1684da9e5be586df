/*
 * A value holder that is always present: isValid returns true and getValue returns the stored
 * reference. equals and hashCode defer to the reference, and toString prints it in the form
 * Optional.of(value).
 */
package unnamed;

public final class Present<T> extends ValueHolder2<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public final T getValue() {
        return this.reference;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            return this.reference.equals(((Present) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding a constant keeps this hash different from the plain hash of the reference.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        int length = valueOf.length();
        // The extra 13 covers the 12 characters of "Optional.of(" plus the closing parenthesis.
        return StringUtils2.concat(new StringBuilder(length + 13), "Optional.of(", valueOf, ")");
    }
}
