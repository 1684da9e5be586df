/*
 * Key for an arbitrary non-null object. Equality and hashCode delegate to that object, and the
 * digest receives the bytes of its toString() encoded with CHARSET.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    this.object = Objects.requireNonNull(object, "Argument must not be null");
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Two objects that are not equal but print the same text add identical bytes to the digest.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{object=" + object + '}';
  }
}
