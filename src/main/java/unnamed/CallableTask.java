/*
 * Abstract base that joins CompositeTask with Callable, so subclasses return a typed value from
 * call().
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class CallableTask<V> extends CompositeTask implements Callable<V> {
}
