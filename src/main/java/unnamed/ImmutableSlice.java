package unnamed;

/**
 * List view of every second element of an array, starting at an offset.
 */
public final class ImmutableSlice extends fu9<Object> {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public ImmutableSlice(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    o16.m0(index, length);
    // Stride 2 means index 0 reads elements[offset] and index 3 reads elements[offset + 6]. The
    // array needs at least offset + 2 * length - 1 slots.
    return elements[2 * index + offset];
  }

  @Override
  public final int size() {
    return length;
  }
}
