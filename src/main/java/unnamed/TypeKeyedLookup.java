/*
 * Fixed hash table from TypeKey to serializer, built once from a map and read by JavaType or by
 * Class. The constructor spreads entries over power-of-two buckets chained through Bucket.next.
 * Each lookup masks a hash to a slot and walks that chain. Both lookups skip entries whose key is
 * typed, so they return only untyped matches, or null when none is found.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.util.Map;

/**
 * A simple helper class that provides lookups of serializers by
 * {@link JavaType} or by {@link Class}.
 */
public final class TypeKeyedLookup
{
    public final Bucket[] mBuckets;

    public final int mMask;

    public TypeKeyedLookup(Map<TypeKey, TypeIdSerializer<Object>> mTypeToSerializer)
    {
        int size = mTypeToSerializer.size();
        // Table size: power of two, at least 8, covering twice the entries (or 1.25x above 64)
        int hashSize = ((size <= 64) ? (size+size) : (size + (size>>2)));
        // Example: 3 entries give hashSize 6 and a table of 8 (mask 7); 100 entries give 125 and a
        // table of 128 (mask 127); an empty map still gets 8.
        int alloc = 8;
        while (alloc < hashSize) {
            alloc += alloc;
        }
        mMask = (alloc - 1);
        Bucket[] buckets = new Bucket[alloc];
        for (Map.Entry<TypeKey, TypeIdSerializer<Object>> entry : mTypeToSerializer.entrySet()) {
            TypeKey key = entry.getKey();
            int slot = key._hashCode & mMask;
            // Each new bucket goes to the head of its slot's chain, so colliding entries are found
            // in reverse insertion order.
            buckets[slot] = new Bucket(buckets[slot], key, entry.getValue());
        }
        mBuckets = buckets;
    }

    public TypeIdSerializer<Object> findByType(JavaType type)
    {
        // The slot is the type's hash minus one, masked; an entry is reachable only if its key's
        // stored hash lands in the same slot.
        Bucket bucket = mBuckets[(type.hashCode() - 1) & mMask];
        if (bucket == null) {
            return null;
        }
        if (!bucket.isTyped && type.equals(bucket.javaType)) {
            return bucket.serializer;
        }
        while ((bucket = bucket.next) != null) {
            if (!bucket.isTyped && type.equals(bucket.javaType)) {
                return bucket.serializer;
            }
        }
        return null;
    }

    public TypeIdSerializer<Object> findByClass(Class<?> cls)
    {
        Bucket bucket = mBuckets[cls.getName().hashCode() & mMask];
        if (bucket == null) {
            return null;
        }
        if (bucket.rawType == cls && !bucket.isTyped) {
            return bucket.serializer;
        }
        while ((bucket = bucket.next) != null) {
            if (bucket.rawType == cls && !bucket.isTyped) {
                return bucket.serializer;
            }
        }
        return null;
    }

    /**
     * Entry of a hash chain.
     */
    public static final class Bucket
    {
        /**
         * Reference to next entry
         */
        public final Bucket next;

        public final TypeIdSerializer<Object> serializer;
        
        public final boolean isTyped;

        public final Class<?> rawType;
        public final JavaType javaType;

        public Bucket(Bucket next, TypeKey key, TypeIdSerializer<Object> serializer) {
            this.next = next;
            this.serializer = serializer;
            isTyped = key._isTyped;
            rawType = key._class;
            javaType = key._type;
        }
    }
}
