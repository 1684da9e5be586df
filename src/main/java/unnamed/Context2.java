/*
 * An immutable map from typed keys to values, compared and hashed by content. Builder starts from
 * an existing Context2 (EMPTY for builder()), records puts in a lazily created IdentityHashMap,
 * and on build adds each base entry whose key was not put, then wraps the result in a new
 * Context2. A build with no puts returns the base unchanged. Keys match by identity, since Key2
 * does not override equals.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public final class Context2 {
    public static final Context2 EMPTY = new Context2(Collections.emptyMap());
    public final Map<Key2<?>, Object> values;

    @Override
    public int hashCode() {
        int i = 0;
        for (Map.Entry<Key2<?>, Object> entry : this.values.entrySet()) {
            i += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return i;
    }

    public Context2(Map<Key2<?>, Object> map) {
        this.values = map;
    }

    public static Builder builder() {
        return new Builder(EMPTY);
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Context2.class != obj.getClass()) {
            return false;
        }
        Context2 other = (Context2) obj;
        // Checking sizes first means the loop below, which only walks this map, also rules out
        // extra keys in the other map.
        if (this.values.size() != other.values.size()) {
            return false;
        }
        for (Map.Entry<Key2<?>, Object> entry : this.values.entrySet()) {
            // The containsKey check tells a missing key apart from a key mapped to null, which get
            // alone cannot.
            if (!other.values.containsKey(entry.getKey())) {
                return false;
            }
            if (!Preconditions2.equal(entry.getValue(), other.values.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return this.values.toString();
    }

    /**
     * Has no equals override, so two keys with the same name are still different keys; the name is
     * used only by toString.
     */
    public static final class Key2<T> {
        public final String name;

        public Key2(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public static final class Builder {
        public Context2 base;
        public Map<Key2<?>, Object> overrides;

        public Builder(Context2 base) {
            this.base = base;
        }

        public Context2 build() {
            if (this.overrides != null) {
                // Base entries fill only keys that were not put, so put values win: base {a=1,
                // b=2} with put(a, 3) builds {a=3, b=2}.
                for (Map.Entry<Key2<?>, Object> entry : this.base.values.entrySet()) {
                    if (!this.overrides.containsKey(entry.getKey())) {
                        this.overrides.put(entry.getKey(), entry.getValue());
                    }
                }
                this.base = new Context2(this.overrides);
                // Reset so that a later put starts a fresh map instead of changing the map now
                // held by the built Context2.
                this.overrides = null;
            }
            return this.base;
        }

        public <T> Builder put(Key2<T> key, T value) {
            if (this.overrides == null) {
                // Created on the first put with capacity 1.
                this.overrides = new IdentityHashMap<>(1);
            }
            this.overrides.put(key, value);
            return this;
        }
    }
}
