/*
 * Pairs an object compared by reference with an int index, so distinct but equal objects stay
 * separate keys in a hash map.
 */
package unnamed;

public final class IdentityKey {
    public final Object identity;
    public final int index;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IdentityKey)) {
            return false;
        } else {
            IdentityKey key = (IdentityKey)object;
            return identity == key.identity && index == key.index;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash so hashing agrees with the == test in equals.
        return System.identityHashCode(identity) * 65535 + index;
    }

    public IdentityKey(Object obj, int idx) {
        identity = obj;
        index = idx;
    }
}
