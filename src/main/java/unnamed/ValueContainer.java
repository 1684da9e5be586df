package unnamed;

/** A holder of one value, empty until it is set (NewInstanceFactory2 makes a new one each time). */
public final class ValueContainer<T> {
    public T value;
}
