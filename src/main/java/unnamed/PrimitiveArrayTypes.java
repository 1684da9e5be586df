/*
 * Provides zero-filled primitive arrays through one ArrayFactory subclass per primitive type, with
 * a field for each factory that starts out null. wrapArray gives any array an object whose equals
 * compares elements instead of identity.
 */
package unnamed;

import java.lang.reflect.Array;

public final class PrimitiveArrayTypes {
  // Described as an ArrayFactory, but for primitive types
  public BooleanArrayFactory booleanFactory = null;
  public ByteArrayFactory byteFactory = null;
  public ShortArrayFactory shortFactory = null;
  public IntArrayFactory intFactory = null;
  public LongArrayFactory longFactory = null;
  public FloatArrayFactory floatFactory = null;
  public DoubleArrayFactory doubleFactory = null;

  // Wraps an array in an object whose equals() compares array contents
  public static Object wrapArray(final Object array) {

    // Class and length are taken once at wrap time, but elements are read again on each equals
    // call, so later writes to the array are seen. A non-array argument makes Array.getLength
    // throw here.
    final Class type = array.getClass();

    final int length = Array.getLength(array);

    return new Object() {

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        // other is checked against the wrapped array's class, so it must itself be an array of
        // that type before any elements are compared.
        if (!TypeNames.isInstance(other, type)) {
          return false;
        }
        if (Array.getLength(other) != length) {
          return false;
        }

        for (int j = 0; j < length; ++j) {
          Object value0 = Array.get(array, j);

          Object value1 = Array.get(other, j);
          // Array.get boxes primitive elements, so int[]{1, 2} matches another int[]{1, 2} through
          // Integer.equals; two null elements also count as equal.
          if (value0 != value1 && (value0 == null || !value0.equals(value1))) {
            return false;
          }
        }

        return true;
      }
    };
  }

  public static final class ShortArrayFactory extends ArrayFactory<short[]> {
    @Override
    public Object newArray(int size) {
      // Each factory returns a new zero-filled array, and a negative size throws
      // NegativeArraySizeException.
      return new short[size];
    }
  }

  public static final class BooleanArrayFactory extends ArrayFactory<boolean[]> {
    @Override
    public Object newArray(int size) {
      return new boolean[size];
    }
  }

  public static final class ByteArrayFactory extends ArrayFactory<byte[]> {
    @Override
    public Object newArray(int size) {
      return new byte[size];
    }
  }

  public static final class IntArrayFactory extends ArrayFactory<int[]> {
    @Override
    public Object newArray(int size) {
      return new int[size];
    }
  }

  public static final class LongArrayFactory extends ArrayFactory<long[]> {
    @Override
    public Object newArray(int size) {
      return new long[size];
    }
  }

  public static final class FloatArrayFactory extends ArrayFactory<float[]> {
    @Override
    public Object newArray(int size) {
      return new float[size];
    }
  }

  public static final class DoubleArrayFactory extends ArrayFactory<double[]> {
    @Override
    public Object newArray(int size) {
      return new double[size];
    }
  }
}
