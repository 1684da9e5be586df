package unnamed;

import io.opencensus.trace.Span;

/**
 * Names spans. A default implementation is provided.
 */
public abstract class SpanNameFactory {

  /**
   * Shared default instance; the class holds no state.
   */
  public static final DefaultSpanNameFactory DEFAULT = new DefaultSpanNameFactory();

  /**
   * Creates a new named entity for a span.
   *
   * @param name The name of the current span.
   * @param parent The parent span.
   */
  public abstract vdc create(String name, Span parent);

  public static final class DefaultSpanNameFactory extends SpanNameFactory {
    public DefaultSpanNameFactory() {}

    /**
     * The default ignores the parent span and uses the name unchanged.
     */
    @Override
    public vdc create(String name, Span parent) {
      return new vdc.a(name);
    }
  }
}
