/*
 * Factory that wraps a registry of primitives in a new Wrapped object on each call and reports
 * WrappedPrimitive as the type it produces.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Wraps a set of primitives into a {@link WrappedPrimitive}.
 */
public class PrimitiveWrapperFactory implements WrapperFactory {
  static {
    Logger.getLogger(PrimitiveWrapperFactory.class.getName());
  }

  public static final class Wrapped implements WrappedPrimitive {
    public Wrapped(final HandlerRegistry2<WrappedPrimitive> primitives) {
    }
  }

  @Override
  public final Object wrap(final HandlerRegistry2 primitives) {
    return new Wrapped(primitives);
  }

  @Override
  public final Class<WrappedPrimitive> getPrimitiveClass() {
    // Callers can use this class token to match this factory to WrappedPrimitive.
    return WrappedPrimitive.class;
  }
}
