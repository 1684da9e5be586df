/*
 * Immutable wrapper around a String whose equals, hashCode and toString all delegate to that
 * string, so two instances with equal text are equal. A null value makes equals and hashCode on
 * that instance throw NullPointerException.
 */
package unnamed;

public final class StringValue implements EqualityContract {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringValue)) {
            return false;
        }
        StringValue another = (StringValue) obj;
        return this.value.equals(another.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }
}
