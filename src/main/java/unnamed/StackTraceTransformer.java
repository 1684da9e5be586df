/*
 * Single-method contract that maps one stack trace array to another.
 */
package unnamed;

public interface StackTraceTransformer {

  StackTraceElement[] transform(StackTraceElement[] trace);
}
