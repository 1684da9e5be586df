/*
 * Its digest is the source key's digest followed by the signature's, so swapping the two parts
 * changes the digest. equals compares both parts and hashCode mixes both hashes, which keeps the
 * two consistent.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * Cache key combining a source key with a signature.
 */
public final class DataCacheKey implements CacheKey {
  public final CacheKey sourceKey;
  public final CacheKey signature;

  public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    sourceKey.updateDigest(messageDigest);
    signature.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Example: source hash 1 and signature hash 2 give 31 * 1 + 2 = 33.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return Outlines.newBuilder("DataCacheKey{sourceKey=").append(sourceKey).append(", signature=").append(signature).append('}').toString();
  }
}
