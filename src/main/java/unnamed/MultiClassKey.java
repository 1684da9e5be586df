/*
 * Serves as a value key made of two required classes and an optional third.
 */
package unnamed;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    /**
     * Leaves every field null; first and second must be assigned before equals or hashCode, which
     * dereference them.
     */
    public MultiClassKey() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && MultiClassKey.class == o.getClass()) {
            MultiClassKey multiClassKey = (MultiClassKey) o;
            // first and second are compared with equals directly, while third goes through
            // SizeChecker.bothNullOrEqual, matching hashCode's treatment of a null third as 0.
            if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second) || !SizeChecker.bothNullOrEqual(this.third, multiClassKey.third)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (31 * first + second) * 31 + third, with a null third counted as 0.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class<?> cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        // third is left out of the text.
        StringBuilder builder = StringUtils2.builderOf("MultiClassKey{first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append('}');
        return builder.toString();
    }
}
