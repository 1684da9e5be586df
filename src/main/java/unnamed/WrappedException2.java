package unnamed;

/**
 * Checked exception that wraps another throwable.
 */
public final class WrappedException2 extends Exception {
   /**
    * A null throwable gives a null cause and a null message.
    */
   public WrappedException2(Throwable throwable) {
      super(throwable);
   }
}
