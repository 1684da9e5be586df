package unnamed;

import java.security.MessageDigest;

/**
 * A set of {@link Option} values that also contributes to the disk cache key.
 */
public final class LoadOptions implements Key {
    /**
     * Equality, hash and digest depend only on these entries; the digest feeds each option's key
     * bytes and its value to that option's updater.
     */
    public final ArrayMap<Option<?>, Object> values = new HashCodeCachingMap<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size; i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = key.cacheKeyUpdater;
            // The key bytes are computed lazily and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    /**
     * Returns the value for the given {@link Option} or its default value if there is no value for the given
     * {@link Option}.
     *
     * @param option The option to check for.
     * @param <T> The type of the value.
     *
     * @see #containsKey(unnamed.Option)
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Option<T> option) {
        // containsKey is checked first so a stored null is returned as null; the default applies
        // only when the option is absent.
        return containsKey(option) ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    private boolean containsKey(Option<?> option) {
        return values.indexOf(option) >= 0;
    }

    public void merge(LoadOptions other) {
        // Entries of the other set are added to this one; the other set is not changed.
        values.putAll2(other.values);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same entries are equal and hash alike, so either can stand in as
        // a key.
        if (o instanceof LoadOptions) {
            LoadOptions other = (LoadOptions) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
