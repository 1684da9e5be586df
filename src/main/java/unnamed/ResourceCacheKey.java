/*
 * Cache key for a decoded, transformed resource. It combines source key, signature, target width
 * and height, an optional transformation, decoded class and options. a(MessageDigest) feeds these
 * into a digest in a fixed order. equals and hashCode use the same fields, and the byte array pool
 * takes part in none of them. toString lists the fields for reading.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements st {
    /**
     * Shared by all keys, this caches each decoded class's encoded name, so repeated digests skip
     * re-encoding.
     */
    public static final a20<Class<?>, byte[]> classBytesCache = new a20<>(50L);
    public final tv byteArrayPool;
    public final Class<?> decodedResourceClass;
    public final int height;
    public final ut options;
    public final st signature;
    public final st sourceKey;
    public final xt<?> transformation;
    public final int width;

    public ResourceCacheKey(tv byteArrayPool, st sourceKey, st signature, int width, int height, xt<?> transformation, Class<?> decodedResourceClass, ut options) {
        this.byteArrayPool = byteArrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Borrows an 8-byte array from the pool and returns it at the end. Width fills the first
        // four bytes and height the last four, big-endian as ByteBuffer writes by default.
        byte[] dimensions = this.byteArrayPool.c(8, byte[].class);
        ByteBuffer.wrap(dimensions).putInt(this.width).putInt(this.height).array();
        // The digest order is signature, source key, dimensions, transformation when present,
        // options, then class name. Changing it changes every digest produced.
        this.signature.a(messageDigest);
        this.sourceKey.a(messageDigest);
        messageDigest.update(dimensions);
        st transformationKey = this.transformation;
        if (transformationKey != null) {
            transformationKey.a(messageDigest);
        }
        this.options.a(messageDigest);
        byte[] resourceClassBytes = (byte[]) classBytesCache.a(this.decodedResourceClass);
        if (resourceClassBytes == null) {
            // The class name is encoded with the charset st.a, then stored for the next key of the
            // same class.
            resourceClassBytes = this.decodedResourceClass.getName().getBytes(st.a);
            classBytesCache.d(this.decodedResourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);
        this.byteArrayPool.put(dimensions);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey other = (ResourceCacheKey) o;
        // d20.b compares the transformations, which may be null; the other fields use equals
        // directly.
        if (this.height == other.height && this.width == other.width && d20.b(this.transformation, other.transformation) && this.decodedResourceClass.equals(other.decodedResourceClass) && this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature) && this.options.equals(other.options)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31 in the same order equals checks them. With
        // sourceKey and signature hashes 0, width 2 and height 3, this line gives 2 * 31 + 3 = 65.
        int result = (((((this.sourceKey.hashCode() * 31) + this.signature.hashCode()) * 31) + this.width) * 31) + this.height;
        xt<?> transformation2 = this.transformation;
        if (transformation2 != null) {
            result = (result * 31) + transformation2.hashCode();
        }
        return (((result * 31) + this.decodedResourceClass.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder append = StringUtils2.startBuilder("ResourceCacheKey{sourceKey=");
        append.append(this.sourceKey);
        append.append(", signature=");
        append.append(this.signature);
        append.append(", width=");
        append.append(this.width);
        append.append(", height=");
        append.append(this.height);
        append.append(", decodedResourceClass=");
        append.append(this.decodedResourceClass);
        append.append(", transformation='");
        append.append((Object) this.transformation);
        append.append('\'');
        append.append(", options=");
        append.append(this.options);
        append.append('}');
        return append.toString();
    }
}
