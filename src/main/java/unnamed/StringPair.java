/*
 * Immutable pair of strings whose first value becomes null when ab5.v returns true for it.
 * Serialization writes a SerializationProxy through writeReplace, and the proxy's readResolve
 * rebuilds the pair through the constructor, so that rule applies again on read. equals compares
 * both fields with ab5.b, and hashCode XORs the field hashes, with null counting as 0.
 */
package unnamed;

import java.io.Serializable;

public class StringPair implements Serializable {
    public final String first;
    public final String second;

    public static class SerializationProxy implements Serializable {
        public final String first;
        public final String second;

        private SerializationProxy(String str, String str2) {
            this.first = str;
            this.second = str2;
        }

        private Object readResolve() {
            return new StringPair(this.first, this.second);
        }
    }

    public StringPair(String str, String str2) {
        this.first = ab5.v(str) ? null : str;
        this.second = str2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) obj;
        if (!(ab5.b(other.first, this.first) && ab5.b(other.second, this.second))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        String str = this.first;
        int i = 0;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.second;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Example: ("a", "a") hashes to 0 because equal hashes cancel, and ("a", "b") hashes the
        // same as ("b", "a").
        return hashCode ^ i;
    }

    private Object writeReplace() {
        return new SerializationProxy(this.first, this.second);
    }
}
