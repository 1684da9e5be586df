/*
 * Holds a byte array and compares by content: equals checks the length and then each byte, and
 * hashCode computes a length-seeded polynomial hash once and caches it in a volatile field.
 * copyFromUtf8 builds an instance from a string's UTF-8 bytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ByteString {

  public final byte[] bytes;

  // Did I just implement memoization?! You bet.
  public volatile int hash = 0;

  public ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  public static final ByteString EMPTY = new ByteString(new byte[0]);

  public static ByteString copyFromUtf8(String text) {
    try {
      return new ByteString(text.getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("UTF-8 not supported.", e);
    }
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ByteString)) {
      return false;
    }

    ByteString s = (ByteString) o;
    int size = bytes.length;

    if (size != s.bytes.length) {
      return false;
    }

    byte[] o1 = bytes;
    byte[] o2 = s.bytes;

    for (int i = 0; i < size; i++) {
      if (o1[i] != o2[i]) {
        return false;
      }
    }
    return true;
  }

  @Override public int hashCode() {
    int h = hash;
    // Zero means not yet computed, so a real result of 0 is stored as 1. Example: bytes {1} start
    // at h=1 and give 1*31+1=32.
    if (h == 0) {
      byte[] bs = bytes;
      h = bs.length;
      for (byte b : bs) {
        h = h * 31 + b;
      }
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }
}
