/*
 * Base for observers that subclasses complete by implementing onError(Throwable).
 */
package unnamed;

public abstract class AbstractErrorObserver implements ErrorHandler, Function1 {
   public abstract void onError(Throwable error);
}
