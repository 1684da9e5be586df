package unnamed;

/**
 * A thread-safe double-checked locking {@link Provider} that creates its instance only once.
 *
 * @param <T> the type of instance this provides
 */
public final class DoubleCheck<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  /**
   * Both fields are volatile, so a value written under the lock is seen by the unsynchronized
   * first read.
   */
  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = this.instance;
    // The lock is taken only while the value is still unset.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          // The delegate can re-enter get on the same thread, since synchronized is reentrant, and
          // store an instance first. checkCircularity keeps that instance only if it is the same
          // object.
          result = delegate.get();
          this.instance = checkCircularity(this.instance, result);
          // The delegate is no longer needed once the instance exists
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Throws if a re-entrant call already stored an instance different from the new one.
   */
  public static Object checkCircularity(Object currentInstance, Object newInstance) {
    if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely "
              + "due to a circular dependency.");
    }
    return newInstance;
  }
}
