/*
 * Provides a single shared BuiltIns instance, built eagerly in the static initializer on its own
 * lock-based storage manager and initialized at construction. Its annotation provider accepts
 * every function.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltIns extends BuiltIns {
  public FallbackBuiltIns() {
    super(new LockBasedStorageManager("FallbackBuiltIns"));
    initialize(true);
  }

  public static final FallbackBuiltIns NONE = null;
  public static final BuiltIns INSTANCE;
  static {
    FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns();
    INSTANCE = fallbackBuiltIns;
  }

  @Override public FunctionFilter getAnnotationProvider() {
    return FunctionFilter.AcceptAllFilter.INSTANCE;
  }
  }
