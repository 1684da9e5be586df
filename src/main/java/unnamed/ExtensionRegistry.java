package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A table of known extensions, keyed by containing type and field number.
 */
public class ExtensionRegistry {
  /** Construct a new, empty instance. */
  public ExtensionRegistry() {
    this.extensions = new HashMap<ExtensionRegistry.ExtensionKey, GeneratedMessageLite2.Extension<?, ?>>();
  }

  public final Map<ExtensionKey, GeneratedMessageLite2.Extension<?, ?>> extensions;

  /** Registers an extension under its containing type and field number. */
  public final void add(final GeneratedMessageLite2.Extension<?, ?> extension) {
    // A second extension with the same containing type and number replaces the first.
    extensions.put(new ExtensionRegistry.ExtensionKey(extension.containingTypeDefaultInstance,
                                                      extension.descriptor.number),
                   extension);
  }

  /** An empty registry, which contains no extensions. */
  public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

  /** Construct an empty instance backed by an immutable map. */
  public ExtensionRegistry(final boolean empty) {
    // The flag is ignored; the map is immutable, so add() on this instance throws
    // UnsupportedOperationException.
    this.extensions = Collections.<ExtensionKey, GeneratedMessageLite2.Extension<?, ?>>emptyMap();
  }

  /** Identifies an extension by containing type and field number. */
  public static final class ExtensionKey {
    public final Object target;
    public final int number;

    public ExtensionKey(Object target, int number) {
      this.target = target;
      this.number = number;
    }

    @Override
    public boolean equals(final Object obj) {
      if (! (obj instanceof ExtensionKey)) {
        return false;
      }
      final ExtensionKey other = (ExtensionKey) obj;
      // Containing type is compared by identity, not equals(), so only the same default instance
      // object matches.
      return target == other.target && number == other.number;
    }

    @Override
    public int hashCode() {
      // Identity hash agrees with the identity test in equals; e.g. identity hash 2 and number 5
      // give 2*65535+5 = 131075. Overflow just wraps.
      return System.identityHashCode(target) * ((1 << 16) - 1) + number;
    }
  }
};
