/*
 * Caches serializers by exact Class in small immutable maps that grow by returning a new map on
 * each add. The sizes go from empty to one entry, then two, then an array of three up to eight.
 * findAndAddSerializer gets a serializer from the provider and returns it together with the grown
 * map, which the caller must keep in place of the old one. Each map copies _neverFlush from the
 * map it grows from, and that flag decides what happens once eight entries are held.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.util.Arrays;

public abstract class SerializerCache
{
    /**
     * Carried unchanged along a chain from its starting map, and read only when a
     * MultiSerializerMap already holds eight entries.
     */
    public final boolean _neverFlush;

    public SerializerCache(SerializerCache serializerCache)
    {
        _neverFlush = serializerCache._neverFlush;
    }

    public SerializerCache(boolean flag)
    {
        _neverFlush = flag;
    }

    public abstract SerializerCache withSerializer(Class<?> newType, TypeIdSerializer<Object> newSerializer);

    /**
     * Does not look for an existing entry first, so adding a type again stores a second pair
     * unless the map is full. Lookups then return the earlier serializer, because every map checks
     * its entries in insertion order.
     */
    public final SerializerAndMap findAndAddSerializer(final JavaType type, SerializerProvider serializerProvider, PropertyInfo propertyInfo)
    {
        TypeIdSerializer<Object> serializer = serializerProvider.x(type, propertyInfo);
        // The key is the raw class of the JavaType, so two generic types over the same class map
        // to the same key.
        return new SerializerAndMap(serializer, withSerializer(type._class, serializer));
    }

    public abstract TypeIdSerializer<Object> findSerializer(Class<?> targetType);

    /**
     * One class-to-serializer pair, the element type of MultiSerializerMap's array.
     */
    public static final class TypedSerializer
    {
        public final Class<?> type;
        public final TypeIdSerializer<Object> serializer;

        public TypedSerializer(Class<?> type, TypeIdSerializer<Object> typeSerializer)
        {
            super();
            this.type = type;
            this.serializer = typeSerializer;
        }
    }

    /**
     * Result of findAndAddSerializer: the serializer to use now, and the map to use from then on.
     */
    public static final class SerializerAndMap
    {
        public final TypeIdSerializer<Object> serializer;
        public final SerializerCache map;

        public SerializerAndMap(TypeIdSerializer<Object> typeSerializer, SerializerCache serializerCache)
        {
            super();
            this.serializer = typeSerializer;
            this.map = serializerCache;
        }
    }

    public static final class EmptySerializerMap
        extends SerializerCache
    {
        /**
         * Shared starting point with _neverFlush false, so every chain grown from it stops adding
         * entries once eight are held.
         */
        public static final EmptySerializerMap EMPTY = new EmptySerializerMap(false);

        public EmptySerializerMap(boolean shared)
        {
            super(shared);
        }

        @Override
        public SerializerCache withSerializer(Class<?> newType, TypeIdSerializer<Object> newSerializer)
        {
            return new SingleSerializerMap(this, newType, newSerializer);
        }

        @Override
        public TypeIdSerializer<Object> findSerializer(Class<?> targetType)
        {
            // Holds nothing, so every lookup misses.
            return null;
        }
    }

    public static final class SingleSerializerMap
        extends SerializerCache
    {
        public final Class<?> type;
        public final TypeIdSerializer<Object> serializer;

        public SingleSerializerMap(SerializerCache sc, Class<?> type, TypeIdSerializer<Object> typeSerializer)
        {
            super(sc);
            this.type = type;
            this.serializer = typeSerializer;
        }

        @Override
        public SerializerCache withSerializer(Class<?> newType, TypeIdSerializer<Object> newSerializer)
        {
            return new DualSerializerMap(this, this.type, this.serializer, newType, newSerializer);
        }

        @Override
        public TypeIdSerializer<Object> findSerializer(Class<?> targetType)
        {
            // Classes are compared by identity, so a subclass of the stored type does not match.
            if (targetType == this.type)
            {
                return this.serializer;
            }
            return null;
        }
    }

    public static final class DualSerializerMap
        extends SerializerCache
    {
        public final Class<?> type1;
        public final TypeIdSerializer<Object> serializer1;
        public final Class<?> type2;
        public final TypeIdSerializer<Object> serializer2;

        public DualSerializerMap(SerializerCache serializerCache, Class<?> type1, TypeIdSerializer<Object> typeSerializer1, Class<?> type2, TypeIdSerializer<Object> typeSerializer2)
        {
            super(serializerCache);
            this.type1 = type1;
            this.serializer1 = typeSerializer1;
            this.type2 = type2;
            this.serializer2 = typeSerializer2;
        }

        @Override
        public SerializerCache withSerializer(Class<?> newType, TypeIdSerializer<Object> newSerializer)
        {
            // The two existing pairs stay first and the new one goes third, which keeps insertion
            // order for lookups.
            TypedSerializer[] entries = new TypedSerializer[]
            {
                new TypedSerializer(type1, serializer1),
                new TypedSerializer(type2, serializer2),
                new TypedSerializer(newType, newSerializer)
            };
            return new MultiSerializerMap(this, entries);
        }

        @Override
        public TypeIdSerializer<Object> findSerializer(Class<?> targetType)
        {
            if (targetType == this.type1)
            {
                return this.serializer1;
            }
            if (targetType == this.type2)
            {
                return this.serializer2;
            }
            return null;
        }
    }

    public static final class MultiSerializerMap
        extends SerializerCache
    {
        public final TypedSerializer[] entries;

        public MultiSerializerMap(SerializerCache serializerCache, TypedSerializer[] entries)
        {
            super(serializerCache);
            this.entries = entries;
        }

        @Override
        public SerializerCache withSerializer(Class<?> newType, TypeIdSerializer<Object> newSerializer)
        {
            TypedSerializer[] entries = this.entries;
            int len = entries.length;
            // At eight entries no pair is appended. With _neverFlush true the result is a
            // one-entry map holding only the new pair, and the eight old pairs are dropped. With
            // it false the same map comes back and the new serializer is not cached, though
            // findAndAddSerializer still returns it.
            if (len == 8)
            {
                // Full: start over with the new entry only if allowed, otherwise stop caching
                return this._neverFlush ? new SingleSerializerMap(this, newType, newSerializer) : this;
            }
            // Copies into a fresh array one slot longer, e.g. four entries become five, so the map
            // being grown keeps its own array unchanged.
            entries = Arrays.copyOf(entries, len + 1);
            entries[len] = new TypedSerializer(newType, newSerializer);
            return new MultiSerializerMap(this, entries);
        }

        @Override
        public TypeIdSerializer<Object> findSerializer(Class<?> targetType)
        {
            // Linear scan in insertion order; the first matching class wins, and a miss returns
            // null.
            for (TypedSerializer entry : this.entries)
            {
                if (entry.type == targetType)
                {
                    return entry.serializer;
                }
            }
            return null;
        }
    }
}
