/*
 * Reusable holder for one sample: a ByteBuffer of data, a time in microseconds, bit flags and an
 * extras object created once in the constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SampleBuffer {

  public final SampleExtras extras;
  public int flags;
  public ByteBuffer data;
  public long timeUs;

  public SampleBuffer() {
    this.extras = new SampleExtras();
  }

  /**
   * Clears the flags and resets the buffer's position and limit so it can be reused; the stored
   * bytes, timeUs and extras stay as they are.
   */
  public final void clear2() {
    this.flags = 0;
    ByteBuffer data = this.data;
    if (data != null) {
      data.clear();
    }
  }

  public final boolean isEncrypted() {
    return this.hasFlag(4);
  }

  public final boolean hasFlag(int flag) {
    // True only when every bit of flag is set; for example, flags 5 with flag 4 gives true, and
    // flags 5 with flag 6 gives false.
    boolean result = (this.flags & flag) == flag ? true : false;
    return result;
  }

  public final ByteBuffer ensureCapacity(int requiredCapacity) {
    int capacity;
    ByteBuffer data = this.data;
    if(data == null) {
      // With no buffer allocated yet, the capacity counts as 0.
      capacity = 0;
    }
    else {
      capacity = data.capacity();
    }

    StringBuilder message = new StringBuilder(44);
    message.append("Buffer too small (");
    message.append(capacity);
    message.append(" < ");
    message.append(requiredCapacity);
    message.append(")");
    throw new IllegalStateException(message.toString());
  }
}
